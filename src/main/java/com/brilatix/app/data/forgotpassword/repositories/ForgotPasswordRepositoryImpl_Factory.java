/*
 * Builds ForgotPasswordRepositoryImpl instances for injection. get() resolves the stored
 * ForgotPasswordApiService provider and passes the service to newInstance, which calls the
 * repository constructor. Nothing is cached here, so each get() returns a new repository. The
 * create overloads accept either a javax.inject provider, which is wrapped first, or a Dagger
 * provider, which is stored directly.
 */
package com.brilatix.app.data.forgotpassword.repositories;

import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordRepositoryImpl_Factory implements Factory<ForgotPasswordRepositoryImpl> {
  public final Provider<ForgotPasswordApiService> apiServiceProvider;

  public ForgotPasswordRepositoryImpl_Factory(Provider<ForgotPasswordApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ForgotPasswordRepositoryImpl_Factory create(
      javax.inject.Provider<ForgotPasswordApiService> apiServiceProvider) {
    return new ForgotPasswordRepositoryImpl_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static ForgotPasswordRepositoryImpl_Factory create(
      Provider<ForgotPasswordApiService> apiServiceProvider) {
    return new ForgotPasswordRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static, so callers that already hold a service can build a repository without going through a
   * provider.
   */
  public static ForgotPasswordRepositoryImpl newInstance(ForgotPasswordApiService apiService) {
    return new ForgotPasswordRepositoryImpl(apiService);
  }
}
