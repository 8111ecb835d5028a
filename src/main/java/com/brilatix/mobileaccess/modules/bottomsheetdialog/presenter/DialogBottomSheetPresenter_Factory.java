/*
 * Builds a DialogBottomSheetPresenter from one localized-strings dependency. The factory stores a
 * supplier for that dependency, get resolves it and passes the value to newInstance, and
 * newInstance calls the constructor.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogBottomSheetPresenter_Factory implements Factory<DialogBottomSheetPresenter> {
  // This supplier is asked again on every get call, so each presenter receives whatever it returns
  // at that moment.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public DialogBottomSheetPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public DialogBottomSheetPresenter get() {
    return newInstance(localizationProvider.get());
  }

  public static DialogBottomSheetPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    // Wraps a plain javax.inject supplier in the Provider type that the field holds, so both
    // create overloads store the same kind of object.
    return new DialogBottomSheetPresenter_Factory(Providers.asDaggerProvider(localizationProvider));
  }

  public static DialogBottomSheetPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new DialogBottomSheetPresenter_Factory(localizationProvider);
  }

  // Because it is static, a presenter can be built from a ready strings provider without any
  // factory or supplier.
  public static DialogBottomSheetPresenter newInstance(LocalizedStringsProvider localizationProvider) {
    return new DialogBottomSheetPresenter(localizationProvider);
  }
}
