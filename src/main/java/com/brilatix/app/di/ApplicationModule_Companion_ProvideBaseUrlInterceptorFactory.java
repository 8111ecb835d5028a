/*
 * Supplies the BaseUrlInterceptor by reading SharedPreferences and a Context from two providers
 * and passing them to provideBaseUrlInterceptor on the ApplicationModule companion. Each get()
 * resolves both dependencies again and calls the module method, returning its result only if it is
 * not null. Callers holding javax.inject providers use the first create overload, which wraps
 * them. The second takes Dagger providers unchanged.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.interceptors.BaseUrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded for the binding, but this factory itself builds a new interceptor
 * through the module method on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    // SharedPreferences is resolved first and Context second, and that order must stay in line
    // with the module method's parameters.
    return provideBaseUrlInterceptor(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Context> contextProvider) {
    // asDaggerProvider adapts both javax.inject providers to the Dagger Provider type that the
    // fields hold.
    return new ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(sharedPreferencesProvider, contextProvider);
  }

  public static BaseUrlInterceptor provideBaseUrlInterceptor(SharedPreferences sharedPreferences,
      Context context) {
    // A null from the module method becomes a NullPointerException here, so a missing interceptor
    // fails while the graph is being built and not during a request.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBaseUrlInterceptor(sharedPreferences, context));
  }
}
