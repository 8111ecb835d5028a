/*
 * Supplies the NetworkConnectionInterceptor built by
 * ApplicationModule.Companion.provideNetworkConnectionInterceptor from a Context. get() pulls the
 * Context from the stored provider, and the static provide method rejects a null interceptor.
 */
package com.brilatix.app.di;

import android.content.Context;

import com.brilatix.core.interceptors.NetworkConnectionInterceptor;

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
public final class ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  // Set once in the constructor and read only by get().
  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // The Context is fetched anew on every call and passed straight through, and each call reaches
    // the module method again.
    return provideNetworkConnectionInterceptor(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject provider so the field always holds Dagger's own Provider type.
    return new ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory(contextProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(Context context) {
    // A null interceptor from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNetworkConnectionInterceptor(context));
  }
}
