/*
 * Builds a DialogBottomSheetRouter around a ConfirmationBottomSheetDialog fragment. The factory
 * keeps a supplier for the fragment, and on each get it fetches the fragment and passes it to
 * newInstance, which calls the router constructor.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.router;

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;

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
public final class DialogBottomSheetRouter_Factory implements Factory<DialogBottomSheetRouter> {
  // Read only inside get, so the fragment is resolved when a router is requested rather than when
  // the factory is built.
  public final Provider<ConfirmationBottomSheetDialog> fragmentProvider;

  public DialogBottomSheetRouter_Factory(
      Provider<ConfirmationBottomSheetDialog> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DialogBottomSheetRouter get() {
    // Each call constructs a new router through newInstance.
    return newInstance(fragmentProvider.get());
  }

  public static DialogBottomSheetRouter_Factory create(
      javax.inject.Provider<ConfirmationBottomSheetDialog> fragmentProvider) {
    return new DialogBottomSheetRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static DialogBottomSheetRouter_Factory create(
      Provider<ConfirmationBottomSheetDialog> fragmentProvider) {
    // Takes the field's own Provider type and stores it unwrapped, while the other overload first
    // wraps javax.inject suppliers.
    return new DialogBottomSheetRouter_Factory(fragmentProvider);
  }

  public static DialogBottomSheetRouter newInstance(ConfirmationBottomSheetDialog fragment) {
    return new DialogBottomSheetRouter(fragment);
  }
}
