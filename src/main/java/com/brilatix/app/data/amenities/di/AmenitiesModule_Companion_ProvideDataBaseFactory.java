/*
 * Supplies the AmenitiesDatabase binding by taking a Context from the held provider and passing it
 * to AmenitiesModule.Companion.provideDataBase. Like the DAO factory, get() keeps no instance, so
 * each call runs the module method again. The javax.inject overload of create adapts its provider
 * before construction.
 */
package com.brilatix.app.data.amenities.di;

import android.content.Context;

import com.brilatix.app.data.amenities.database.AmenitiesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenitiesModule_Companion_ProvideDataBaseFactory implements Factory<AmenitiesDatabase> {
  public final Provider<Context> contextProvider;

  public AmenitiesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmenitiesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AmenitiesModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AmenitiesModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new AmenitiesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  // A null from the module method becomes an exception here rather than a null database.
  public static AmenitiesDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDataBase(context));
  }
}
