/*
 * Supplies the UtilityButtonDao by taking a UtilityButtonsDatabase from its provider and passing
 * it to TraitsModule.Companion.provideDao, so the DAO binding can only be met once the database
 * binding can be.
 */
package com.brilatix.app.data.traits.di;

import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;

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
public final class TraitsModule_Companion_ProvideDaoFactory implements Factory<UtilityButtonDao> {
  // Read only inside get(), so the database is not requested until a DAO is.
  public final Provider<UtilityButtonsDatabase> dataBaseProvider;

  public TraitsModule_Companion_ProvideDaoFactory(
      Provider<UtilityButtonsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UtilityButtonDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static TraitsModule_Companion_ProvideDaoFactory create(
      javax.inject.Provider<UtilityButtonsDatabase> dataBaseProvider) {
    // Wraps the javax.inject provider so the field keeps its dagger.internal.Provider type; the
    // next overload stores a dagger provider unchanged.
    return new TraitsModule_Companion_ProvideDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static TraitsModule_Companion_ProvideDaoFactory create(
      Provider<UtilityButtonsDatabase> dataBaseProvider) {
    return new TraitsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static UtilityButtonDao provideDao(UtilityButtonsDatabase dataBase) {
    // A null DAO from the module method is rejected with NullPointerException instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDao(dataBase));
  }
}
