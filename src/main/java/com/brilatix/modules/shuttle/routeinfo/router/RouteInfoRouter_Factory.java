/*
 * Builds RouteInfoRouter objects around the RouteInfoFragment returned by a provider. get fetches
 * the fragment and newInstance calls the router constructor. The two create overloads differ only
 * in whether the provider is first adapted from javax.inject to Dagger's Provider type.
 */
package com.brilatix.modules.shuttle.routeinfo.router;

import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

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
public final class RouteInfoRouter_Factory implements Factory<RouteInfoRouter> {
  public final Provider<RouteInfoFragment> fragmentProvider;

  public RouteInfoRouter_Factory(Provider<RouteInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RouteInfoRouter get() {
    // Returns a new router on each call, built from whatever fragment the provider holds at that
    // moment.
    return newInstance(fragmentProvider.get());
  }

  public static RouteInfoRouter_Factory create(
      javax.inject.Provider<RouteInfoFragment> fragmentProvider) {
    // Wraps the javax.inject provider so it can be stored in the Dagger-typed field.
    return new RouteInfoRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static RouteInfoRouter_Factory create(Provider<RouteInfoFragment> fragmentProvider) {
    return new RouteInfoRouter_Factory(fragmentProvider);
  }

  public static RouteInfoRouter newInstance(RouteInfoFragment fragment) {
    return new RouteInfoRouter(fragment);
  }
}
