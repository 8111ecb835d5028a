/*
 * Builds CommunityForumRouter objects for dependency injection, each from the fragment the stored
 * provider yields at that moment. get() asks the provider again on every call, so it returns a
 * fresh router each time rather than caching one.
 */
package com.brilatix.modules.communityforum.router;

import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityForumRouter_Factory implements Factory<CommunityForumRouter> {
  public final Provider<CommunityForumFragment> fragmentProvider;

  public CommunityForumRouter_Factory(Provider<CommunityForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumRouter_Factory create(
      javax.inject.Provider<CommunityForumFragment> fragmentProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type, so both create overloads end
    // in the same constructor.
    return new CommunityForumRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CommunityForumRouter_Factory create(
      Provider<CommunityForumFragment> fragmentProvider) {
    return new CommunityForumRouter_Factory(fragmentProvider);
  }

  public static CommunityForumRouter newInstance(CommunityForumFragment fragment) {
    return new CommunityForumRouter(fragment);
  }
}
