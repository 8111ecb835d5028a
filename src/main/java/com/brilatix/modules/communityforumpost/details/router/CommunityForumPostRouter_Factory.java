/*
 * Supplies CommunityForumPostRouter objects built around the details-screen fragment obtained from
 * an injected provider. A new router is created on every get(), so sharing one router relies on an
 * outer wrapper such as the DoubleCheck in the post component.
 */
package com.brilatix.modules.communityforumpost.details.router;

import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityForumPostRouter_Factory implements Factory<CommunityForumPostRouter> {
  public final Provider<CommunityForumPostFragment> fragmentProvider;

  public CommunityForumPostRouter_Factory(
      Provider<CommunityForumPostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumPostRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumPostRouter_Factory create(
      javax.inject.Provider<CommunityForumPostFragment> fragmentProvider) {
    // Converts a javax.inject provider into Dagger's provider type so both create overloads yield
    // the same field type.
    return new CommunityForumPostRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CommunityForumPostRouter_Factory create(
      Provider<CommunityForumPostFragment> fragmentProvider) {
    return new CommunityForumPostRouter_Factory(fragmentProvider);
  }

  public static CommunityForumPostRouter newInstance(CommunityForumPostFragment fragment) {
    // Constructs the router directly from an existing fragment, skipping the provider.
    return new CommunityForumPostRouter(fragment);
  }
}
