/*
 * Builds ConnectivityWarningV2PopupPresenter instances for Dagger from a provider of
 * LocalizedStringsProvider. The provider is stored at construction and only asked for a value when
 * get runs, so each get call resolves the strings provider at that moment and passes it to a new
 * presenter.
 */
package com.brilatix.core.modules.connectivity.warning.v2.presenter;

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
public final class ConnectivityWarningV2PopupPresenter_Factory implements Factory<ConnectivityWarningV2PopupPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ConnectivityWarningV2PopupPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  // Adapts a javax.inject.Provider through Providers.asDaggerProvider so the stored field keeps
  // the Dagger Provider type.
  public static ConnectivityWarningV2PopupPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new ConnectivityWarningV2PopupPresenter_Factory(Providers.asDaggerProvider(localizationProvider));
  }

  public static ConnectivityWarningV2PopupPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ConnectivityWarningV2PopupPresenter_Factory(localizationProvider);
  }

  public static ConnectivityWarningV2PopupPresenter newInstance(
      LocalizedStringsProvider localizationProvider) {
    return new ConnectivityWarningV2PopupPresenter(localizationProvider);
  }

  // No caching happens here: two get calls give two separate presenters.
  @Override
  public ConnectivityWarningV2PopupPresenter get() {
    return newInstance(localizationProvider.get());
  }
}
