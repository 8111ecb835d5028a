/*
 * Supplies the UtilityButtonsDatabase from an Android Context by calling
 * TraitsModule.Companion.provideDataBase on each get(). Which Context is used depends wholly on
 * the contextProvider given at construction.
 */
package com.brilatix.app.data.traits.di;

import android.content.Context;

import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; nothing in this class keeps one database, so a single
 * shared instance relies on the component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraitsModule_Companion_ProvideDataBaseFactory implements Factory<UtilityButtonsDatabase> {
  public final Provider<Context> contextProvider;

  public TraitsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilityButtonsDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static TraitsModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the plain javax.inject provider so the stored field has the dagger.internal.Provider
    // type.
    return new TraitsModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static TraitsModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new TraitsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static UtilityButtonsDatabase provideDataBase(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDataBase(context));
  }
}
