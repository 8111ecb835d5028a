/*
 * Fills three fields of an already constructed CredentialAddedDialog (its presenter, fonts
 * provider and colors provider) by assigning provider results directly. injectMembers resolves
 * each provider once per call and hands the values to static setters, which can also be called
 * alone to set a single field. Because the assignment is direct, those dialog fields must stay
 * non-private and keep the names recorded in the InjectedFieldSignature annotations. Injection
 * must run before the dialog reads these fields, or they keep whatever value they had.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter;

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
public final class CredentialAddedDialog_MembersInjector implements MembersInjector<CredentialAddedDialog> {
  public final Provider<CredentialAddedPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public CredentialAddedDialog_MembersInjector(Provider<CredentialAddedPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  // Returns the injector typed only as MembersInjector, so callers depend on the interface and not
  // on this class.
  public static MembersInjector<CredentialAddedDialog> create(
      Provider<CredentialAddedPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new CredentialAddedDialog_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  public static MembersInjector<CredentialAddedDialog> create(
      javax.inject.Provider<CredentialAddedPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider) {
    // Each javax.inject provider is adapted separately, and the argument order must match the
    // constructor's order of presenter, fonts, colors.
    return new CredentialAddedDialog_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider));
  }

  @Override
  public void injectMembers(CredentialAddedDialog instance) {
    // Fields are set in the order presenter, fonts, colors, so a provider that throws leaves the
    // later fields unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog.presenter")
  public static void injectPresenter(CredentialAddedDialog instance,
      CredentialAddedPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog.fontsProvider")
  public static void injectFontsProvider(CredentialAddedDialog instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog.colorsProvider")
  public static void injectColorsProvider(CredentialAddedDialog instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
