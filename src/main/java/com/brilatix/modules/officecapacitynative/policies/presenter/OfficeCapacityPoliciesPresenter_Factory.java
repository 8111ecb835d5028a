/*
 * Produces policies presenters from two providers, one for localized strings and one for the
 * router. get() pulls one value from each provider on every call and hands both to newInstance.
 * Whether instances are reused therefore depends entirely on the providers given to the
 * constructor.
 */
package com.brilatix.modules.officecapacitynative.policies.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OfficeCapacityPoliciesPresenter_Factory implements Factory<OfficeCapacityPoliciesPresenter> {
  // Used first in get, matching the presenter constructor's first parameter; the router provider
  // supplies the second.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<OfficeCapacityPoliciesRouter> routerProvider;

  public OfficeCapacityPoliciesPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityPoliciesRouter> routerProvider) {
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfficeCapacityPoliciesPresenter get() {
    // Each call resolves both providers anew; nothing is cached in this factory.
    return newInstance(localizationProvider.get(), routerProvider.get());
  }

  // Overload for javax.inject providers. It adapts each one with Providers.asDaggerProvider and
  // then uses the same constructor as the other overload.
  public static OfficeCapacityPoliciesPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<OfficeCapacityPoliciesRouter> routerProvider) {
    return new OfficeCapacityPoliciesPresenter_Factory(Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static OfficeCapacityPoliciesPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityPoliciesRouter> routerProvider) {
    return new OfficeCapacityPoliciesPresenter_Factory(localizationProvider, routerProvider);
  }

  // Direct construction path for callers that already hold instances, bypassing both providers.
  public static OfficeCapacityPoliciesPresenter newInstance(
      LocalizedStringsProvider localizationProvider, OfficeCapacityPoliciesRouter router) {
    return new OfficeCapacityPoliciesPresenter(localizationProvider, router);
  }
}
