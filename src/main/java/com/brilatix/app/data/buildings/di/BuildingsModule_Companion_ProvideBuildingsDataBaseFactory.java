/*
 * Supplies the BuildingsDatabase from an Android Context. get() takes the context from its
 * provider and delegates to the companion module's provideBuildingsDataBase, whose result must not
 * be null.
 */
package com.brilatix.app.data.buildings.di;

import android.content.Context;

import com.brilatix.app.data.buildings.database.BuildingsDatabase;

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
public final class BuildingsModule_Companion_ProvideBuildingsDataBaseFactory implements Factory<BuildingsDatabase> {
  public final Provider<Context> contextProvider;

  public BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildingsDatabase get() {
    // Nothing is kept here, so every get() calls the module method again. Whether one database is
    // reused depends on how this factory is held.
    return provideBuildingsDataBase(contextProvider.get());
  }

  public static BuildingsModule_Companion_ProvideBuildingsDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject context provider with asDaggerProvider so the constructor can accept
    // it.
    return new BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BuildingsModule_Companion_ProvideBuildingsDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(contextProvider);
  }

  public static BuildingsDatabase provideBuildingsDataBase(Context context) {
    // Throws a NullPointerException if the module returns null, rather than passing a null
    // database on.
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDataBase(context));
  }
}
