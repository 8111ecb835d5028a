/*
 * Supplies the Chucker library's ChuckerInterceptor by passing a Context and a ChuckerCollector,
 * each read from its own provider, to provideChuckerInterceptor on the ApplicationModule
 * companion. The interceptor depends on a collector binding, so the collector is resolved before
 * the interceptor is built. Each get() repeats both lookups and the module call, then rejects a
 * null result.
 */
package com.brilatix.app.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_Companion_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  public final Provider<Context> contextProvider;

  // The collector comes through a provider, so the collector instance the interceptor receives
  // depends on how that binding is scoped and not on this factory.
  public final Provider<ChuckerCollector> chuckerCollectorProvider;

  public ApplicationModule_Companion_ProvideChuckerInterceptorFactory(
      Provider<Context> contextProvider, Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.contextProvider = contextProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Context is resolved before ChuckerCollector; if resolving the collector throws, the module
    // method is never called.
    return provideChuckerInterceptor(contextProvider.get(), chuckerCollectorProvider.get());
  }

  public static ApplicationModule_Companion_ProvideChuckerInterceptorFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ChuckerCollector> chuckerCollectorProvider) {
    // Both javax.inject providers are wrapped with asDaggerProvider so the fields can hold Dagger
    // providers.
    return new ApplicationModule_Companion_ProvideChuckerInterceptorFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(chuckerCollectorProvider));
  }

  public static ApplicationModule_Companion_ProvideChuckerInterceptorFactory create(
      Provider<Context> contextProvider, Provider<ChuckerCollector> chuckerCollectorProvider) {
    return new ApplicationModule_Companion_ProvideChuckerInterceptorFactory(contextProvider, chuckerCollectorProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context,
      ChuckerCollector chuckerCollector) {
    // A null interceptor from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideChuckerInterceptor(context, chuckerCollector));
  }
}
