/*
 * Builds ProfileRouter instances for the dependency graph: get takes a ProfileFragment from the
 * stored provider each time and passes it to newInstance, which calls the ProfileRouter
 * constructor directly.
 */
package com.brilatix.modules.profile.router;

import com.brilatix.modules.profile.view.ProfileFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  public final Provider<ProfileFragment> fragmentProvider;

  public ProfileRouter_Factory(Provider<ProfileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileRouter get() {
    // Each call asks the provider again and builds a new router, because this class caches nothing
    // between calls.
    return newInstance(fragmentProvider.get());
  }

  public static ProfileRouter_Factory create(Provider<ProfileFragment> fragmentProvider) {
    return new ProfileRouter_Factory(fragmentProvider);
  }

  public static ProfileRouter_Factory create(
      javax.inject.Provider<ProfileFragment> fragmentProvider) {
    // Overload for javax.inject providers: Providers.asDaggerProvider adapts the argument to the
    // dagger.internal.Provider type that the constructor stores.
    return new ProfileRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static ProfileRouter newInstance(ProfileFragment fragment) {
    return new ProfileRouter(fragment);
  }
}
