/*
 * Builds the object graph for the profile screen. factory() hands out a Factory whose create()
 * checks its two inputs and returns a ProfileComponentImpl. That component then fills a
 * ProfileFragment's fields when inject() is called. It keeps the app-level component, its own
 * BiometricModule and a router provider built once in initialize() and reused by every later
 * inject(). Each inject() call builds a new presenter from objects read off the app component and
 * then sets the base-fragment fields, so create() has to run before inject().
 */
package com.brilatix.modules.profile.di;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.modules.profile.presenter.ProfilePresenter;
import com.brilatix.modules.profile.router.ProfileRouter_Factory;
import com.brilatix.modules.profile.view.ProfileFragment;
import com.brilatix.utils.biometrics.BiometricModule;
import com.brilatix.utils.biometrics.BiometricModule_ProvidesCryptographyManagerFactory;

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
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  public static ProfileComponent.Factory factory() {
    // The int argument is ignored, because Factory(int) only delegates to the private no-argument
    // constructor.
    return new Factory(0);
  }

  public static final class Factory implements ProfileComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public ProfileComponent create(AppComponent appComponent, ProfileFragment fragment) {
      // Both arguments must be non-null, and checkNotNull throws a NullPointerException before any
      // component is built. A new BiometricModule is made for each create() call, so two
      // components never share that module.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new ProfileComponentImpl(new BiometricModule(), appComponent, fragment);
    }
  }

  public static final class ProfileComponentImpl implements ProfileComponent {
    public final BiometricModule biometricModule;

    public final AppComponent appComponent;

    /**
     * Wraps the fragment passed to create(), and this is the fragment the router is built from,
     * whatever fragment inject() later receives.
     */
    public dagger.internal.Factory<ProfileFragment> fragmentProvider;

    public Provider<ProfileContract.Router> bindRouterProvider;

    public ProfileComponentImpl(BiometricModule biometricModuleParam,
        AppComponent appComponentParam, ProfileFragment fragmentParam) {
      this.appComponent = appComponentParam;
      this.biometricModule = biometricModuleParam;
      initialize(biometricModuleParam, appComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BiometricModule biometricModuleParam,
        final AppComponent appComponentParam, final ProfileFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the router. The first get() builds it from the fragment, and every
      // later inject() on this component receives that same router instance. The raw cast lets the
      // factory fit the field's Provider type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) ProfileRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // A new presenter is built on every call, together with a new controller object assembled
      // from the context, preferences, logger, tracking provider, scope and dispatcher; only the
      // router is shared across calls. checkNotNullFromComponent throws if the app component
      // returns null for any dependency, which stops injection before any fragment field is set.
      // The cryptography manager comes from the BiometricModule held by this component.
      BaseFragment_MembersInjector.injectPresenter(instance, new ProfilePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), new HidController(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.trackRepositoryV2Provider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.saltoHqoService()), BiometricModule_ProvidesCryptographyManagerFactory.providesCryptographyManager(biometricModule), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // Base-fragment fields are set after the presenter. Each value is read from the app
      // component on every call rather than being cached in this component.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // Returns the same instance it was given, now with its presenter and base-fragment fields
      // set.
      return instance;
    }
  }
}
