/*
 * Constructs MACRepositoryImpl from a Context, a MACApiService and SharedPreferences, each taken
 * from its own provider when get is called. newInstance holds the constructor call that get
 * delegates to. The two create overloads differ only in whether the providers must first be
 * adapted from javax.inject.
 */
package com.brilatix.app.data.macmanager.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.macmanager.services.MACApiService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MACRepositoryImpl_Factory implements Factory<MACRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<MACApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only stores the three providers; no dependency is resolved until get.
  public MACRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MACApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Unscoped: every call resolves all three providers in constructor order and returns a new
  // repository. Each injection site therefore gets its own instance unless something outside this
  // class caches it.
  @Override
  public MACRepositoryImpl get() {
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get());
  }

  // Wraps each javax.inject.Provider before storing it, so get treats both overloads alike.
  public static MACRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MACApiService> serviceProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MACRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static MACRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MACApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MACRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider);
  }

  // Direct construction path with the same argument order as get uses.
  public static MACRepositoryImpl newInstance(Context context, MACApiService service,
      SharedPreferences sharedPreferences) {
    return new MACRepositoryImpl(context, service, sharedPreferences);
  }
}
