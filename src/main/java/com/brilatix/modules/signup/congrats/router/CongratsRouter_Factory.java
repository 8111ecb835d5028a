/*
 * Supplies CongratsRouter objects by reading a CongratsFragment and a SharedPreferences value from
 * two stored providers whenever get() runs. The two create overloads differ only in which provider
 * type they accept, and newInstance is the one place that calls the router constructor.
 */
package com.brilatix.modules.signup.congrats.router;

import android.content.SharedPreferences;

import com.brilatix.modules.signup.congrats.view.CongratsFragment;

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
public final class CongratsRouter_Factory implements Factory<CongratsRouter> {
  public final Provider<CongratsFragment> fragmentProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public CongratsRouter_Factory(Provider<CongratsFragment> fragmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CongratsRouter get() {
    // Both providers are queried on every call, and a new router is returned each time. Nothing
    // here caches, so sharing one router needs a caching wrapper around this factory.
    return newInstance(fragmentProvider.get(), sharedPreferencesProvider.get());
  }

  public static CongratsRouter_Factory create(
      javax.inject.Provider<CongratsFragment> fragmentProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider, so the constructor
    // stores only dagger.internal.Provider values.
    return new CongratsRouter_Factory(Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static CongratsRouter_Factory create(Provider<CongratsFragment> fragmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CongratsRouter_Factory(fragmentProvider, sharedPreferencesProvider);
  }

  public static CongratsRouter newInstance(CongratsFragment fragment,
      SharedPreferences sharedPreferences) {
    return new CongratsRouter(fragment, sharedPreferences);
  }
}
