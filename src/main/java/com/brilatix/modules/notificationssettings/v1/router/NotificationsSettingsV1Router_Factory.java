/*
 * Builds NotificationsSettingsV1Router instances, each bound to a NotificationsSettingsV1Fragment
 * obtained from a provider. A factory made by create returns a new router on every get call, and
 * newInstance does the same from a fragment already in hand.
 */
package com.brilatix.modules.notificationssettings.v1.router;

import com.brilatix.modules.notificationssettings.v1.view.NotificationsSettingsV1Fragment;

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
public final class NotificationsSettingsV1Router_Factory implements Factory<NotificationsSettingsV1Router> {
  public final Provider<NotificationsSettingsV1Fragment> fragmentProvider;

  public NotificationsSettingsV1Router_Factory(
      Provider<NotificationsSettingsV1Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsSettingsV1Router get() {
    // The fragment provider is asked again on every call, so the router gets whatever fragment it
    // supplies at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static NotificationsSettingsV1Router_Factory create(
      javax.inject.Provider<NotificationsSettingsV1Fragment> fragmentProvider) {
    // Adapts a javax.inject provider to the dagger.internal.Provider type the field holds.
    return new NotificationsSettingsV1Router_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static NotificationsSettingsV1Router_Factory create(
      Provider<NotificationsSettingsV1Fragment> fragmentProvider) {
    return new NotificationsSettingsV1Router_Factory(fragmentProvider);
  }

  public static NotificationsSettingsV1Router newInstance(
      NotificationsSettingsV1Fragment fragment) {
    return new NotificationsSettingsV1Router(fragment);
  }
}
