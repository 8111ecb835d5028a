/*
 * Builds CommunityForumPostProfilePresenter instances for Dagger from a router provider and a
 * localized-strings provider. get() asks both providers for a value on every call and passes them
 * to newInstance, so this class never caches a presenter. The two create overloads differ only in
 * whether the providers must first be adapted from javax.inject.Provider. newInstance constructs
 * directly from ready values.
 */
package com.brilatix.modules.communityforumpost.profile.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityForumPostProfilePresenter_Factory implements Factory<CommunityForumPostProfilePresenter> {
  public final Provider<CommunityForumPostProfileContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumPostProfilePresenter_Factory(
      Provider<CommunityForumPostProfileContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumPostProfilePresenter get() {
    // Arguments are evaluated left to right, so the router is fetched first; if that provider
    // throws, the strings provider is never consulted and no presenter is built.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider. A dagger.internal.Provider
   * argument resolves to the more specific overload below and skips the wrapping.
   */
  public static CommunityForumPostProfilePresenter_Factory create(
      javax.inject.Provider<CommunityForumPostProfileContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPostProfilePresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider));
  }

  public static CommunityForumPostProfilePresenter_Factory create(
      Provider<CommunityForumPostProfileContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPostProfilePresenter_Factory(routerProvider, localizationProvider);
  }

  /**
   * Constructs directly, with no provider lookups, when both dependencies are already at hand.
   */
  public static CommunityForumPostProfilePresenter newInstance(
      CommunityForumPostProfileContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new CommunityForumPostProfilePresenter(router, localizationProvider);
  }
}
