/*
 * Builds CommunityForumEmailRouter objects for dependency injection, passing each the fragment the
 * stored provider returns. Every get() call asks the provider again and constructs a new router,
 * with no caching.
 */
package com.brilatix.modules.communityforumemail.router;

import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityForumEmailRouter_Factory implements Factory<CommunityForumEmailRouter> {
  public final Provider<CommunityForumEmailFragment> fragmentProvider;

  public CommunityForumEmailRouter_Factory(Provider<CommunityForumEmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumEmailRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumEmailRouter_Factory create(
      javax.inject.Provider<CommunityForumEmailFragment> fragmentProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so this overload and the
    // Dagger-typed one share the single constructor.
    return new CommunityForumEmailRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CommunityForumEmailRouter_Factory create(
      Provider<CommunityForumEmailFragment> fragmentProvider) {
    return new CommunityForumEmailRouter_Factory(fragmentProvider);
  }

  public static CommunityForumEmailRouter newInstance(CommunityForumEmailFragment fragment) {
    // Static entry point for when the fragment is already resolved; it skips the provider
    // entirely.
    return new CommunityForumEmailRouter(fragment);
  }
}
