/*
 * Yields the NotificationManager that ApplicationModule.Companion.provideNotificationManager
 * obtains for a Context. The Context comes from a stored provider, and the factory checks that the
 * module method does not return null.
 */
package com.brilatix.app.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context provider is read on every call. Nothing is cached here, despite the Singleton
    // scope metadata.
    return provideNotificationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNotificationManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new ApplicationModule_Companion_ProvideNotificationManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ApplicationModule_Companion_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNotificationManager(context));
  }
}
