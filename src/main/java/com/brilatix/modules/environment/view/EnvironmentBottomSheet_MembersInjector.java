/*
 * Fills the injected fields of an EnvironmentBottomSheet for Dagger: the presenter, fonts
 * provider, colors provider, primary color provider and SharedPreferences. An injector built
 * through create() holds one provider per field, and injectMembers() reads each provider once and
 * assigns the value through the matching static setter. The setters can also be called directly
 * with values already in hand, which DaggerEnvironmentBottomSheetComponent does instead of
 * building this injector. The sheet's fields are written directly, so they must be visible from
 * this package.
 */
package com.brilatix.modules.environment.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.environment.presenter.EnvironmentBottomSheetPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentBottomSheet_MembersInjector implements MembersInjector<EnvironmentBottomSheet> {
  // One provider per injected field; each of the five is read only from injectMembers.
  public final Provider<EnvironmentBottomSheetPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnvironmentBottomSheet_MembersInjector(Provider<EnvironmentBottomSheetPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Returns the MembersInjector interface type, so callers depend on that contract rather than on
  // this class.
  public static MembersInjector<EnvironmentBottomSheet> create(
      Provider<EnvironmentBottomSheetPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnvironmentBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider, primaryColorProvider, sharedPreferencesProvider);
  }

  public static MembersInjector<EnvironmentBottomSheet> create(
      javax.inject.Provider<EnvironmentBottomSheetPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // The javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
    // receives Dagger providers in the same order.
    return new EnvironmentBottomSheet_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  @Override
  public void injectMembers(EnvironmentBottomSheet instance) {
    // Fields are set in a fixed order, with the presenter first. Each provider is asked once per
    // call, so injecting the same sheet twice assigns values from two separate get() calls, and
    // these are new objects if the provider does not cache.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
    injectPrimaryColorProvider(instance, primaryColorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // The annotation names the target field. This setter and the ones below only assign and make no
  // null check, so a null value leaves the field null.
  @InjectedFieldSignature("com.brilatix.modules.environment.view.EnvironmentBottomSheet.presenter")
  public static void injectPresenter(EnvironmentBottomSheet instance,
      EnvironmentBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.environment.view.EnvironmentBottomSheet.fontsProvider")
  public static void injectFontsProvider(EnvironmentBottomSheet instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.environment.view.EnvironmentBottomSheet.colorsProvider")
  public static void injectColorsProvider(EnvironmentBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.environment.view.EnvironmentBottomSheet.primaryColorProvider")
  public static void injectPrimaryColorProvider(EnvironmentBottomSheet instance,
      PrimaryColorProvider primaryColorProvider) {
    instance.primaryColorProvider = primaryColorProvider;
  }

  // The presenter gets its SharedPreferences through a separate provider or component call, so the
  // sheet and the presenter each do their own lookup.
  @InjectedFieldSignature("com.brilatix.modules.environment.view.EnvironmentBottomSheet.sharedPreferences")
  public static void injectSharedPreferences(EnvironmentBottomSheet instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
