/*
 * Supplies HomeScreenContentRepositoryImpl instances to Dagger from six providers: an Android
 * Context, SharedPreferences, the content API service, two content DAOs and a LocalLoggerListener.
 * Either create overload builds the factory around those providers without resolving them. Each
 * get() then pulls one value from every provider and passes them to newInstance, which calls the
 * repository constructor with the same six arguments in the same order. Nothing is cached here, so
 * each get() yields a new repository.
 */
package com.brilatix.app.data.homecontent.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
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
public final class HomeScreenContentRepositoryImpl_Factory implements Factory<HomeScreenContentRepositoryImpl> {
  // Provider of the Android Context. Like the other five fields it is public and final, and the
  // factory itself reads it only inside get().
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<HomeScreenContentDao> homeScreenContentDaoProvider;

  public final Provider<HomeContentDao> homeContentDaoProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  // Stores the providers as given and calls none of them here. A dependency that fails to build
  // therefore surfaces only at the first get().
  public HomeScreenContentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomeScreenContentDao> homeScreenContentDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.homeScreenContentDaoProvider = homeScreenContentDaoProvider;
    this.homeContentDaoProvider = homeContentDaoProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public HomeScreenContentRepositoryImpl get() {
    // Providers are queried left to right, Context first and LocalLoggerListener last. If one
    // throws, the providers after it are not called and no repository is made.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), serviceProvider.get(), homeScreenContentDaoProvider.get(), homeContentDaoProvider.get(), localLoggerListenerProvider.get());
  }

  public static HomeScreenContentRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<HomeScreenContentApiService> serviceProvider,
      javax.inject.Provider<HomeScreenContentDao> homeScreenContentDaoProvider,
      javax.inject.Provider<HomeContentDao> homeContentDaoProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider and keeps the argument
    // order identical to the constructor's.
    return new HomeScreenContentRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(homeScreenContentDaoProvider), Providers.asDaggerProvider(homeContentDaoProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static HomeScreenContentRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomeScreenContentDao> homeScreenContentDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Takes providers already of Dagger's Provider type and passes them through unchanged.
    return new HomeScreenContentRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider, serviceProvider, homeScreenContentDaoProvider, homeContentDaoProvider, localLoggerListenerProvider);
  }

  // Builds one repository straight from the six values without any provider, so code that already
  // holds the dependencies can construct it directly. The argument order must match the repository
  // constructor.
  public static HomeScreenContentRepositoryImpl newInstance(Context context,
      SharedPreferences sharedPreferences, HomeScreenContentApiService service,
      HomeScreenContentDao homeScreenContentDao, HomeContentDao homeContentDao,
      LocalLoggerListener localLoggerListener) {
    return new HomeScreenContentRepositoryImpl(context, sharedPreferences, service, homeScreenContentDao, homeContentDao, localLoggerListener);
  }
}
