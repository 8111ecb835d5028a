/*
 * Wires a LanguagesV1Fragment's dependencies from an AppComponent and the fragment itself. A
 * caller gets the Factory from factory(), passes both objects to create, then calls inject on the
 * returned component. The component holds one cached router built from the fragment it was created
 * with. Each inject call builds a new LanguagesV1Presenter around that router and fills the
 * base-fragment fields from the AppComponent.
 */
package com.brilatix.modules.languagepicker.v1.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.languagepicker.v1.contract.LanguagesV1Contract;
import com.brilatix.modules.languagepicker.v1.presenter.LanguagesV1Presenter;
import com.brilatix.modules.languagepicker.v1.router.LanguagesV1Router_Factory;
import com.brilatix.modules.languagepicker.v1.view.LanguagesV1Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerLanguagesV1Component {
  private DaggerLanguagesV1Component() {
  }

  public static LanguagesV1Component.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LanguagesV1Component.Factory {
    @Override
    public final LanguagesV1Component create(AppComponent appComponent, LanguagesV1Fragment fragment) {
      // Both arguments are required, and a null throws NullPointerException here rather than later
      // during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new LanguagesV1ComponentImpl(appComponent, fragment);
    }
  }

  public static final class LanguagesV1ComponentImpl implements LanguagesV1Component {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<LanguagesV1Fragment> fragmentProvider;

    public final Provider<LanguagesV1Contract.Router> bindRouterProvider;

    public LanguagesV1ComponentImpl(AppComponent appComponent, LanguagesV1Fragment fragmentParam) {

      this.appComponent = appComponent;
      // Wraps the fragment so the router factory can receive it as a provider.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the router a single instance per component: the first get() builds it
      // from the fragment, and later calls return that same router.
      this.bindRouterProvider = DoubleCheck.provider((Provider) LanguagesV1Router_Factory.create(fragmentProvider));

    }

    private LanguagesV1Fragment injectLanguagesV1Fragment(LanguagesV1Fragment instance) {
      // The presenter is built with new here, not through LanguagesV1Presenter_Factory.
      // checkNotNullFromComponent throws if an AppComponent method returns null.
      BaseFragment_MembersInjector.injectPresenter(instance,
          new LanguagesV1Presenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // SharedPreferences is requested from the AppComponent a second time here. The presenter and
      // the fragment share one instance only if that method returns the same object both times.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    @Override
    public final void inject(LanguagesV1Fragment fragment) {
      injectLanguagesV1Fragment(fragment);
    }
  }
}
