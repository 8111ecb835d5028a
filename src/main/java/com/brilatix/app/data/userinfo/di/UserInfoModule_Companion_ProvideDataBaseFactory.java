/*
 * Supplies the UserInfoDatabase for Dagger by taking a Context from its provider on each get and
 * passing it to UserInfoModule.Companion.provideDataBase. The javax.inject create overload wraps
 * its provider with Providers.asDaggerProvider, while the other passes it through unchanged; the
 * scope metadata marks the binding as Singleton.
 */
package com.brilatix.app.data.userinfo.di;

import android.content.Context;

import com.brilatix.app.data.userinfo.database.UserInfoDatabase;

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
public final class UserInfoModule_Companion_ProvideDataBaseFactory implements Factory<UserInfoDatabase> {
  public final Provider<Context> contextProvider;

  public UserInfoModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new UserInfoModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static UserInfoModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new UserInfoModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static UserInfoDatabase provideDataBase(Context context) {
    // A null database from the module method fails here with NullPointerException instead of being
    // returned to callers.
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDataBase(context));
  }
}
