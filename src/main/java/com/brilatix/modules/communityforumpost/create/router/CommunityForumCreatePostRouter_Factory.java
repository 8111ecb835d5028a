/*
 * Builds CommunityForumCreatePostRouter objects for injection, taking the fragment each router is
 * tied to from a provider. Every get() asks the provider for a fragment and constructs a fresh
 * router; any caching or scoping is left to whoever wraps this factory.
 */
package com.brilatix.modules.communityforumpost.create.router;

import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityForumCreatePostRouter_Factory implements Factory<CommunityForumCreatePostRouter> {
  public final Provider<CommunityForumCreatePostFragment> fragmentProvider;

  public CommunityForumCreatePostRouter_Factory(
      Provider<CommunityForumCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumCreatePostRouter get() {
    // The fragment is fetched on every call, so if the provider returns different instances,
    // successive routers wrap different fragments.
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumCreatePostRouter_Factory create(
      javax.inject.Provider<CommunityForumCreatePostFragment> fragmentProvider) {
    // Adapts a javax.inject provider to Dagger's provider type before storing it, so both
    // overloads end up with the same field type.
    return new CommunityForumCreatePostRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CommunityForumCreatePostRouter_Factory create(
      Provider<CommunityForumCreatePostFragment> fragmentProvider) {
    return new CommunityForumCreatePostRouter_Factory(fragmentProvider);
  }

  public static CommunityForumCreatePostRouter newInstance(
      CommunityForumCreatePostFragment fragment) {
    return new CommunityForumCreatePostRouter(fragment);
  }
}
