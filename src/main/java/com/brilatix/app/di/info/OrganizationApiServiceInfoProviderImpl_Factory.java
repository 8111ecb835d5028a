/*
 * Builds OrganizationApiServiceInfoProviderImpl objects for a Dagger graph from providers of
 * BaseUrlInterceptor, AuthHeaderInterceptor, HqoUniversalHeaderInterceptor and ChuckerInterceptor.
 * A create overload captures the four providers in final fields. Each get() resolves them in
 * parameter order and forwards the values to newInstance, which calls the target constructor, so
 * no instance is reused between calls.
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
 * The empty metadata means no scope is recorded on the target and no qualifiers appear on its
 * constructor, so unqualified bindings of each interceptor type are the ones the graph supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrganizationApiServiceInfoProviderImpl_Factory implements Factory<OrganizationApiServiceInfoProviderImpl> {
  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Only keeps the provider references; nothing is resolved or checked at this point.
   */
  public OrganizationApiServiceInfoProviderImpl_Factory(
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
  public OrganizationApiServiceInfoProviderImpl get() {
    // Left-to-right argument evaluation asks the providers in field order. If one fails, the later
    // ones are skipped and no object is produced, and a successful call never returns a previously
    // built instance.
    return newInstance(baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider so the stored fields share
   * Dagger's Provider type. The distinct parameter types make a swapped argument a compile error.
   */
  public static OrganizationApiServiceInfoProviderImpl_Factory create(
      javax.inject.Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      javax.inject.Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      javax.inject.Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new OrganizationApiServiceInfoProviderImpl_Factory(Providers.asDaggerProvider(baseUrlInterceptorProvider), Providers.asDaggerProvider(authHeaderInterceptorProvider), Providers.asDaggerProvider(universalHeaderInterceptorProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  /**
   * Accepts Dagger providers as they are and hands them straight to the constructor.
   */
  public static OrganizationApiServiceInfoProviderImpl_Factory create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new OrganizationApiServiceInfoProviderImpl_Factory(baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Direct construction from resolved interceptors, without the providers, for callers that
   * already hold the values. The arguments are forwarded unchanged.
   */
  public static OrganizationApiServiceInfoProviderImpl newInstance(
      BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    return new OrganizationApiServiceInfoProviderImpl(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor);
  }
}
