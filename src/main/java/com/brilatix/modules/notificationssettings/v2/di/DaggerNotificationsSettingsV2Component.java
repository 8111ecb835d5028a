/*
 * Assembles the dependencies of a NotificationsSettingsV2Fragment. The Factory returned by
 * factory() null-checks an AppComponent and a fragment, then builds a component holding both. That
 * component wraps the fragment in a provider and keeps one router built from it. inject then fills
 * the fragment's BaseFragment fields: it puts a presenter around that router and takes every other
 * dependency from AppComponent. create must run before inject.
 */
package com.brilatix.modules.notificationssettings.v2.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notificationssettings.v2.contract.NotificationsSettingsV2Contract;
import com.brilatix.modules.notificationssettings.v2.presenter.NotificationsSettingsV2Presenter;
import com.brilatix.modules.notificationssettings.v2.router.NotificationsSettingsV2Router_Factory;
import com.brilatix.modules.notificationssettings.v2.view.NotificationsSettingsV2Fragment;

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
public final class DaggerNotificationsSettingsV2Component {
  private DaggerNotificationsSettingsV2Component() {
  }

  public static NotificationsSettingsV2Component.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationsSettingsV2Component.Factory {
    private Factory() {
    }

    @Override
    public NotificationsSettingsV2Component create(AppComponent appComponent,
        NotificationsSettingsV2Fragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new NotificationsSettingsV2ComponentImpl(appComponent, fragment);
    }
  }

  public static final class NotificationsSettingsV2ComponentImpl implements NotificationsSettingsV2Component {
    public final AppComponent appComponent;

    public Provider<NotificationsSettingsV2Fragment> fragmentProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the router and every later get on this
     * component returns that same router.
     */
    public Provider<NotificationsSettingsV2Contract.Router> bindRouterProvider;

    public NotificationsSettingsV2ComponentImpl(AppComponent appComponent,
        NotificationsSettingsV2Fragment fragmentParam) {
      this.appComponent = appComponent;

      initialize(fragmentParam);

    }

    private void initialize(final NotificationsSettingsV2Fragment fragmentParam) {
      // This provider always returns the fragment given to create, which is the one the router is
      // bound to, not necessarily the one later passed to inject.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.bindRouterProvider = DoubleCheck.provider((Provider) NotificationsSettingsV2Router_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(NotificationsSettingsV2Fragment notificationsSettingsFragment) {
      injectNotificationsSettingsV2Fragment(notificationsSettingsFragment);
    }

    private NotificationsSettingsV2Fragment injectNotificationsSettingsV2Fragment(
        NotificationsSettingsV2Fragment instance) {
      // A new presenter is built on each inject call, but it shares the component's single router;
      // a null from localizedStringsProvider throws here.
      BaseFragment_MembersInjector.injectPresenter(instance, new NotificationsSettingsV2Presenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
      // Each AppComponent accessor is called again on every inject and checked the same way, so a
      // null from any of them stops injection midway, after the earlier fields are already set.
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
