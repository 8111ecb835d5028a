/*
 * Builds a component that injects a privacy and security fragment using an application-level
 * component plus the fragment itself. create checks both arguments. The constructor then wraps the
 * fragment in a provider and builds a memoized router provider from it before any injection. Each
 * inject call builds a new presenter, together with a new HidController, from app-component
 * dependencies and the shared router, then sets the base-fragment fields. The router is the only
 * object the component keeps across inject calls.
 */
package com.brilatix.modules.privacysecurity.di;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.privacysecurity.contract.PrivacySecurityContract;
import com.brilatix.modules.privacysecurity.presenter.PrivacySecurityPresenter;
import com.brilatix.modules.privacysecurity.router.PrivacySecurityRouter_Factory;
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPrivacySecurityComponent {
  private DaggerPrivacySecurityComponent() {
  }

  public static PrivacySecurityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PrivacySecurityComponent.Factory {
    private Factory() {
    }

    @Override
    public PrivacySecurityComponent create(AppComponent appComponent,
        PrivacySecurityFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new PrivacySecurityComponentImpl(appComponent, fragment);
    }
  }

  public static final class PrivacySecurityComponentImpl implements PrivacySecurityComponent {
    public final AppComponent appComponent;

    /**
     * Holds the fragment given to create, so the router is tied to that fragment rather than to
     * the one later passed to inject.
     */
    public dagger.internal.Factory<PrivacySecurityFragment> fragmentProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the router and every later get() on this
     * component returns that same router, across threads too.
     */
    public Provider<PrivacySecurityContract.Router> bindRouterProvider;

    public PrivacySecurityComponentImpl(AppComponent appComponentParam,
        PrivacySecurityFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // initialize must run in the constructor because inject reads bindRouterProvider, which
      // stays null until it is set here.
      initialize(appComponentParam, fragmentParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final PrivacySecurityFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The raw cast lets a factory of the concrete router type serve as a provider of the Router
      // contract type. Unchecked warnings are suppressed at class level.
      this.bindRouterProvider = DoubleCheck.provider((Provider) PrivacySecurityRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(PrivacySecurityFragment fragment) {
      injectPrivacySecurityFragment(fragment);
    }

    private PrivacySecurityFragment injectPrivacySecurityFragment(PrivacySecurityFragment instance) {
      // Arguments are evaluated left to right, so the router is obtained right after the first
      // context lookup. Context, shared preferences, the default coroutine scope and the app
      // dispatcher are each fetched twice: once for the presenter and once for the HidController
      // built as one of its arguments. Any null result throws before the presenter is injected.
      BaseFragment_MembersInjector.injectPresenter(instance, new PrivacySecurityPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.dallanexSdk()), Preconditions.checkNotNullFromComponent(appComponent.zalmeLiaSdk()), new HidController(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.trackRepositoryV2Provider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())), Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.saltoHqoService()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // Base-fragment fields are set only after the presenter, so a null here leaves the presenter
      // already injected.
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
