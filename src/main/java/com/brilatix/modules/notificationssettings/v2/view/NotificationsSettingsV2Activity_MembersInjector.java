/*
 * Sets the sharedPreferences field of a NotificationsSettingsV2Activity from a held provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectSharedPreferences, which callers can also use directly with a value they already have. The
 * two create overloads accept either Dagger's own Provider or a javax.inject.Provider; the latter
 * is adapted through Providers.asDaggerProvider, so both end up in the same field.
 */
package com.brilatix.modules.notificationssettings.v2.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsSettingsV2Activity_MembersInjector implements MembersInjector<NotificationsSettingsV2Activity> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationsSettingsV2Activity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NotificationsSettingsV2Activity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationsSettingsV2Activity_MembersInjector(sharedPreferencesProvider);
  }

  public static MembersInjector<NotificationsSettingsV2Activity> create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationsSettingsV2Activity_MembersInjector(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  @Override
  public void injectMembers(NotificationsSettingsV2Activity instance) {
    // The provider is asked on every injection, so whether two activities share one
    // SharedPreferences depends on how that binding is provided.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.modules.notificationssettings.v2.view.NotificationsSettingsV2Activity.sharedPreferences")
  public static void injectSharedPreferences(NotificationsSettingsV2Activity instance,
      SharedPreferences sharedPreferences) {
    // The field is assigned directly, so it must stay non-private on the activity for this
    // assignment to compile.
    instance.sharedPreferences = sharedPreferences;
  }
}
