/*
 * Produces a LanguageParameterInterceptor whose only input is SharedPreferences. get() reads the
 * stored preferences provider and forwards its value to
 * ApplicationModule.Companion.provideLanguageParameterInterceptor, and the result is checked for
 * null.
 */
package com.brilatix.app.di;

import android.content.SharedPreferences;

import com.brilatix.app.interceptors.LanguageParameterInterceptor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory implements Factory<LanguageParameterInterceptor> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LanguageParameterInterceptor get() {
    // The preferences provider is consulted on each call, so whatever instance it returns at that
    // moment is the one passed on.
    return provideLanguageParameterInterceptor(sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider. An argument that is already
    // a dagger.internal.Provider matches the more specific overload below instead.
    return new ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(sharedPreferencesProvider);
  }

  public static LanguageParameterInterceptor provideLanguageParameterInterceptor(
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLanguageParameterInterceptor(sharedPreferences));
  }
}
