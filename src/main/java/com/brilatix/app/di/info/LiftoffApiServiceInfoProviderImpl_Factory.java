/*
 * Supplies LiftoffApiServiceInfoProviderImpl objects built from five interceptors: a base URL one,
 * an auth header one, a universal header one, a ChuckerInterceptor and an empty body one. The
 * factory stores one provider per interceptor, and get resolves all five before building the
 * object through newInstance. Both create overloads lead to the same constructor, and the
 * javax.inject overload first wraps each provider.
 */
package com.brilatix.app.di.info;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.EmptyBodyInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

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
public final class LiftoffApiServiceInfoProviderImpl_Factory implements Factory<LiftoffApiServiceInfoProviderImpl> {
  // The provider fields follow the parameter order of the constructor, create and newInstance, and
  // every call passes them by position, so adding or reordering a dependency means changing all of
  // these together.
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  // The ChuckerInterceptor is requested like the others, with no condition, so a binding for it
  // must exist in every graph that uses this factory.
  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  public LiftoffApiServiceInfoProviderImpl_Factory(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
  }

  @Override
  public LiftoffApiServiceInfoProviderImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, base URL
    // first and empty body last. If one throws, the later ones are never called and no object is
    // built.
    return newInstance(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get(), emptyBodyInterceptorProvider.get());
  }

  public static LiftoffApiServiceInfoProviderImpl_Factory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      javax.inject.Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider) {
    // If even one argument is not statically an internal Provider, overload resolution lands here
    // and all five arguments go through asDaggerProvider.
    return new LiftoffApiServiceInfoProviderImpl_Factory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider), Providers.asDaggerProvider(emptyBodyInterceptorProvider));
  }

  public static LiftoffApiServiceInfoProviderImpl_Factory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider) {
    return new LiftoffApiServiceInfoProviderImpl_Factory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider, emptyBodyInterceptorProvider);
  }

  public static LiftoffApiServiceInfoProviderImpl newInstance(BaseUrlInterceptor baseUrlInterceptor,
      AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor, EmptyBodyInterceptor emptyBodyInterceptor) {
    // Lets callers that already hold the five interceptors build the object without any providers,
    // passing them to the constructor in the order received.
    return new LiftoffApiServiceInfoProviderImpl(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor, emptyBodyInterceptor);
  }
}
