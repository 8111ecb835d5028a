/*
 * Hands out the LocationManager that ApplicationModule.Companion.provideLocationManager derives
 * from a Context. The Context is resolved through a stored provider on each get() call, and a null
 * result is refused.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.location.LocationManager;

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
public final class ApplicationModule_Companion_ProvideLocationManagerFactory implements Factory<LocationManager> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideLocationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // No LocationManager is kept between calls, so single-instance behaviour depends on the
    // Singleton scope being applied outside this class.
    return provideLocationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLocationManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so the stored field has Dagger's Provider type.
    return new ApplicationModule_Companion_ProvideLocationManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ApplicationModule_Companion_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLocationManager(context));
  }
}
