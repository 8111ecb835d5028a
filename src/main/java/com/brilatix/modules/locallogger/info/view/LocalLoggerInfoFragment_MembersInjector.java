/*
 * Fills three fields of an already constructed LocalLoggerInfoFragment: its presenter, fonts
 * provider and colors provider. injectMembers resolves each provider once per call and writes the
 * result through a static setter that assigns the field directly, so those fields must be visible
 * from this package. The static setters can also be called on their own by code that already holds
 * the values. Both create overloads return the injector, adapting javax.inject providers where
 * those are given.
 */
package com.brilatix.modules.locallogger.info.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.locallogger.info.presenter.LocalLoggerInfoPresenter;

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
public final class LocalLoggerInfoFragment_MembersInjector implements MembersInjector<LocalLoggerInfoFragment> {
  // One provider per injected field; each is read only inside injectMembers.
  public final Provider<LocalLoggerInfoPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public LocalLoggerInfoFragment_MembersInjector(
      Provider<LocalLoggerInfoPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  @Override
  public void injectMembers(LocalLoggerInfoFragment instance) {
    // Fields are set in the order presenter, fonts, colors, and each provider's get runs just
    // before its own field is written, so an exception from one provider leaves the later fields
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  public static MembersInjector<LocalLoggerInfoFragment> create(
      Provider<LocalLoggerInfoPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new LocalLoggerInfoFragment_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  public static MembersInjector<LocalLoggerInfoFragment> create(
      javax.inject.Provider<LocalLoggerInfoPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider) {
    return new LocalLoggerInfoFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider));
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment.presenter")
  public static void injectPresenter(LocalLoggerInfoFragment instance,
      LocalLoggerInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment.fontsProvider")
  public static void injectFontsProvider(LocalLoggerInfoFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment.colorsProvider")
  public static void injectColorsProvider(LocalLoggerInfoFragment instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
