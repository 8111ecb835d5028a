/*
 * Builds ThemeRepositoryImpl from four values, each drawn from its own provider: a Context, the
 * theme API service, the theme DAO and a local logger listener. get() resolves all four providers
 * on every call and passes them to newInstance, which calls the constructor directly. Unlike the
 * module-backed factories there is no null check, since a constructor cannot return null. No scope
 * is recorded, so each get() produces a new repository.
 */
package com.brilatix.app.data.theme.repositories;

import android.content.Context;

import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.services.ThemeApiService;
import com.brilatix.core.di.LocalLoggerListener;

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
    "rawtypes"
})
public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ThemeApiService> serviceProvider;

  public final Provider<ThemeDao> themesDbProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public ThemeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.themesDbProvider = themesDbProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public ThemeRepositoryImpl get() {
    // Arguments follow the constructor's order: context, service, DAO, logger. The four types
    // differ, so a misordering fails to compile.
    return newInstance(contextProvider.get(), serviceProvider.get(), themesDbProvider.get(), localLoggerListenerProvider.get());
  }

  public static ThemeRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ThemeApiService> serviceProvider,
      javax.inject.Provider<ThemeDao> themesDbProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Adapting with Providers.asDaggerProvider lets callers holding javax.inject providers reach
    // the same constructor as the direct overload.
    return new ThemeRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(themesDbProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static ThemeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new ThemeRepositoryImpl_Factory(contextProvider, serviceProvider, themesDbProvider, localLoggerListenerProvider);
  }

  public static ThemeRepositoryImpl newInstance(Context context, ThemeApiService service,
      ThemeDao themesDb, LocalLoggerListener localLoggerListener) {
    // Calling this static method directly builds a repository without any providers, using exactly
    // the instances passed in.
    return new ThemeRepositoryImpl(context, service, themesDb, localLoggerListener);
  }
}
