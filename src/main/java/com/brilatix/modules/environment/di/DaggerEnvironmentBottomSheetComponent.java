/*
 * Wires an EnvironmentBottomSheet from an app-wide AppComponent. factory() returns a Factory, and
 * its create() null-checks its arguments and builds a component that keeps only the AppComponent.
 * Each inject() call on that component fills the sheet's fields through the static setters of
 * EnvironmentBottomSheet_MembersInjector, and builds a new presenter from six AppComponent
 * dependencies.
 */
package com.brilatix.modules.environment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.environment.presenter.EnvironmentBottomSheetPresenter;
import com.brilatix.modules.environment.view.EnvironmentBottomSheet;
import com.brilatix.modules.environment.view.EnvironmentBottomSheet_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerEnvironmentBottomSheetComponent {
  /**
   * Private so that this class is only reached through factory().
   */
  private DaggerEnvironmentBottomSheetComponent() {
  }

  public static EnvironmentBottomSheetComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EnvironmentBottomSheetComponent.Factory {
    private Factory() {
    }

    @Override
    public EnvironmentBottomSheetComponent create(AppComponent appComponent, EnvironmentBottomSheet environmentBottomSheet) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument; the sheet is
      // only checked here and is not stored.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(environmentBottomSheet);
      return new EnvironmentBottomSheetComponentImpl(appComponent);
    }
  }

  public static final class EnvironmentBottomSheetComponentImpl implements EnvironmentBottomSheetComponent {
    public final AppComponent appComponent;

    public EnvironmentBottomSheetComponentImpl(AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public void inject(EnvironmentBottomSheet environmentBottomSheet) {
      injectEnvironmentBottomSheet(environmentBottomSheet);
    }

    private EnvironmentBottomSheet injectEnvironmentBottomSheet(
        EnvironmentBottomSheet instance) {
      // checkNotNullFromComponent throws if an AppComponent method returns null. The presenter is
      // built inline on every inject call, so injecting twice gives two separate presenters; its
      // arguments follow the same order as EnvironmentBottomSheetPresenter_Factory.newInstance.
      EnvironmentBottomSheet_MembersInjector.injectPresenter(instance, new EnvironmentBottomSheetPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.farmRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      EnvironmentBottomSheet_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      EnvironmentBottomSheet_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      EnvironmentBottomSheet_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // sharedPreferences() is asked of the AppComponent a second time here, so the sheet and its
      // presenter hold the same object only if the AppComponent returns the same one on each call.
      EnvironmentBottomSheet_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      return instance;
    }
  }
}
