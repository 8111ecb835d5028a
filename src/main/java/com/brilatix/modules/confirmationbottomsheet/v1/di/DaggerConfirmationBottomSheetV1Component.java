/*
 * Assembles the dependency graph for a ConfirmationBottomSheetV1 from a parent AppComponent.
 * Callers get a Factory from factory(), pass the app component and the sheet to create, then call
 * inject on the sheet. Only the app component is kept; each inject call asks it again for the
 * strings, fonts and colors providers and writes them into the sheet's fields.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.confirmationbottomsheet.v1.presenter.ConfirmationBottomSheetV1Presenter;
import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1;
import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConfirmationBottomSheetV1Component {
  private DaggerConfirmationBottomSheetV1Component() {}

  public static ConfirmationBottomSheetV1Component.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ConfirmationBottomSheetV1Component.Factory {
    @Override
    public ConfirmationBottomSheetV1Component create(AppComponent appComponent,
        ConfirmationBottomSheetV1 confirmationBottomSheetV1) {
      // Both arguments must be non-null or a NullPointerException is thrown, though the sheet is
      // only checked here and never stored.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(confirmationBottomSheetV1);
      return new ConfirmationBottomSheetV1ComponentImpl(appComponent);
    }
  }

  public static final class ConfirmationBottomSheetV1ComponentImpl implements ConfirmationBottomSheetV1Component {
    public final AppComponent appComponent;

    public ConfirmationBottomSheetV1ComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(ConfirmationBottomSheetV1 confirmationBottomSheet) {
      injectConfirmationBottomSheetV1(confirmationBottomSheet);
    }

    /**
     * Builds a new presenter on every call, so injecting the same sheet twice gives it a second,
     * separate presenter; a null strings provider from the app component throws here.
     */
    private ConfirmationBottomSheetV1Presenter getConfirmationBottomSheetV1Presenter() {
      return new ConfirmationBottomSheetV1Presenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
    }

    private ConfirmationBottomSheetV1 injectConfirmationBottomSheetV1(
        ConfirmationBottomSheetV1 instance) {
      ConfirmationBottomSheetV1_MembersInjector.injectPresenter(instance, getConfirmationBottomSheetV1Presenter());
      ConfirmationBottomSheetV1_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      ConfirmationBottomSheetV1_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      return instance;
    }
  }
}
