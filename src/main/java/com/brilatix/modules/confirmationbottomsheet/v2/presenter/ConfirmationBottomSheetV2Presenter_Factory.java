/*
 * Supplies ConfirmationBottomSheetV2Presenter instances, each made from a LocalizedStringsProvider
 * that is fetched from the held provider only when get() runs.
 */
package com.brilatix.modules.confirmationbottomsheet.v2.presenter;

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
public final class ConfirmationBottomSheetV2Presenter_Factory implements Factory<ConfirmationBottomSheetV2Presenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ConfirmationBottomSheetV2Presenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ConfirmationBottomSheetV2Presenter get() {
    // No caching: each call looks the strings provider up again and returns a new presenter.
    return newInstance(localizationProvider.get());
  }

  public static ConfirmationBottomSheetV2Presenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider, so this overload and
    // the next build the same kind of factory.
    return new ConfirmationBottomSheetV2Presenter_Factory(Providers.asDaggerProvider(localizationProvider));
  }

  public static ConfirmationBottomSheetV2Presenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ConfirmationBottomSheetV2Presenter_Factory(localizationProvider);
  }

  /**
   * Constructs the presenter from an already resolved strings provider, without any provider
   * lookup; get() delegates here.
   */
  public static ConfirmationBottomSheetV2Presenter newInstance(
      LocalizedStringsProvider localization) {
    return new ConfirmationBottomSheetV2Presenter(localization);
  }
}
