/*
 * Produces LanguagesV2Router instances. Each get() fetches the current LanguagesV2Fragment from
 * its provider and passes it to newInstance, which calls the router constructor. No scope is
 * declared here; DaggerLanguagesV2Component wraps this factory in DoubleCheck to keep one router
 * per component.
 */
package com.brilatix.modules.languagepicker.v2.router;

import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Fragment;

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
public final class LanguagesV2Router_Factory implements Factory<LanguagesV2Router> {
  public final Provider<LanguagesV2Fragment> fragmentProvider;

  public LanguagesV2Router_Factory(Provider<LanguagesV2Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LanguagesV2Router get() {
    return newInstance(fragmentProvider.get());
  }

  public static LanguagesV2Router_Factory create(
      javax.inject.Provider<LanguagesV2Fragment> fragmentProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new LanguagesV2Router_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LanguagesV2Router_Factory create(
      Provider<LanguagesV2Fragment> fragmentProvider) {
    return new LanguagesV2Router_Factory(fragmentProvider);
  }

  public static LanguagesV2Router newInstance(LanguagesV2Fragment fragment) {
    return new LanguagesV2Router(fragment);
  }
}
