/*
 * Builds LanguagesV1Router objects for Dagger. get() pulls a LanguagesV1Fragment from the held
 * provider and hands it to the router's constructor through newInstance. No scope is declared, so
 * each get() call yields a new router, and any caching is left to whatever wraps this factory.
 */
package com.brilatix.modules.languagepicker.v1.router;

import com.brilatix.modules.languagepicker.v1.view.LanguagesV1Fragment;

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
    "rawtypes"
})
public final class LanguagesV1Router_Factory implements Factory<LanguagesV1Router> {
  public final Provider<LanguagesV1Fragment> fragmentProvider;

  public LanguagesV1Router_Factory(Provider<LanguagesV1Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LanguagesV1Router get() {
    // The fragment is fetched again on every call, so each router wraps whatever the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static LanguagesV1Router_Factory create(
      javax.inject.Provider<LanguagesV1Fragment> fragmentProvider) {
    return new LanguagesV1Router_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LanguagesV1Router_Factory create(
      Provider<LanguagesV1Fragment> fragmentProvider) {
    return new LanguagesV1Router_Factory(fragmentProvider);
  }

  public static LanguagesV1Router newInstance(LanguagesV1Fragment fragment) {
    return new LanguagesV1Router(fragment);
  }
}
