/*
 * Wires the company-details screen. Its Factory checks that an AppComponent and a
 * CompanyDetailsFragment are non-null, then returns a component bound to both. That component
 * holds the fragment in an instance factory and keeps one memoized router built from it. On
 * inject, it fills the fragment's presenter, helper and coroutine fields from the AppComponent.
 * create must come before inject, because the router and the AppComponent reference are captured
 * at construction.
 */
package com.brilatix.modules.companydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter_Factory;
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompanyDetailsComponent {
  private DaggerCompanyDetailsComponent() {
  }

  public static CompanyDetailsComponent.Factory factory() {
    // The int argument is ignored; it only routes to the private no-argument constructor.
    return new Factory(0);
  }

  public static final class Factory implements CompanyDetailsComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public final CompanyDetailsComponent create(AppComponent appComponent,
        CompanyDetailsFragment fragment) {
      // Both arguments are checked before anything is built, so a null fails here with a
      // NullPointerException rather than later during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CompanyDetailsComponentImpl(appComponent, fragment);
    }
  }

  public static final class CompanyDetailsComponentImpl implements CompanyDetailsComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<CompanyDetailsFragment> fragmentProvider;

    public final Provider<CompanyDetailsContract.Router> bindRouterProvider;

    public CompanyDetailsComponentImpl(AppComponent appComponentParam,
        CompanyDetailsFragment fragment) {
      this.appComponent = appComponentParam;
      // Wraps the fragment given to create so the router factory can receive it through a
      // Provider; every get() returns this same fragment.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // DoubleCheck memoizes the router, so every inject on this component shares the one router
      // built on the first get(). The raw cast lets the CompanyDetailsRouter factory serve as a
      // provider of the contract's Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) CompanyDetailsRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(CompanyDetailsFragment fragment) {
      // The fragment passed here may differ from the one given to create. The shared router still
      // wraps the create-time fragment.
      injectCompanyDetailsFragment(fragment);
    }

    private CompanyDetailsFragment injectCompanyDetailsFragment(CompanyDetailsFragment instance) {
      // Unlike the router, a new presenter is built on every injection. Each AppComponent
      // dependency goes through checkNotNullFromComponent, so a null from the app component throws
      // instead of being stored. The arguments follow the presenter constructor order: repository,
      // router, strings, tracking, scope, dispatchers.
      BaseFragment_MembersInjector.injectPresenter(instance, new CompanyDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The base-fragment fields are set before the two subclass fields below, in the same order
      // CompanyDetailsFragment_MembersInjector uses.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // The same defaultCoroutineScope and appDispatcher handed to the presenter are also written
      // directly to the fragment's own fields.
      CompanyDetailsFragment_MembersInjector.injectDefaultCoroutinesScope(instance, Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()));
      CompanyDetailsFragment_MembersInjector.injectDefaultDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
      return instance;
    }
  }
}
