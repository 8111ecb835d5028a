/*
 * Builds MainRouter objects for Dagger from a single stored provider of MainFragment. Each get
 * call asks that provider for a fragment and passes it to newInstance, which calls the MainRouter
 * constructor, so every get returns a new router. The two create overloads differ only in which
 * Provider type they accept.
 */
package com.brilatix.modules.main.router;

import com.brilatix.modules.main.view.MainFragment;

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
public final class MainRouter_Factory implements Factory<MainRouter> {
  public final Provider<MainFragment> fragmentProvider;

  public MainRouter_Factory(Provider<MainFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MainRouter_Factory create(javax.inject.Provider<MainFragment> fragmentProvider) {
    // A javax.inject.Provider is adapted with Providers.asDaggerProvider, so both overloads store
    // the same kind of field.
    return new MainRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static MainRouter_Factory create(Provider<MainFragment> fragmentProvider) {
    return new MainRouter_Factory(fragmentProvider);
  }

  public static MainRouter newInstance(MainFragment fragment) {
    return new MainRouter(fragment);
  }
}
