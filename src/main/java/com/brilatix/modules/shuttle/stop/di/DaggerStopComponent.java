/*
 * Assembles the stop screen's dependencies on top of an AppComponent and uses them to fill a
 * StopFragment's fields. Callers obtain the factory through factory(), call create with the app
 * component and fragment, and then call inject on the returned component. Each inject builds a
 * fresh StopPresenter from app-level services. It then sets that presenter, along with the shared
 * listeners and providers, through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.shuttle.stop.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter;
import com.brilatix.modules.shuttle.stop.view.StopFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerStopComponent {
  private DaggerStopComponent() {
  }

  public static StopComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements StopComponent.Factory {
    private Factory() {
    }

    @Override
    public final StopComponent create(AppComponent appComponent, StopFragment fragment) {
      // Both arguments are rejected with an exception when null, so a missing fragment fails here
      // instead of later.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new StopComponentImpl(appComponent);
    }
  }

  public static final class StopComponentImpl implements StopComponent {
    public final AppComponent appComponent;

    public StopComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    private StopPresenter getStopPresenter() {
      // Each call yields a new presenter; checkNotNullFromComponent throws if any AppComponent
      // method returns null, so a broken app-level binding surfaces at injection time.
      return new StopPresenter(Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }

    @Override
    public final void inject(StopFragment fragment) {
      injectStopFragment(fragment);
    }

    private StopFragment injectStopFragment(StopFragment instance) {
      // The presenter is created and set before the remaining fields, which are fetched from
      // AppComponent each time inject runs rather than cached in this component.
      BaseFragment_MembersInjector.injectPresenter(instance, getStopPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }
  }
}
