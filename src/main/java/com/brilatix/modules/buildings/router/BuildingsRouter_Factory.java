/*
 * Creates a BuildingsRouter for the fragment it is bound to. get() reads the fragment provider and
 * hands the fragment to newInstance, which calls the router constructor, so every get() builds a
 * new router. The create overloads accept either a javax.inject or a Dagger provider, and the
 * javax.inject one is adapted with asDaggerProvider first.
 */
package com.brilatix.modules.buildings.router;

import com.brilatix.modules.buildings.view.BuildingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildingsRouter_Factory implements Factory<BuildingsRouter> {
  public final Provider<BuildingsFragment> fragmentProvider;

  public BuildingsRouter_Factory(Provider<BuildingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BuildingsRouter get() {
    // The fragment is fetched on every call, so each router receives whatever instance the
    // provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static BuildingsRouter_Factory create(javax.inject.Provider<BuildingsFragment> fragmentProvider) {
    return new BuildingsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static BuildingsRouter_Factory create(Provider<BuildingsFragment> fragmentProvider) {
    return new BuildingsRouter_Factory(fragmentProvider);
  }

  public static BuildingsRouter newInstance(BuildingsFragment fragment) {
    return new BuildingsRouter(fragment);
  }
}
