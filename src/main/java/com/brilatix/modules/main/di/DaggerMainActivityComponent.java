/*
 * Builds the dependency graph for MainActivity on top of an app component. The Factory null-checks
 * the app component and the activity, adds a fresh BiometricModule, and constructs the component.
 * Its initialize step wraps the activity as a constant provider and turns app-component accessors
 * into providers. These feed a single cached LogoutHandler, which also receives a HidController
 * factory built from more app-component values. inject() then sets five MainActivity members: the
 * logout handler from that cache, a cryptography manager from the biometric module, and the rest
 * straight from the app component.
 */
package com.brilatix.modules.main.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController_Factory;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.main.unauthorization.LogoutHandler;
import com.brilatix.modules.main.unauthorization.LogoutHandlerImpl_Factory;
import com.brilatix.modules.main.view.MainActivity;
import com.brilatix.modules.main.view.MainActivity_MembersInjector;
import com.brilatix.services.AuthRepository;
import com.brilatix.utils.biometrics.BiometricModule;
import com.brilatix.utils.biometrics.BiometricModule_ProvidesCryptographyManagerFactory;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.evradex.saltocontroller.repositories.SaltoHqoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainActivityComponent {
  private DaggerMainActivityComponent() {
  }

  public static MainActivityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MainActivityComponent.Factory {
    private Factory() {
    }

    @Override
    public MainActivityComponent create(AppComponent appComponent, MainActivity mainActivity) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(mainActivity);
      // Each create call makes its own BiometricModule, which inject() later asks for the
      // cryptography manager.
      return new MainActivityComponentImpl(new BiometricModule(), appComponent, mainActivity);
    }
  }

  public static final class MainActivityComponentImpl implements MainActivityComponent {
    public final BiometricModule biometricModule;

    public final AppComponent appComponent;

    /**
     * Holds the MainActivity instance passed to the factory, wrapped as a provider that always
     * returns that same instance.
     */
    public dagger.internal.Factory<MainActivity> fragmentProvider;

    /**
     * These provider fields, and the locals in initialize, read their value from the app component
     * on every get() and throw if it returns null. They cache nothing themselves.
     */
    public SharedPreferencesProvider sharedPreferencesProvider;

    public TokenProviderProvider tokenProvider;

    public AuthRepositoryProvider authRepositoryProvider;

    public SaltoHqoServiceProvider saltoHqoServiceProvider;

    public DefaultCoroutineScopeProvider defaultCoroutineScopeProvider;

    public AppDispatcherProvider appDispatcherProvider;

    public Provider<LogoutHandler> bindLogoutHandlerProvider;

    public MainActivityComponentImpl(BiometricModule biometricModuleParam,
        AppComponent appComponentParam, MainActivity mainActivityParam) {
      this.appComponent = appComponentParam;
      this.biometricModule = biometricModuleParam;
      initialize(biometricModuleParam, appComponentParam, mainActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BiometricModule biometricModuleParam,
        final AppComponent appComponentParam, final MainActivity mainActivityParam) {
      // The activity must be wrapped before the logout handler factory is created below, which
      // takes this provider as its first argument; otherwise a null provider would be passed.
      this.fragmentProvider = InstanceFactory.create(mainActivityParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      this.tokenProvider = new TokenProviderProvider(appComponentParam);
      this.authRepositoryProvider = new AuthRepositoryProvider(appComponentParam);
      this.saltoHqoServiceProvider = new SaltoHqoServiceProvider(appComponentParam);
      // These three providers are referenced only by the HidController factory below, so they stay
      // local.
      Provider<Context> contextProvider = new ContextProvider(appComponentParam);
      Provider<LocalLoggerListener> localLoggerListenerProvider = new LocalLoggerListenerProvider(appComponentParam);
      Provider<TrackRepositoryV2> trackRepositoryV2Provider = new TrackRepositoryV2ProviderProvider(appComponentParam);
      this.defaultCoroutineScopeProvider = new DefaultCoroutineScopeProvider(appComponentParam);
      this.appDispatcherProvider = new AppDispatcherProvider(appComponentParam);
      Provider<MACInterface> macManagerProvider = new MacManagerProvider(appComponentParam);
      // DoubleCheck wraps the LogoutHandlerImpl factory, so the first get() builds one handler and
      // every later get() from this component returns that same one. The HidController factory
      // passed into it is not wrapped. It shares the shared-preferences, coroutine-scope and
      // dispatcher providers with the handler factory.
      this.bindLogoutHandlerProvider = DoubleCheck.provider((Provider) LogoutHandlerImpl_Factory.create(fragmentProvider, sharedPreferencesProvider, tokenProvider, authRepositoryProvider, saltoHqoServiceProvider, HidController_Factory.create(contextProvider, sharedPreferencesProvider, localLoggerListenerProvider, trackRepositoryV2Provider, defaultCoroutineScopeProvider, appDispatcherProvider), macManagerProvider, defaultCoroutineScopeProvider, appDispatcherProvider));

    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Members are set in a fixed order: shared preferences, logout handler, cryptography manager,
     * coroutine scope, dispatchers. Each app-component value goes through
     * checkNotNullFromComponent, so a null from the app component throws before the remaining
     * members are set.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      // The first call here builds the cached logout handler, and later inject() calls on this
      // component get the same object.
      MainActivity_MembersInjector.injectLogoutHandler(instance, bindLogoutHandlerProvider.get());
      // The cryptography manager is not cached: each inject() calls the biometric module's
      // provides method again.
      MainActivity_MembersInjector.injectCryptographyManager(instance, BiometricModule_ProvidesCryptographyManagerFactory.providesCryptographyManager(biometricModule));
      MainActivity_MembersInjector.injectDefaultCoroutinesScope(instance, Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()));
      MainActivity_MembersInjector.injectDefaultDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
      return instance;
    }

    /**
     * Reads SharedPreferences from the app component each time get() is called. The other nested
     * providers below follow the same pattern for their own accessor.
     */
    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final AppComponent appComponent;

      public SharedPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        // checkNotNullFromComponent throws a NullPointerException if the app component returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
      }
    }

    /**
     * Used only by the logout handler factory; MainActivity does not get the token provider
     * directly.
     */
    public static final class TokenProviderProvider implements Provider<TokenProvider> {
      public final AppComponent appComponent;

      public TokenProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TokenProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.tokenProvider());
      }
    }

    public static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      public final AppComponent appComponent;

      public AuthRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authRepository());
      }
    }

    public static final class SaltoHqoServiceProvider implements Provider<SaltoHqoService> {
      public final AppComponent appComponent;

      public SaltoHqoServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SaltoHqoService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.saltoHqoService());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final AppComponent appComponent;

      public ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    public static final class LocalLoggerListenerProvider implements Provider<LocalLoggerListener> {
      public final AppComponent appComponent;

      public LocalLoggerListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LocalLoggerListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener());
      }
    }

    public static final class TrackRepositoryV2ProviderProvider implements Provider<TrackRepositoryV2> {
      public final AppComponent appComponent;

      public TrackRepositoryV2ProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrackRepositoryV2 get() {
        // Reads trackRepositoryV2Provider() from the app component, which returns a
        // TrackRepositoryV2 itself rather than a provider of one.
        return Preconditions.checkNotNullFromComponent(appComponent.trackRepositoryV2Provider());
      }
    }

    /**
     * Shared by the HidController and logout handler factories, and also read directly in
     * inject(); each get() queries the app component again.
     */
    public static final class DefaultCoroutineScopeProvider implements Provider<CoroutineScope> {
      public final AppComponent appComponent;

      public DefaultCoroutineScopeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope());
      }
    }

    public static final class AppDispatcherProvider implements Provider<DispatchersProvider> {
      public final AppComponent appComponent;

      public AppDispatcherProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appDispatcher());
      }
    }

    public static final class MacManagerProvider implements Provider<MACInterface> {
      public final AppComponent appComponent;

      public MacManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MACInterface get() {
        // Same adapter shape for the MAC manager, which only the logout handler factory uses.
        return Preconditions.checkNotNullFromComponent(appComponent.macManager());
      }
    }
  }
}
