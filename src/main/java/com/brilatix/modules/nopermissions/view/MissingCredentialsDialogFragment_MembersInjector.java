/*
 * Writes a presenter and a fonts provider into a MissingCredentialsDialogFragment. It does this
 * either from two stored providers through injectMembers, or directly through the static
 * injectPresenter and injectFontsProvider setters. The missing-credentials component calls the
 * static setters with values it resolves itself. Because the setters assign the fragment's fields
 * directly, those fields cannot be private to the fragment.
 */
package com.brilatix.modules.nopermissions.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter;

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
public final class MissingCredentialsDialogFragment_MembersInjector implements MembersInjector<MissingCredentialsDialogFragment> {
  private final Provider<MissingCredentialsDialogPresenter> presenterProvider;

  private final Provider<FontsProvider> fontsProvider;

  public MissingCredentialsDialogFragment_MembersInjector(
      Provider<MissingCredentialsDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<MissingCredentialsDialogFragment> create(
      Provider<MissingCredentialsDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    return new MissingCredentialsDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  public static MembersInjector<MissingCredentialsDialogFragment> create(
      javax.inject.Provider<MissingCredentialsDialogPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider) {
    // Both javax.inject providers are adapted to Dagger's Provider type, so the injector behaves
    // the same as one from the other create.
    return new MissingCredentialsDialogFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider));
  }

  @Override
  public void injectMembers(MissingCredentialsDialogFragment instance) {
    // The presenter is set before the fonts provider. Each call fetches fresh values, so injecting
    // the same fragment twice replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment.presenter")
  public static void injectPresenter(MissingCredentialsDialogFragment instance,
      MissingCredentialsDialogPresenter presenter) {
    // A plain assignment with no null check, so whatever the caller passes is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment.fontsProvider")
  public static void injectFontsProvider(MissingCredentialsDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
