/*
 * Builds NotificationsSettingsV1Presenter instances from a router and a LocalizedStringsProvider,
 * each taken from its own provider. A caller can build the factory with one of the two create
 * overloads and then call get. It can also skip providers and pass ready values to newInstance.
 * Both paths end in the same constructor call.
 */
package com.brilatix.modules.notificationssettings.v1.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.notificationssettings.v1.contract.NotificationsSettingsV1Contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsSettingsV1Presenter_Factory implements Factory<NotificationsSettingsV1Presenter> {
  // Queried once per get call; the factory caches no router, so whether routers are shared depends
  // on the provider passed in.
  public final Provider<NotificationsSettingsV1Contract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public NotificationsSettingsV1Presenter_Factory(
      Provider<NotificationsSettingsV1Contract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public NotificationsSettingsV1Presenter get() {
    // Each call yields a fresh presenter, since nothing here keeps the result.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static NotificationsSettingsV1Presenter_Factory create(
      javax.inject.Provider<NotificationsSettingsV1Contract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    // Wraps the javax.inject providers so both fields hold the dagger.internal.Provider type.
    return new NotificationsSettingsV1Presenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider));
  }

  public static NotificationsSettingsV1Presenter_Factory create(
      Provider<NotificationsSettingsV1Contract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new NotificationsSettingsV1Presenter_Factory(routerProvider, localizationProvider);
  }

  public static NotificationsSettingsV1Presenter newInstance(
      NotificationsSettingsV1Contract.Router router, LocalizedStringsProvider localizationProvider) {
    return new NotificationsSettingsV1Presenter(router, localizationProvider);
  }
}
