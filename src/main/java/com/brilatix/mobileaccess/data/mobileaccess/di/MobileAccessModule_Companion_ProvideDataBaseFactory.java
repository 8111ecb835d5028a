/*
 * Supplies the UserCredentialGroupsDatabase by reading an Android Context from its provider and
 * passing it to the module companion's provideDataBase. The DAO factory depends on the database
 * this produces, so this sits first in the path from context to DAO. Two create overloads accept
 * either provider type, and a null database from the companion is rejected.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di;

import android.content.Context;

import com.brilatix.mobileaccess.data.mobileaccess.database.UserCredentialGroupsDatabase;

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
public final class MobileAccessModule_Companion_ProvideDataBaseFactory implements Factory<UserCredentialGroupsDatabase> {
  // The context is read lazily, at each get() rather than at construction.
  public final Provider<Context> contextProvider;

  public MobileAccessModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCredentialGroupsDatabase get() {
    // A new call to the companion happens on every get(). Nothing is kept between calls.
    return provideDataBase(contextProvider.get());
  }

  public static MobileAccessModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to the dagger.internal type stored in the field.
    return new MobileAccessModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static MobileAccessModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new MobileAccessModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static UserCredentialGroupsDatabase provideDataBase(Context context) {
    // A null database from the companion throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MobileAccessModule.Companion.provideDataBase(context));
  }
}
