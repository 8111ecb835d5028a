/*
 * Produces CommunityForumPostProfileRouter objects bound to whatever fragment the held provider
 * returns. Each get() reads the provider again and constructs a new router. Any caching of the
 * router happens outside this class, for example in the component's DoubleCheck wrapper.
 */
package com.brilatix.modules.communityforumpost.profile.router;

import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityForumPostProfileRouter_Factory implements Factory<CommunityForumPostProfileRouter> {
  /**
   * Read on every get(), so each router receives the fragment the provider returns at that moment.
   */
  public final Provider<CommunityForumPostProfileFragment> fragmentProvider;

  public CommunityForumPostProfileRouter_Factory(
      Provider<CommunityForumPostProfileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumPostProfileRouter get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider via Providers.asDaggerProvider and then delegates to the
   * constructor, like the overload that takes a Dagger provider.
   */
  public static CommunityForumPostProfileRouter_Factory create(
      javax.inject.Provider<CommunityForumPostProfileFragment> fragmentProvider) {
    return new CommunityForumPostProfileRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CommunityForumPostProfileRouter_Factory create(
      Provider<CommunityForumPostProfileFragment> fragmentProvider) {
    return new CommunityForumPostProfileRouter_Factory(fragmentProvider);
  }

  public static CommunityForumPostProfileRouter newInstance(
      CommunityForumPostProfileFragment fragment) {
    return new CommunityForumPostProfileRouter(fragment);
  }
}
