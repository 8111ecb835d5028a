/*
 * Builds PathsPresenter objects from two providers, one for the screen's router and one for
 * localized strings. A graph calls create with either javax.inject providers, which are first
 * adapted to Dagger's Provider type, or Dagger providers, which are kept as they are. Each get
 * then reads one value from each provider and passes them to newInstance, the only place that
 * calls the presenter constructor.
 */
package com.brilatix.modules.shuttle.paths.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.paths.contract.PathsContract;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PathsPresenter_Factory implements Factory<PathsPresenter> {
  // Read once per get call, so whether presenters share a router depends entirely on what this
  // provider returns.
  public final Provider<PathsContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public PathsPresenter_Factory(Provider<PathsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PathsPresenter get() {
    // Each call makes a new presenter, with the router passed before the strings in constructor
    // order.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static PathsPresenter_Factory create(
      javax.inject.Provider<PathsContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before it
    // is stored.
    return new PathsPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider));
  }

  public static PathsPresenter_Factory create(
      Provider<PathsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PathsPresenter_Factory(routerProvider, localizationProvider);
  }

  // Lets a caller build the presenter directly from ready values, skipping providers entirely.
  public static PathsPresenter newInstance(PathsContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new PathsPresenter(router, localizationProvider);
  }
}
