/*
 * Builds the object graph for the home fragment. factory() gives a Factory whose create takes the
 * app-wide AppComponent and the fragment and returns a component, after which inject fills the
 * fragment. The fragment is wrapped so that one router can be built from it and cached per
 * component. Each inject builds a new home presenter from that router and a long list of
 * AppComponent dependencies, then sets the shared base-fragment fields and the home icons
 * provider.
 */
package com.brilatix.modules.home.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.modules.home.presenter.HomePresenter;
import com.brilatix.modules.home.router.HomeRouter_Factory;
import com.brilatix.modules.home.view.HomeFragment;
import com.brilatix.modules.home.view.HomeFragment_MembersInjector;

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
public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  // Returns a new Factory on each call; the 0 passed in is not read.
  public static HomeComponent.Factory factory() {
    return new Factory(0);
  }

  public static final class Factory implements HomeComponent.Factory {
    public Factory(int i) {
      this();
    }

    @Override
    public final HomeComponent create(AppComponent appComponent, HomeFragment fragment) {
      // Null arguments fail here with NullPointerException, before any provider exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new HomeComponentImpl(appComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class HomeComponentImpl implements HomeComponent {
    public final AppComponent appComponent;

    /**
     * Raw-typed holder of the fragment from create, so the cast in initialize is unchecked.
     */
    public dagger.internal.Factory fragmentProvider;

    public Provider<HomeContract.Router> bindRouterProvider;

    public HomeComponentImpl(AppComponent appComponentParam, HomeFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // Must run before homePresenter, which reads bindRouterProvider and would get null
      // otherwise.
      initialize(appComponentParam, fragmentParam);

    }

    /**
     * Creates a new presenter on each call and fetches every constructor argument from the
     * AppComponent in argument order, except the router, which comes from the cached provider. The
     * first AppComponent accessor that returns null throws NullPointerException through
     * checkNotNullFromComponent, so no presenter is built.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.zalmeLiaSdk()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.beaconSdkManager()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.mobileAccessRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.zendeskCredentialsProvider()), Preconditions.checkNotNullFromComponent(appComponent.promotedContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenConfigProvider()), Preconditions.checkNotNullFromComponent(appComponent.navigationCommandHandler()), Preconditions.checkNotNullFromComponent(appComponent.saltoHqoService()), Preconditions.checkNotNullFromComponent(appComponent.healthCheckRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }

    private void initialize(AppComponent appComponentParam, HomeFragment fragmentParam) {
      fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck runs HomeRouter_Factory at most once, so every presenter from this component
      // shares one router bound to the same fragment.
      bindRouterProvider = DoubleCheck.provider((Provider) HomeRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(HomeFragment fragment) {
      // Repeated inject calls build a new presenter each time but reuse the cached router.
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The presenter is built before any field is set, so a null among its dependencies leaves
      // the fragment untouched. A null from a later accessor leaves the fields set before it
      // already injected.
      BaseFragment_MembersInjector.injectPresenter(instance, homePresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // This home-only field is set last, after all the base-fragment fields.
      HomeFragment_MembersInjector.injectGecinaIconsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
      return instance;
    }
  }
}
