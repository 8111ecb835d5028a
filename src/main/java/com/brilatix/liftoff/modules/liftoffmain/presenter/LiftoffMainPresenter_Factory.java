/*
 * Supplies LiftoffMainPresenter objects to a Dagger graph: get() pulls a LocalizedStringsProvider
 * from the stored provider and passes it to newInstance, which runs the constructor.
 */
package com.brilatix.liftoff.modules.liftoffmain.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;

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
public final class LiftoffMainPresenter_Factory implements Factory<LiftoffMainPresenter> {
  private final Provider<LocalizedStringsProvider> localizationProvider;

  public LiftoffMainPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public LiftoffMainPresenter get() {
    // Nothing is cached, so every call yields a new presenter; whether the strings provider is
    // shared depends on the injected provider.
    return newInstance(localizationProvider.get());
  }

  // Wraps a javax.inject.Provider with Providers.asDaggerProvider so the field always holds the
  // Dagger provider type.
  public static LiftoffMainPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new LiftoffMainPresenter_Factory(Providers.asDaggerProvider(localizationProvider));
  }

  // A Dagger provider is stored as is.
  public static LiftoffMainPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new LiftoffMainPresenter_Factory(localizationProvider);
  }

  public static LiftoffMainPresenter newInstance(LocalizedStringsProvider localizationProvider) {
    return new LiftoffMainPresenter(localizationProvider);
  }
}
