/*
 * Fills the injectable fields of a ConnectivityWarningV2Popup: its presenter, fonts, colors,
 * primary color and SharedPreferences. The five providers are fixed at construction; injectMembers
 * then calls get on each, in declaration order, and writes the result straight into the matching
 * field of the popup through one static inject method per field. Nothing here checks the values,
 * so a provider that returns null leaves that field null. The popup's fields are reachable from
 * this class because it shares the popup's package.
 */
package com.brilatix.core.modules.connectivity.warning.v2.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.connectivity.warning.v2.presenter.ConnectivityWarningV2PopupPresenter;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityWarningV2Popup_MembersInjector implements MembersInjector<ConnectivityWarningV2Popup> {
  // Each provider field is read only inside injectMembers, so a value is fetched anew for every
  // popup injected unless the provider itself caches.
  public final Provider<ConnectivityWarningV2PopupPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConnectivityWarningV2Popup_MembersInjector(
      Provider<ConnectivityWarningV2PopupPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Converts each of the five javax.inject.Provider arguments with Providers.asDaggerProvider
  // before building the injector; argument order must match the constructor: presenter, fonts,
  // colors, primary color, SharedPreferences.
  public static MembersInjector<ConnectivityWarningV2Popup> create(
      javax.inject.Provider<ConnectivityWarningV2PopupPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectivityWarningV2Popup_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  // Takes Dagger Providers as they are, with no wrapping.
  public static MembersInjector<ConnectivityWarningV2Popup> create(
      Provider<ConnectivityWarningV2PopupPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectivityWarningV2Popup_MembersInjector(presenterProvider, fontsProvider, colorsProvider, primaryColorProvider, sharedPreferencesProvider);
  }

  // Runs one get per provider, presenter first and SharedPreferences last; an exception from any
  // get stops injection there, so earlier fields are already set and later ones keep the values
  // they had.
  @Override
  public void injectMembers(ConnectivityWarningV2Popup instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
    injectPrimaryColorProvider(instance, primaryColorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // The annotation names the popup field this method writes; being static, it lets a caller set
  // the presenter alone without an injector instance.
  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup.presenter")
  public static void injectPresenter(ConnectivityWarningV2Popup instance,
      ConnectivityWarningV2PopupPresenter presenter) {
    instance.presenter = presenter;
  }

  // Overwrites any fontsProvider already set; calling it twice keeps only the last value.
  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup.fontsProvider")
  public static void injectFontsProvider(ConnectivityWarningV2Popup instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup.colorsProvider")
  public static void injectColorsProvider(ConnectivityWarningV2Popup instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup.primaryColorProvider")
  public static void injectPrimaryColorProvider(ConnectivityWarningV2Popup instance,
      PrimaryColorProvider primaryColorProvider) {
    instance.primaryColorProvider = primaryColorProvider;
  }

  // A plain assignment, so the popup holds the very SharedPreferences object the provider
  // returned.
  @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup.sharedPreferences")
  public static void injectSharedPreferences(ConnectivityWarningV2Popup instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
