/*
 * Hands out LiftoffFavoriteEditorUtils objects, each built from a SharedPreferences instance
 * supplied through a stored provider. Callers obtain the factory from a create overload and then
 * call get(), which resolves the preferences and delegates to newInstance.
 */
package com.brilatix.liftoff.utils;

import android.content.SharedPreferences;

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
public final class LiftoffFavoriteEditorUtils_Factory implements Factory<LiftoffFavoriteEditorUtils> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LiftoffFavoriteEditorUtils_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LiftoffFavoriteEditorUtils get() {
    // A new utils object per call; whether the SharedPreferences instance is shared is up to the
    // injected provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LiftoffFavoriteEditorUtils_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Adapter step: converts the javax.inject provider into the Dagger provider type the field
    // expects.
    return new LiftoffFavoriteEditorUtils_Factory(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static LiftoffFavoriteEditorUtils_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LiftoffFavoriteEditorUtils_Factory(sharedPreferencesProvider);
  }

  public static LiftoffFavoriteEditorUtils newInstance(SharedPreferences sharedPreferences) {
    return new LiftoffFavoriteEditorUtils(sharedPreferences);
  }
}
