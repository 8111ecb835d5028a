/*
 * Produces CommunityForumPostCommentsRouter objects from a fragment provider: get() asks the
 * provider for the fragment and passes it to newInstance, which constructs the router. No instance
 * is cached here, so each get() returns a new router unless the caller wraps the factory in a
 * memoizing provider.
 */
package com.brilatix.modules.communityforumpost.comments.router;

import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityForumPostCommentsRouter_Factory implements Factory<CommunityForumPostCommentsRouter> {
  public final Provider<CommunityForumPostCommentsFragment> fragmentProvider;

  public CommunityForumPostCommentsRouter_Factory(
      Provider<CommunityForumPostCommentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumPostCommentsRouter get() {
    // The fragment is looked up at each call rather than when the factory is built, so the router
    // is bound to whatever fragment the provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumPostCommentsRouter_Factory create(
      javax.inject.Provider<CommunityForumPostCommentsFragment> fragmentProvider) {
    return new CommunityForumPostCommentsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CommunityForumPostCommentsRouter_Factory create(
      Provider<CommunityForumPostCommentsFragment> fragmentProvider) {
    return new CommunityForumPostCommentsRouter_Factory(fragmentProvider);
  }

  public static CommunityForumPostCommentsRouter newInstance(
      CommunityForumPostCommentsFragment fragment) {
    return new CommunityForumPostCommentsRouter(fragment);
  }
}
