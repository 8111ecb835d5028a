/*
 * Gives Dagger a Factory for FontsProviderImpl, which is built from a Context and a
 * SharedPreferences. Both providers are read on each get(), Context first, so every call yields a
 * separate FontsProviderImpl whose inputs are whatever those providers return at that moment.
 */
package com.brilatix.utils.fontprovider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FontsProviderImpl_Factory implements Factory<FontsProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public FontsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FontsProviderImpl get() {
    // Argument order here must match newInstance and the FontsProviderImpl constructor; the two
    // types differ, so a swap would not compile.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  // Wraps each javax.inject provider separately with Providers.asDaggerProvider; the overload
  // below skips the wrapping for providers that already have the internal type.
  public static FontsProviderImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FontsProviderImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static FontsProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FontsProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static FontsProviderImpl newInstance(Context context, SharedPreferences sharedPreferences) {
    return new FontsProviderImpl(context, sharedPreferences);
  }
}
