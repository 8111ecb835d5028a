/*
 * Assembles the dependency graph for a ConfirmationBottomSheetV2 from a parent AppComponent. A
 * Factory from factory() takes the app component and the sheet in create, and the returned
 * component's inject then fills the sheet. The app component is the only state kept; every inject
 * call fetches the strings, fonts and colors providers from it again and assigns them to the
 * sheet's fields.
 */
package com.brilatix.modules.confirmationbottomsheet.v2.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.confirmationbottomsheet.v2.presenter.ConfirmationBottomSheetV2Presenter;
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2;
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConfirmationBottomSheetV2Component {
  private DaggerConfirmationBottomSheetV2Component() {}

  public static ConfirmationBottomSheetV2Component.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ConfirmationBottomSheetV2Component.Factory {
    @Override
    public ConfirmationBottomSheetV2Component create(AppComponent appComponent,
        ConfirmationBottomSheetV2 confirmationBottomSheetV2) {
      // A null app component or sheet makes this throw a NullPointerException; the sheet is
      // checked but not kept by the component.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(confirmationBottomSheetV2);
      return new ConfirmationBottomSheetV2ComponentImpl(appComponent);
    }
  }

  public static final class ConfirmationBottomSheetV2ComponentImpl implements ConfirmationBottomSheetV2Component {
    public final AppComponent appComponent;

    public ConfirmationBottomSheetV2ComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(ConfirmationBottomSheetV2 confirmationBottomSheet) {
      injectConfirmationBottomSheetV2(confirmationBottomSheet);
    }

    /**
     * Each call constructs a fresh presenter, so a sheet injected twice ends up with a different
     * presenter the second time; a null strings provider from the app component throws here.
     */
    private ConfirmationBottomSheetV2Presenter getConfirmationBottomSheetV2Presenter() {
      return new ConfirmationBottomSheetV2Presenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
    }

    private ConfirmationBottomSheetV2 injectConfirmationBottomSheetV2(
        ConfirmationBottomSheetV2 instance) {
      ConfirmationBottomSheetV2_MembersInjector.injectPresenter(instance, getConfirmationBottomSheetV2Presenter());
      ConfirmationBottomSheetV2_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      ConfirmationBottomSheetV2_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      return instance;
    }
  }
}
