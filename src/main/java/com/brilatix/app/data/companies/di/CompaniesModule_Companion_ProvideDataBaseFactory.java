/*
 * Supplies a CompaniesDatabase by passing the Context from its provider to
 * CompaniesModule.Companion.provideDataBase. Like the other module factories, get() builds a new
 * result on each call, and the singleton scope appears only as metadata.
 */
package com.brilatix.app.data.companies.di;

import android.content.Context;

import com.brilatix.app.data.companies.database.CompaniesDatabase;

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
public final class CompaniesModule_Companion_ProvideDataBaseFactory implements Factory<CompaniesDatabase> {
  public final Provider<Context> contextProvider;

  public CompaniesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompaniesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static CompaniesModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject overload wraps the context provider, while the overload below stores a
    // dagger provider unchanged.
    return new CompaniesModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * A null database returned by the module method fails here with a NullPointerException instead
   * of being injected.
   */
  public static CompaniesDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideDataBase(context));
  }

  public static CompaniesModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new CompaniesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }
}
