/*
 * Supplies a HomeScreenContentDatabase by taking a Context from its provider and passing it to
 * HomeScreenContentModule.Companion.provideDataBase, which must not return null. The Singleton
 * scope metadata lets the component reuse one database, because get calls the module method again
 * on every call.
 */
package com.brilatix.app.data.homecontent.di;

import android.content.Context;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;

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
public final class HomeScreenContentModule_Companion_ProvideDataBaseFactory implements Factory<HomeScreenContentDatabase> {
  public final Provider<Context> contextProvider;

  public HomeScreenContentModule_Companion_ProvideDataBaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenContentDatabase get() {
    // The Context is resolved each time get runs, not when the factory is built.
    return provideDataBase(contextProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new HomeScreenContentModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static HomeScreenContentModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject.Provider is adapted here so that the single field always holds a
    // dagger.internal.Provider.
    return new HomeScreenContentModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static HomeScreenContentDatabase provideDataBase(Context context) {
    // If the module method returns null, NullPointerException is thrown here instead of a null
    // database entering the graph.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideDataBase(context));
  }
}
