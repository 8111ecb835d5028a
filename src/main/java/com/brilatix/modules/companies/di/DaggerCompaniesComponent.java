/*
 * Wires a CompaniesFragment to a CompaniesPresenter and its base-fragment services using Dagger.
 * factory() returns a Factory whose create rejects null arguments and builds a
 * CompaniesComponentImpl. At construction that component wraps the fragment in a provider and
 * places one cached router provider on top of it. Every inject call constructs a new presenter
 * from that router plus seven AppComponent services, including a coroutine scope and a dispatchers
 * provider. It then sets seven further AppComponent services on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.brilatix.modules.companies.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.modules.companies.presenter.CompaniesPresenter;
import com.brilatix.modules.companies.router.CompaniesRouter_Factory;
import com.brilatix.modules.companies.view.CompaniesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerCompaniesComponent {
  private DaggerCompaniesComponent() {
  }

  public static CompaniesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CompaniesComponent.Factory {
    @Override
    public CompaniesComponent create(AppComponent appComponent, CompaniesFragment fragment) {
      // Either null argument throws NullPointerException here, before CompaniesComponentImpl or
      // any provider exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CompaniesComponentImpl(appComponent, fragment);
    }
  }

  public static final class CompaniesComponentImpl implements CompaniesComponent {
    public final AppComponent appComponent;

    /**
     * Always yields the fragment given to create, so injecting a different CompaniesFragment still
     * gives its presenter a router tied to this one.
     */
    public Provider<CompaniesFragment> fragmentProvider;

    /**
     * DoubleCheck keeps the first router built, so every presenter created by this component
     * shares that single router.
     */
    public Provider<CompaniesContract.Router> bindRouterProvider;

    public CompaniesComponentImpl(AppComponent appComponentParam,
        CompaniesFragment fragmentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, fragmentParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final CompaniesFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.bindRouterProvider = DoubleCheck.provider((Provider) CompaniesRouter_Factory.create(fragmentProvider));

    }

    @Override
    public void inject(CompaniesFragment fragment) {
      injectCompaniesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CompaniesFragment injectCompaniesFragment(CompaniesFragment instance) {
      // Arguments follow the CompaniesPresenter constructor order, and the scope and dispatcher
      // come from defaultCoroutineScope() and appDispatcher(). If any AppComponent method returns
      // null, checkNotNullFromComponent throws NullPointerException before the presenter or any
      // fragment field is set.
      BaseFragment_MembersInjector.injectPresenter(instance, new CompaniesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // sharedPreferences() is called a second time here, so the fragment and the presenter share
      // one instance only if AppComponent returns the same object on each call.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }
  }
}
