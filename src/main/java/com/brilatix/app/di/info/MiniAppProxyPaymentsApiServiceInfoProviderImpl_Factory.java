/*
 * Supplies MiniAppProxyPaymentsApiServiceInfoProviderImpl objects from four interceptor providers
 * of the same types that the office factory uses. Construction only stores the providers. Each
 * get() obtains one interceptor from each of them and hands the four to newInstance, producing a
 * new object every time.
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
 * Neither a qualifier nor a scope is recorded. Bindings are chosen by type only, and instances are
 * not reused by this factory.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory implements Factory<MiniAppProxyPaymentsApiServiceInfoProviderImpl> {
  /**
   * Holding providers instead of interceptors defers creating each interceptor until get() runs.
   */
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Only saves the four providers, and no interceptor is created yet.
   */
  public MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  /**
   * Arguments are evaluated left to right, so the base-URL provider runs first and the Chucker
   * provider last. A failure partway through leaves no payments object built.
   */
  @Override
  public MiniAppProxyPaymentsApiServiceInfoProviderImpl get() {
    return newInstance(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider via Providers.asDaggerProvider so that the stored fields
   * share one provider type.
   */
  public static MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  /**
   * Accepts dagger.internal.Provider values directly and skips the wrapping step.
   */
  public static MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * The one place the MiniAppProxyPaymentsApiServiceInfoProviderImpl constructor is called. A
   * change to that constructor must be reflected here, in get(), the fields and both create
   * methods.
   */
  public static MiniAppProxyPaymentsApiServiceInfoProviderImpl newInstance(
      BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    return new MiniAppProxyPaymentsApiServiceInfoProviderImpl(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor);
  }
}
