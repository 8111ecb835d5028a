/*
 * Wires the settings screen into the app graph. factory() returns a Factory whose create checks
 * its two arguments and builds a SettingsComponentImpl. During construction, the component keeps
 * the AppComponent, wraps the given fragment as a fixed-instance provider and builds one cached
 * router provider. Each inject call then builds a new SettingsPresenter from AppComponent
 * accessors plus that router, and sets the presenter and the other base-fragment fields on the
 * fragment. Every AppComponent value passes through checkNotNullFromComponent, so a null from any
 * accessor fails during injection rather than later inside the screen.
 */
package com.brilatix.modules.settings.di;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.liftoff.utils.LiftoffFavoriteEditorUtils;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.modules.settings.presenter.SettingsPresenter;
import com.brilatix.modules.settings.router.SettingsRouter_Factory;
import com.brilatix.modules.settings.view.SettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SettingsComponent.Factory {
    private Factory() {
    }

    @Override
    public SettingsComponent create(AppComponent appComponent, SettingsFragment fragment) {
      // Both arguments are required, so a null fails here before any provider is built.
      checkNotNull(appComponent);
      checkNotNull(fragment);
      return new SettingsComponentImpl(appComponent, fragment);
    }
  }

  public static final class SettingsComponentImpl implements SettingsComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<SettingsFragment> fragmentProvider;

    public Provider<SettingsContract.Router> bindRouterProvider;

    public SettingsComponentImpl(AppComponent appComponent, SettingsFragment fragment) {
      this.appComponent = appComponent;
      initialize(appComponent, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final SettingsFragment fragmentParam) {
      // InstanceFactory keeps returning the fragment passed to create, so the router is tied to
      // that fragment and not to whichever fragment is later handed to inject.
      fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck caches the first router it builds, so every inject on this component shares
      // one router. The Salesforce listener reaches the router factory through
      // SalesforceListenerProvider, which reads it from AppComponent.
      bindRouterProvider = DoubleCheck.provider((Provider) SettingsRouter_Factory.create(fragmentProvider, new SalesforceListenerProvider(appComponent)));
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Each inject call creates a new presenter, HidController and LiftoffFavoriteEditorUtils,
      // while the router comes from the cached provider. The argument order must match the
      // SettingsPresenter constructor, the same order that SettingsPresenter_Factory.newInstance
      // uses.
      BaseFragment_MembersInjector.injectPresenter(instance, new SettingsPresenter(checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), checkNotNullFromComponent(appComponent.authRepository()), checkNotNullFromComponent(appComponent.userInfoRepository()), checkNotNullFromComponent(appComponent.sharedPreferences()), checkNotNullFromComponent(appComponent.localizedStringsProvider()), checkNotNullFromComponent(appComponent.macManager()), new HidController(checkNotNullFromComponent(appComponent.context()), checkNotNullFromComponent(appComponent.sharedPreferences()), checkNotNullFromComponent(appComponent.localLoggerListener()), checkNotNullFromComponent(appComponent.trackRepositoryV2Provider()), checkNotNullFromComponent(appComponent.defaultCoroutineScope()), checkNotNullFromComponent(appComponent.appDispatcher())), checkNotNullFromComponent(appComponent.tokenProvider()), checkNotNullFromComponent(appComponent.dallanexSdk()), checkNotNullFromComponent(appComponent.zalmeLiaSdk()), new LiftoffFavoriteEditorUtils(checkNotNullFromComponent(appComponent.sharedPreferences())), checkNotNullFromComponent(appComponent.trackRepository()), checkNotNullFromComponent(appComponent.saltoHqoService()), checkNotNullFromComponent(appComponent.defaultCoroutineScope()), checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-fragment fields are read from AppComponent on each inject. If any
      // accessor returns null, injection stops at that point, after the presenter and any earlier
      // fields are already set.
      BaseFragment_MembersInjector.injectDarklyListener(instance, checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    public static final class SalesforceListenerProvider implements Provider<SalesforceListener> {
      public final AppComponent appComponent;

      public SalesforceListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SalesforceListener get() {
        // Reads the listener from AppComponent on every get and rejects a null result with an
        // exception.
        return checkNotNullFromComponent(appComponent.salesforceListener());
      }
    }
  }
}
