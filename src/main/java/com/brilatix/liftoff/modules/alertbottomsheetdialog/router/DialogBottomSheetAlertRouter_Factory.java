/*
 * Builds a DialogBottomSheetAlertRouter around the LiftoffBottomSheetAlertDialog that its stored
 * provider returns. The binding has no scope, so each get() resolves the dialog again and
 * constructs a fresh router.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.router;

import com.brilatix.liftoff.modules.alertbottomsheetdialog.view.LiftoffBottomSheetAlertDialog;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DialogBottomSheetAlertRouter_Factory implements Factory<DialogBottomSheetAlertRouter> {
  private final Provider<LiftoffBottomSheetAlertDialog> fragmentProvider;

  public DialogBottomSheetAlertRouter_Factory(
      Provider<LiftoffBottomSheetAlertDialog> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DialogBottomSheetAlertRouter get() {
    // The dialog is fetched when get() runs rather than in the constructor, so the router receives
    // whatever instance the provider yields at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static DialogBottomSheetAlertRouter_Factory create(
      javax.inject.Provider<LiftoffBottomSheetAlertDialog> fragmentProvider) {
    // Wraps the javax.inject.Provider so it matches the stored field type; the other overload
    // skips this wrapping.
    return new DialogBottomSheetAlertRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static DialogBottomSheetAlertRouter_Factory create(
      Provider<LiftoffBottomSheetAlertDialog> fragmentProvider) {
    return new DialogBottomSheetAlertRouter_Factory(fragmentProvider);
  }

  // Lets callers construct the router directly from a dialog they already hold, without any
  // provider.
  public static DialogBottomSheetAlertRouter newInstance(LiftoffBottomSheetAlertDialog fragment) {
    return new DialogBottomSheetAlertRouter(fragment);
  }
}
