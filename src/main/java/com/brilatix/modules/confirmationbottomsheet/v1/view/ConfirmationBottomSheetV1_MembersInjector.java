/*
 * Writes a presenter, a fonts provider and a colors provider into the matching fields of a
 * ConfirmationBottomSheetV1. An instance holds one provider per field, and injectMembers reads
 * each provider once per call. The static inject methods set a single field from a ready value,
 * which lets a component fill the sheet without creating this class.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.confirmationbottomsheet.v1.presenter.ConfirmationBottomSheetV1Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmationBottomSheetV1_MembersInjector implements MembersInjector<ConfirmationBottomSheetV1> {
  public final Provider<ConfirmationBottomSheetV1Presenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public ConfirmationBottomSheetV1_MembersInjector(
      Provider<ConfirmationBottomSheetV1Presenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<ConfirmationBottomSheetV1> create(
      Provider<ConfirmationBottomSheetV1Presenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    return new ConfirmationBottomSheetV1_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  public static MembersInjector<ConfirmationBottomSheetV1> create(
      javax.inject.Provider<ConfirmationBottomSheetV1Presenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so injection behaves
    // the same whichever overload built the injector.
    return new ConfirmationBottomSheetV1_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider));
  }

  @Override
  public void injectMembers(ConfirmationBottomSheetV1 instance) {
    // Fields are written in the order presenter, fonts, colors; if one provider's get() throws,
    // the fields already written stay set and the later ones keep their old values.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field and a repeated call
   * replaces the earlier value; because this class writes the field directly, the field cannot be
   * private in the sheet.
   */
  @InjectedFieldSignature("com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1.presenter")
  public static void injectPresenter(ConfirmationBottomSheetV1 instance,
      ConfirmationBottomSheetV1Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The annotation names the exact field written, the sheet's fontsProvider, in the same way as
   * the other two setters.
   */
  @InjectedFieldSignature("com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1.fontsProvider")
  public static void injectFontsProvider(ConfirmationBottomSheetV1 instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1.colorsProvider")
  public static void injectColorsProvider(ConfirmationBottomSheetV1 instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
