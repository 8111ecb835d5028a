/*
 * Builds the object graph for the version-one notifications settings screen. factory() returns a
 * Factory whose create rejects null arguments and returns a component holding the app-wide
 * component and a cached router tied to the given fragment. Its inject method fills fields through
 * BaseFragment_MembersInjector. It first sets a new presenter built from that router and localized
 * strings, then sets listeners, color, font, preference and connection-monitor services, each
 * taken from the app component.
 */
package com.brilatix.modules.notificationssettings.v1.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notificationssettings.v1.contract.NotificationsSettingsV1Contract;
import com.brilatix.modules.notificationssettings.v1.presenter.NotificationsSettingsV1Presenter;
import com.brilatix.modules.notificationssettings.v1.router.NotificationsSettingsV1Router_Factory;
import com.brilatix.modules.notificationssettings.v1.view.NotificationsSettingsV1Fragment;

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
public final class DaggerNotificationsSettingsV1Component {
  private DaggerNotificationsSettingsV1Component() {
  }

  public static NotificationsSettingsV1Component.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NotificationsSettingsV1Component.Factory {
    @Override
    public NotificationsSettingsV1Component create(AppComponent appComponent,
        NotificationsSettingsV1Fragment fragment) {
      // Both checks run before construction, so no component is ever created with a null app
      // component or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new NotificationsSettingsV1ComponentImpl(appComponent, fragment);
    }
  }

  private static final class NotificationsSettingsV1ComponentImpl implements NotificationsSettingsV1Component {
    private final AppComponent appComponent;

    /**
     * Not final because initialize assigns it rather than the constructor body; it is set before
     * inject can run.
     */
    private Provider<NotificationsSettingsV1Contract.Router> bindRouterProvider;

    private NotificationsSettingsV1ComponentImpl(AppComponent appComponentParam,
        NotificationsSettingsV1Fragment fragmentParam) {
      this.appComponent = appComponentParam;

      initialize(appComponentParam, fragmentParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final NotificationsSettingsV1Fragment fragmentParam) {
      // The first get builds the router around fragmentParam and caches it. Every later get on
      // this component returns that router, even if inject is later given a different fragment.
      this.bindRouterProvider = DoubleCheck.provider((Provider) NotificationsSettingsV1Router_Factory.create(InstanceFactory.create(fragmentParam)));
    }

    @Override
    public void inject(NotificationsSettingsV1Fragment fragment) {
      injectNotificationsSettingsV1Fragment(fragment);
    }

    private NotificationsSettingsV1Fragment injectNotificationsSettingsV1Fragment(
        NotificationsSettingsV1Fragment instance) {
      // The presenter is created anew on each inject while its router is shared. Arguments are
      // evaluated left to right, so the router is resolved before the localized strings.
      BaseFragment_MembersInjector.injectPresenter(instance, new NotificationsSettingsV1Presenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
      // Each app-component getter is wrapped in checkNotNullFromComponent. A null from any getter
      // therefore throws part-way through, leaving the fields already written in place and the
      // later ones unset.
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
