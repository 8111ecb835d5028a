/*
 * Builds LanguagesV1Presenter objects from three providers: a router, SharedPreferences and a
 * LocalizedStringsProvider. get() resolves all three on each call and hands them to newInstance,
 * which calls the presenter's constructor, so every call yields a fresh presenter.
 */
package com.brilatix.modules.languagepicker.v1.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.languagepicker.v1.contract.LanguagesV1Contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguagesV1Presenter_Factory implements Factory<LanguagesV1Presenter> {
  public final Provider<LanguagesV1Contract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public LanguagesV1Presenter_Factory(Provider<LanguagesV1Contract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public LanguagesV1Presenter get() {
    // Arguments are resolved in router, preferences, localization order, and a provider that
    // throws stops the later ones from being called.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so this overload and the
   * Dagger-Provider overload below build the same kind of factory.
   */
  public static LanguagesV1Presenter_Factory create(
      javax.inject.Provider<LanguagesV1Contract.Router> routerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new LanguagesV1Presenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider));
  }

  public static LanguagesV1Presenter_Factory create(Provider<LanguagesV1Contract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new LanguagesV1Presenter_Factory(routerProvider, sharedPreferencesProvider, localizationProvider);
  }

  /**
   * Takes ready values instead of providers, so code that already holds the dependencies can build
   * a presenter without a factory instance.
   */
  public static LanguagesV1Presenter newInstance(LanguagesV1Contract.Router router,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizedStringsProvider) {
    return new LanguagesV1Presenter(router, sharedPreferences, localizedStringsProvider);
  }
}
