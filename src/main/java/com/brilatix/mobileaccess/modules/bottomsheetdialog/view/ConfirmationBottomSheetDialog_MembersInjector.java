/*
 * Fills the fonts and colors fields of a ConfirmationBottomSheetDialog that is already
 * constructed. injectMembers resolves both suppliers and writes each value through a static setter
 * that assigns the field directly, so neither field can be private. Either static setter can also
 * be called on its own when only one field needs a value.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;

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
    "rawtypes"
})
public final class ConfirmationBottomSheetDialog_MembersInjector implements MembersInjector<ConfirmationBottomSheetDialog> {
  // Nothing is cached here: each injectMembers call asks this supplier again and writes the result
  // straight into the dialog.
  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public ConfirmationBottomSheetDialog_MembersInjector(Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<ConfirmationBottomSheetDialog> create(
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    return new ConfirmationBottomSheetDialog_MembersInjector(fontsProvider, colorsProvider);
  }

  // Wraps each javax.inject supplier before storing it, so the instance ends up holding the same
  // Provider type either way.
  public static MembersInjector<ConfirmationBottomSheetDialog> create(
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider) {
    return new ConfirmationBottomSheetDialog_MembersInjector(Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider));
  }

  @Override
  public void injectMembers(ConfirmationBottomSheetDialog instance) {
    // Fonts are fetched and set before colors, so if the fonts supplier throws, the colors field
    // is left untouched.
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  // The annotation names the target field by its full path, so it must change along with the field
  // if that field is renamed or moved.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog.colorsProvider")
  public static void injectColorsProvider(ConfirmationBottomSheetDialog instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog.fontsProvider")
  public static void injectFontsProvider(ConfirmationBottomSheetDialog instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
