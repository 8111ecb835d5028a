/*
 * Sets four fields on an already created CloudMessagingService: its UserInfoRepository,
 * NotificationManager, CoroutineScope and DispatchersProvider. The four providers are stored at
 * construction, either directly or after wrapping javax.inject providers. injectMembers then reads
 * each provider once and passes the value to a matching static inject method that writes one
 * field. The static methods can also be called on their own to set a single field.
 */
package com.brilatix.notifications;

import android.app.NotificationManager;

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope;
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the qualifiers that pick the CoroutineScope and DispatchersProvider bindings applied in
 * injectDefaultCoroutinesScope and injectDefaultDispatchersProvider.
 */
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CloudMessagingService_MembersInjector implements MembersInjector<CloudMessagingService> {
  // Each provider is kept rather than its value, so every injectMembers call fetches fresh values.
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Arguments are stored as given. Nothing is fetched until injectMembers runs, so constructing
  // the injector has no effect on any service.
  public CloudMessagingService_MembersInjector(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  public static MembersInjector<CloudMessagingService> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CloudMessagingService_MembersInjector(userInfoRepositoryProvider, notificationManagerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static MembersInjector<CloudMessagingService> create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider so both create overloads reach the same constructor with
    // the arguments in the same order.
    return new CloudMessagingService_MembersInjector(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  @Override
  public void injectMembers(CloudMessagingService instance) {
    // Fields are set one after another in this order. If a provider throws partway, the fields set
    // before it keep their new values and the rest keep their old ones.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDefaultCoroutinesScope(instance, defaultCoroutinesScopeProvider.get());
    injectDefaultDispatchersProvider(instance, defaultDispatchersProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.userInfoRepository")
  public static void injectUserInfoRepository(CloudMessagingService instance,
      UserInfoRepository userInfoRepository) {
    // Plain field writes from this package, so the service's injected fields must not be private;
    // any existing value is replaced.
    instance.userInfoRepository = userInfoRepository;
  }

  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.notificationManager")
  public static void injectNotificationManager(CloudMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  // The qualifier here ties this field to the DefaultCoroutineScope binding rather than any
  // unqualified CoroutineScope.
  @DefaultCoroutineScope
  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.defaultCoroutinesScope")
  public static void injectDefaultCoroutinesScope(CloudMessagingService instance,
      CoroutineScope defaultCoroutinesScope) {
    instance.defaultCoroutinesScope = defaultCoroutinesScope;
  }

  // Likewise selects the DefaultDispatchersProvider binding for this DispatchersProvider field.
  @DefaultDispatchersProvider
  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.defaultDispatchersProvider")
  public static void injectDefaultDispatchersProvider(CloudMessagingService instance,
      DispatchersProvider defaultDispatchersProvider) {
    instance.defaultDispatchersProvider = defaultDispatchersProvider;
  }
}
