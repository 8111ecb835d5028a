/*
 * Builds ForgotPasswordVerifyAccountPresenter instances from a router and a localized-strings
 * source. An instance holds two providers and asks each for a value on every get, so each call
 * yields a new presenter. The static create overloads build such a factory, and newInstance builds
 * one presenter directly from values the caller already has.
 */
package com.brilatix.modules.forgotpassword.verify.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;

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
    "KotlinInternalInJava"
})
public final class ForgotPasswordVerifyAccountPresenter_Factory implements Factory<ForgotPasswordVerifyAccountPresenter> {
  public final Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ForgotPasswordVerifyAccountPresenter_Factory(
      Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ForgotPasswordVerifyAccountPresenter get() {
    // The router is fetched before the localization. Whether the two calls return new or shared
    // objects depends on the providers passed in.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  // Accepts javax.inject providers, adapts each one with Providers.asDaggerProvider, and then
  // stores them just as the other overload does.
  public static ForgotPasswordVerifyAccountPresenter_Factory create(
      javax.inject.Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new ForgotPasswordVerifyAccountPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider));
  }

  public static ForgotPasswordVerifyAccountPresenter_Factory create(
      Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ForgotPasswordVerifyAccountPresenter_Factory(routerProvider, localizationProvider);
  }

  // Uses no providers at all. DaggerForgotPasswordVerifyAccountComponent calls the same
  // constructor directly with the same two arguments instead of going through this factory.
  public static ForgotPasswordVerifyAccountPresenter newInstance(
      ForgotPasswordVerifyAccountContract.Router router, LocalizedStringsProvider localization) {
    return new ForgotPasswordVerifyAccountPresenter(router, localization);
  }
}
