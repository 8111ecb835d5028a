/*
 * Creates routers for the preferences screen, each bound to the fragment that the stored provider
 * returns at the time get() is called. The two create overloads differ only in whether the
 * provider is first adapted from javax.inject.
 */
package com.brilatix.modules.preferences.router;

import com.brilatix.modules.preferences.view.PreferencesFragment;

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
public final class PreferencesRouter_Factory implements Factory<PreferencesRouter> {
  public final Provider<PreferencesFragment> fragmentProvider;

  public PreferencesRouter_Factory(Provider<PreferencesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // A new router is built on every call. If the provider returns the same fragment each time, all
  // routers share that fragment.
  @Override
  public PreferencesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PreferencesRouter_Factory create(
      javax.inject.Provider<PreferencesFragment> fragmentProvider) {
    return new PreferencesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PreferencesRouter_Factory create(
      Provider<PreferencesFragment> fragmentProvider) {
    return new PreferencesRouter_Factory(fragmentProvider);
  }

  public static PreferencesRouter newInstance(PreferencesFragment fragment) {
    return new PreferencesRouter(fragment);
  }
}
