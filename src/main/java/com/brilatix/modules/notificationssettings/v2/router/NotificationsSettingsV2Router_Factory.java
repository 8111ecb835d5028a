/*
 * Builds NotificationsSettingsV2Router instances, each bound to a NotificationsSettingsV2Fragment
 * obtained from a provider. A factory made by create returns a new router on every get call, and
 * newInstance does the same from a fragment already in hand.
 */
package com.brilatix.modules.notificationssettings.v2.router;

import com.brilatix.modules.notificationssettings.v2.view.NotificationsSettingsV2Fragment;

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
public final class NotificationsSettingsV2Router_Factory implements Factory<NotificationsSettingsV2Router> {
  public final Provider<NotificationsSettingsV2Fragment> fragmentProvider;

  public NotificationsSettingsV2Router_Factory(
      Provider<NotificationsSettingsV2Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsSettingsV2Router get() {
    // The fragment provider is asked again on every call, so the router gets whatever fragment it
    // supplies at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static NotificationsSettingsV2Router_Factory create(
      javax.inject.Provider<NotificationsSettingsV2Fragment> fragmentProvider) {
    // Adapts a javax.inject provider to the dagger.internal.Provider type the field holds.
    return new NotificationsSettingsV2Router_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static NotificationsSettingsV2Router_Factory create(
      Provider<NotificationsSettingsV2Fragment> fragmentProvider) {
    return new NotificationsSettingsV2Router_Factory(fragmentProvider);
  }

  public static NotificationsSettingsV2Router newInstance(
      NotificationsSettingsV2Fragment fragment) {
    return new NotificationsSettingsV2Router(fragment);
  }
}
