/*
 * Builds a CompaniesRepositoryImpl from a Context, a CompaniesApiService, a CompanyDao and a
 * LocalLoggerListener, each taken from its own provider. get() resolves all four and passes them
 * to newInstance, which calls the repository constructor directly instead of going through a
 * module method. The two create overloads differ only in whether the providers arrive as
 * javax.inject types that need wrapping or as dagger types that are stored as given.
 */
package com.brilatix.app.data.companies.repositories;

import android.content.Context;

import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.services.CompaniesApiService;
import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata carries no scope here, so the repository binding is unscoped and every get()
 * returns a separate repository, unlike the singleton-marked service and DAO bindings it depends
 * on.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompaniesRepositoryImpl_Factory implements Factory<CompaniesRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CompaniesApiService> serviceProvider;

  public final Provider<CompanyDao> companyDaoProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public CompaniesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CompaniesApiService> serviceProvider, Provider<CompanyDao> companyDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public CompaniesRepositoryImpl get() {
    // The providers are read in constructor-parameter order, with the context first and the logger
    // listener last.
    return newInstance(contextProvider.get(), serviceProvider.get(), companyDaoProvider.get(), localLoggerListenerProvider.get());
  }

  public static CompaniesRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CompaniesApiService> serviceProvider,
      javax.inject.Provider<CompanyDao> companyDaoProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new CompaniesRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(companyDaoProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static CompaniesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CompaniesApiService> serviceProvider, Provider<CompanyDao> companyDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new CompaniesRepositoryImpl_Factory(contextProvider, serviceProvider, companyDaoProvider, localLoggerListenerProvider);
  }

  /**
   * Unlike the provides methods in the module factories, this call has no null check, since a
   * constructor cannot return null.
   */
  public static CompaniesRepositoryImpl newInstance(Context context, CompaniesApiService service,
      CompanyDao companyDao, LocalLoggerListener localLoggerListener) {
    return new CompaniesRepositoryImpl(context, service, companyDao, localLoggerListener);
  }
}
