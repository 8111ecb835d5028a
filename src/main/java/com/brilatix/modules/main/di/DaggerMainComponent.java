/*
 * Wires MainFragment's dependencies for Dagger. factory() returns a Factory whose create() checks
 * both arguments and builds a MainComponentImpl bound to one AppComponent and one MainFragment.
 * The constructor sets up a lazily built, cached router tied to that fragment. Each inject() then
 * fills the fragment's base-class fields and its own fields, building a fresh MainPresenter and
 * HidController each time from objects the AppComponent supplies.
 */
package com.brilatix.modules.main.di;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.modules.main.presenter.MainPresenter;
import com.brilatix.modules.main.router.MainRouter_Factory;
import com.brilatix.modules.main.view.MainFragment;
import com.brilatix.modules.main.view.MainFragment_MembersInjector;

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
public final class DaggerMainComponent {
  // Never instantiated; callers start from factory().
  private DaggerMainComponent() {
  }

  // Each call returns a new Factory, which holds no state, so callers may keep it or discard it
  // freely.
  public static MainComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MainComponent.Factory {
    @Override
    public MainComponent create(AppComponent appComponent, MainFragment mainFragment) {
      // Both checks throw NullPointerException before any wiring starts, so a component never
      // holds a null AppComponent or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(mainFragment);
      return new MainComponentImpl(appComponent, mainFragment);
    }
  }

  public static final class MainComponentImpl implements MainComponent {
    private final AppComponent appComponent;

    /**
     * Set once in initialize() and read by every inject() call on this component, so all
     * injections through it share one router instance.
     */
    private Provider<MainContract.Router> bindRouterProvider;

    private MainComponentImpl(AppComponent appComponentParam, MainFragment mainFragmentParam) {
      this.appComponent = appComponentParam;
      // initialize() has to run inside the constructor because inject() reads bindRouterProvider,
      // which would otherwise still be null.
      initialize(appComponentParam, mainFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final MainFragment mainFragmentParam) {
      // DoubleCheck caches the first router it builds, so MainRouter is created at the first
      // inject() and then reused. It is built around the fragment passed to create(), not any
      // fragment later passed to inject().
      this.bindRouterProvider = DoubleCheck.provider((Provider) MainRouter_Factory.create(InstanceFactory.create(mainFragmentParam)));
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // Builds a new MainPresenter on every injection, with a new HidController inside it; the
      // router is the only piece shared between injections. Each AppComponent accessor is wrapped
      // in checkNotNullFromComponent, so a null from AppComponent fails here with
      // NullPointerException rather than later inside the presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, new MainPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.navigationCommandHandler()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), new HidController(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.trackRepositoryV2Provider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.saltoHqoService()), Preconditions.checkNotNullFromComponent(appComponent.universalContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // Fields declared on the base fragment are set before MainFragment's own fields below.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // Uses the same coroutine scope and dispatcher accessors that fed the presenter above;
      // whether both calls return one object depends on AppComponent.
      MainFragment_MembersInjector.injectDefaultCoroutinesScope(instance, Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()));
      MainFragment_MembersInjector.injectDefaultDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
      // Returns the same fragment, now populated; inject() ignores the result.
      return instance;
    }
  }
}
