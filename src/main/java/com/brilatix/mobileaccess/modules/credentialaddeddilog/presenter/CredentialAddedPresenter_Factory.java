/*
 * Builds CredentialAddedPresenter objects from two providers, one for localized strings and one
 * for SharedPreferences, and resolves both only when get is called. The static create overloads
 * wrap providers into this factory. newInstance is the single place that calls the presenter
 * constructor, so get and any direct caller build it the same way.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;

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
    "rawtypes"
})
public final class CredentialAddedPresenter_Factory implements Factory<CredentialAddedPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public CredentialAddedPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CredentialAddedPresenter get() {
    // Java evaluates arguments left to right, so localization is resolved before preferences, and
    // every call returns a new presenter.
    return newInstance(localizationProvider.get(), sharedPreferencesProvider.get());
  }

  public static CredentialAddedPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Both javax.inject providers are adapted to Dagger's Provider type, so both create overloads
    // store the same field type.
    return new CredentialAddedPresenter_Factory(Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static CredentialAddedPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CredentialAddedPresenter_Factory(localizationProvider, sharedPreferencesProvider);
  }

  public static CredentialAddedPresenter newInstance(LocalizedStringsProvider localizationProvider,
      SharedPreferences sharedPreferences) {
    return new CredentialAddedPresenter(localizationProvider, sharedPreferences);
  }
}
