/*
 * Builds MobileAccessApiServiceInfoProviderImpl objects for a Dagger graph from providers of four
 * interceptors: BaseUrlInterceptor, AuthHeaderInterceptor, HqoUniversalHeaderInterceptor and
 * ChuckerInterceptor. A create overload stores the providers once, and each get() resolves all
 * four in parameter order and passes them to newInstance, which calls the target constructor.
 * Every call therefore yields a new object.
 */
package com.brilatix.app.di.info;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty. No scope is recorded for the target and its constructor
 * uses no qualifiers, so plain bindings of the four interceptor types are what the graph must
 * supply.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileAccessApiServiceInfoProviderImpl_Factory implements Factory<MobileAccessApiServiceInfoProviderImpl> {
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Stores the providers without calling them, so no interceptor exists until the first get().
   */
  public MobileAccessApiServiceInfoProviderImpl_Factory(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public MobileAccessApiServiceInfoProviderImpl get() {
    // Arguments are evaluated left to right, so the base URL interceptor provider is asked first
    // and the Chucker one last. A throw from any of them stops the rest, and no object is built.
    return newInstance(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it. The four
   * parameter types are distinct, so an ordering mistake fails to compile.
   */
  public static MobileAccessApiServiceInfoProviderImpl_Factory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MobileAccessApiServiceInfoProviderImpl_Factory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  /**
   * Dagger-provider overload: the providers are stored as given, with no wrapping.
   */
  public static MobileAccessApiServiceInfoProviderImpl_Factory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MobileAccessApiServiceInfoProviderImpl_Factory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Builds directly from interceptors that are already resolved, bypassing the providers. The
   * values are passed through unchecked.
   */
  public static MobileAccessApiServiceInfoProviderImpl newInstance(
      BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    return new MobileAccessApiServiceInfoProviderImpl(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor);
  }
}
