/*
 * Sets the sharedPreferences field of a NotificationsSettingsV1Activity to a value taken from a
 * provider. An injector made by create handles an existing activity through injectMembers, which
 * fetches the value and passes it to the static injectSharedPreferences. That static method can
 * also be called directly with a value already obtained.
 */
package com.brilatix.modules.notificationssettings.v1.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsSettingsV1Activity_MembersInjector implements MembersInjector<NotificationsSettingsV1Activity> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationsSettingsV1Activity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NotificationsSettingsV1Activity> create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationsSettingsV1Activity_MembersInjector(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static MembersInjector<NotificationsSettingsV1Activity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationsSettingsV1Activity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsV1Activity instance) {
    // The provider is consulted on each injection, so injecting the same activity twice may assign
    // a different instance if the provider does not cache one.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.modules.notificationssettings.v1.view.NotificationsSettingsV1Activity.sharedPreferences")
  public static void injectSharedPreferences(NotificationsSettingsV1Activity instance,
      SharedPreferences sharedPreferences) {
    // This is a direct field write, so the target field must be visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
