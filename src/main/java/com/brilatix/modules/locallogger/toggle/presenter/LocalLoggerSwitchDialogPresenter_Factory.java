/*
 * Creates LocalLoggerSwitchDialogPresenter instances for Dagger from two providers, a router and
 * SharedPreferences, which are read in that order on each get(). The static create overloads
 * either adapt javax.inject providers or take Dagger providers as they are. newInstance calls the
 * presenter constructor directly with ready values.
 */
package com.brilatix.modules.locallogger.toggle.presenter;

import android.content.SharedPreferences;

import com.brilatix.modules.locallogger.toggle.contract.LocalLoggerSwitchDialogContract;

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
    "KotlinInternalInJava"
})
public final class LocalLoggerSwitchDialogPresenter_Factory implements Factory<LocalLoggerSwitchDialogPresenter> {
  public final Provider<LocalLoggerSwitchDialogContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalLoggerSwitchDialogPresenter_Factory(
      Provider<LocalLoggerSwitchDialogContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalLoggerSwitchDialogPresenter get() {
    // Every call yields a new presenter. Whether the router is shared between presenters depends
    // on the provider passed in, for example a DoubleCheck-wrapped one.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalLoggerSwitchDialogPresenter_Factory create(
      javax.inject.Provider<LocalLoggerSwitchDialogContract.Router> routerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so both overloads end
    // up storing the Dagger Provider type the fields require.
    return new LocalLoggerSwitchDialogPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static LocalLoggerSwitchDialogPresenter_Factory create(
      Provider<LocalLoggerSwitchDialogContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalLoggerSwitchDialogPresenter_Factory(routerProvider, sharedPreferencesProvider);
  }

  public static LocalLoggerSwitchDialogPresenter newInstance(
      LocalLoggerSwitchDialogContract.Router router, SharedPreferences sharedPreferences) {
    return new LocalLoggerSwitchDialogPresenter(router, sharedPreferences);
  }
}
