/*
 * Supplies ConfirmationBottomSheetV1Presenter instances, each built from a
 * LocalizedStringsProvider that is looked up through a held provider at the moment get() is
 * called.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.presenter;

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
public final class ConfirmationBottomSheetV1Presenter_Factory implements Factory<ConfirmationBottomSheetV1Presenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ConfirmationBottomSheetV1Presenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ConfirmationBottomSheetV1Presenter get() {
    // Nothing is cached: every call resolves the strings provider again and returns a distinct
    // presenter.
    return newInstance(localizationProvider.get());
  }

  public static ConfirmationBottomSheetV1Presenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, so both create overloads
    // yield the same factory type.
    return new ConfirmationBottomSheetV1Presenter_Factory(Providers.asDaggerProvider(localizationProvider));
  }

  public static ConfirmationBottomSheetV1Presenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ConfirmationBottomSheetV1Presenter_Factory(localizationProvider);
  }

  /**
   * Skips provider lookup entirely; useful when a strings provider is already in hand, and get()
   * routes through it.
   */
  public static ConfirmationBottomSheetV1Presenter newInstance(
      LocalizedStringsProvider localization) {
    return new ConfirmationBottomSheetV1Presenter(localization);
  }
}
