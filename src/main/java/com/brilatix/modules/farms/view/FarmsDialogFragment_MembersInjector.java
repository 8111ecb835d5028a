/*
 * Fills the presenter and fontsProvider fields of a FarmsDialogFragment that already exists.
 * injectMembers takes one value from each provider and assigns them through the two static inject
 * methods, the presenter first and then the fonts provider. Those static methods write the
 * fragment's fields directly, so the fields must stay visible from this package. The create
 * overloads accept either provider type and wrap javax.inject providers.
 */
package com.brilatix.modules.farms.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;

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
public final class FarmsDialogFragment_MembersInjector implements MembersInjector<FarmsDialogFragment> {
  public final Provider<FarmsDialogPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public FarmsDialogFragment_MembersInjector(Provider<FarmsDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<FarmsDialogFragment> create(
      Provider<FarmsDialogPresenter> presenterProvider, Provider<FontsProvider> fontsProvider) {
    return new FarmsDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  public static MembersInjector<FarmsDialogFragment> create(
      javax.inject.Provider<FarmsDialogPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider) {
    return new FarmsDialogFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider));
  }

  // The providers are asked again on every call, so if presenterProvider is a
  // FarmsDialogPresenter_Factory, injecting the same fragment twice replaces its presenter with a
  // new one.
  @Override
  public void injectMembers(FarmsDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  // The annotation records which field this method sets, and component code can call the method on
  // its own when it already holds a presenter.
  @InjectedFieldSignature("com.brilatix.modules.farms.view.FarmsDialogFragment.presenter")
  public static void injectPresenter(FarmsDialogFragment instance,
      FarmsDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.farms.view.FarmsDialogFragment.fontsProvider")
  public static void injectFontsProvider(FarmsDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
