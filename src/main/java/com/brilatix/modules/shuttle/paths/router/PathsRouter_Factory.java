/*
 * Builds PathsRouter objects, each wrapping the PathsFragment returned by a provider. get fetches
 * the fragment and passes it to newInstance, which calls the router constructor. The two create
 * overloads differ only in whether the provider is first adapted from javax.inject to Dagger's
 * Provider type.
 */
package com.brilatix.modules.shuttle.paths.router;

import com.brilatix.modules.shuttle.paths.view.PathsFragment;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PathsRouter_Factory implements Factory<PathsRouter> {
  public final Provider<PathsFragment> fragmentProvider;

  public PathsRouter_Factory(Provider<PathsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PathsRouter get() {
    // The fragment is fetched at call time, not when the factory is built, so each router gets
    // whatever the provider holds at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static PathsRouter_Factory create(javax.inject.Provider<PathsFragment> fragmentProvider) {
    return new PathsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PathsRouter_Factory create(Provider<PathsFragment> fragmentProvider) {
    return new PathsRouter_Factory(fragmentProvider);
  }

  public static PathsRouter newInstance(PathsFragment fragment) {
    return new PathsRouter(fragment);
  }
}
