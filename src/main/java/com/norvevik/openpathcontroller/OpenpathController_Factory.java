/*
 * Builds OpenpathController instances for dependency injection from five providers: Application,
 * Context, SharedPreferences, LocalLoggerListener and OPItemsCache. get() pulls one value from
 * each provider on every call and hands them to the static newInstance, which calls the
 * constructor in that same order. Two create overloads accept either javax.inject or Dagger
 * providers.
 */
package com.norvevik.openpathcontroller;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenpathController_Factory implements Factory<OpenpathController> {
  // Set once at construction and read on each get(); the five provider fields follow the
  // constructor's argument order.
  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<OPItemsCache> itemsCacheProvider;

  public OpenpathController_Factory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.itemsCacheProvider = itemsCacheProvider;
  }

  @Override
  public OpenpathController get() {
    // Providers are read in field order, application first and itemsCache last, and each call
    // yields a new controller rather than a shared one.
    return newInstance(applicationProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), itemsCacheProvider.get());
  }

  public static OpenpathController_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<OPItemsCache> itemsCacheProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor
    // only ever receives Dagger Provider types.
    return new OpenpathController_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(itemsCacheProvider));
  }

  public static OpenpathController_Factory create(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider) {
    // Dagger providers pass through unchanged.
    return new OpenpathController_Factory(applicationProvider, contextProvider, sharedPreferencesProvider, localLoggerListenerProvider, itemsCacheProvider);
  }

  public static OpenpathController newInstance(Application application, Context context,
      SharedPreferences sharedPreferences, LocalLoggerListener localLoggerListener,
      OPItemsCache itemsCache) {
    // Argument order must match the OpenpathController constructor; Application and Context stay
    // separate parameters even though Application is itself a Context.
    return new OpenpathController(application, context, sharedPreferences, localLoggerListener, itemsCache);
  }
}
