/*
 * Supplies MiniAppProxyOfficeApiServiceInfoProviderImpl objects built from four interceptor
 * providers. The providers are held until get() asks each one for an interceptor and passes all
 * four to newInstance. Every get() yields a separate instance.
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
 * Both metadata annotations are empty. No qualifier applies, so each interceptor is matched by its
 * type alone, and no scope applies, so nothing is cached here.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory implements Factory<MiniAppProxyOfficeApiServiceInfoProviderImpl> {
  /**
   * The fields are stored as providers so that each get() receives whatever interceptor instance
   * the binding currently gives.
   */
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Stores the providers without calling any of them, so making the factory builds no interceptor.
   */
  public MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory(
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
   * Calls the four providers in field order, base URL first and Chucker last, then constructs. If
   * a later provider throws, the earlier interceptors have already been obtained but no object is
   * returned.
   */
  @Override
  public MiniAppProxyOfficeApiServiceInfoProviderImpl get() {
    return newInstance(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * For javax.inject.Provider inputs. Each one is wrapped with Providers.asDaggerProvider to fit
   * the dagger.internal.Provider fields.
   */
  public static MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  /**
   * For inputs that are already dagger.internal.Provider values, which are used unwrapped.
   */
  public static MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Constructs directly from concrete interceptors. Keep it in step with the constructor's
   * parameter list, as get() and both create overloads rely on this order.
   */
  public static MiniAppProxyOfficeApiServiceInfoProviderImpl newInstance(
      BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    return new MiniAppProxyOfficeApiServiceInfoProviderImpl(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor);
  }
}
