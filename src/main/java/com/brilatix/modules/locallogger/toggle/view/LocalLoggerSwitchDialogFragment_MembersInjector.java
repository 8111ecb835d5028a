/*
 * Sets the presenter and fontsProvider fields of a LocalLoggerSwitchDialogFragment. An instance
 * built with two providers fills both fields in injectMembers, presenter first. The static
 * injectPresenter and injectFontsProvider methods each assign one field, and
 * DaggerLocalLoggerSwitchComponent calls them directly. The fields are written directly, so they
 * must be reachable from this package, and each call overwrites them.
 */
package com.brilatix.modules.locallogger.toggle.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.locallogger.toggle.presenter.LocalLoggerSwitchDialogPresenter;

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
public final class LocalLoggerSwitchDialogFragment_MembersInjector implements MembersInjector<LocalLoggerSwitchDialogFragment> {
  public final Provider<LocalLoggerSwitchDialogPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public LocalLoggerSwitchDialogFragment_MembersInjector(
      Provider<LocalLoggerSwitchDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<LocalLoggerSwitchDialogFragment> create(
      Provider<LocalLoggerSwitchDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    return new LocalLoggerSwitchDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  public static MembersInjector<LocalLoggerSwitchDialogFragment> create(
      javax.inject.Provider<LocalLoggerSwitchDialogPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider) {
    // The javax.inject overload adapts both providers with Providers.asDaggerProvider before
    // storing them.
    return new LocalLoggerSwitchDialogFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider));
  }

  @Override
  public void injectMembers(LocalLoggerSwitchDialogFragment instance) {
    // Each call asks both providers for a value, so with unscoped providers a second injection
    // replaces the earlier objects with new ones.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment.presenter")
  public static void injectPresenter(LocalLoggerSwitchDialogFragment instance,
      LocalLoggerSwitchDialogPresenter presenter) {
    // There is no null check: whatever is passed, null included, is stored as it is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment.fontsProvider")
  public static void injectFontsProvider(LocalLoggerSwitchDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
