/*
 * Supplies the theme database by passing the Android Context from its provider to
 * ThemeModule.Companion.provideDataBase. Singleton is recorded only as metadata, and nothing is
 * kept between calls, so each get() calls the module method again. A null database becomes a
 * NullPointerException.
 */
package com.brilatix.app.data.theme.di;

import android.content.Context;

import com.brilatix.app.data.theme.database.ThemeDatabase;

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
public final class ThemeModule_Companion_ProvideDataBaseFactory implements Factory<ThemeDatabase> {
  public final Provider<Context> contextProvider;

  public ThemeModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static ThemeModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ThemeModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ThemeDatabase provideDataBase(Context context) {
    // get() and direct callers both go through this static method, so the null check applies on
    // either path.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDataBase(context));
  }

  public static ThemeModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new ThemeModule_Companion_ProvideDataBaseFactory(contextProvider);
  }
}
