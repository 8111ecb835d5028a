/*
 * Supplies RequestAccessRouter instances by taking a RequestAccessFragment from the fragment
 * provider and passing it to the router's constructor.
 */
package com.brilatix.mobileaccess.modules.requestaccess.router;

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestAccessRouter_Factory implements Factory<RequestAccessRouter> {
  public final Provider<RequestAccessFragment> fragmentProvider;

  public RequestAccessRouter_Factory(Provider<RequestAccessFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RequestAccessRouter get() {
    // Asks the provider for the fragment on each call and wraps it in a new router, so two get()
    // calls give two routers even if they share one fragment.
    return newInstance(fragmentProvider.get());
  }

  public static RequestAccessRouter_Factory create(
      javax.inject.Provider<RequestAccessFragment> fragmentProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider so the field always
    // holds Dagger's Provider type.
    return new RequestAccessRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static RequestAccessRouter_Factory create(
      Provider<RequestAccessFragment> fragmentProvider) {
    return new RequestAccessRouter_Factory(fragmentProvider);
  }

  public static RequestAccessRouter newInstance(RequestAccessFragment fragment) {
    return new RequestAccessRouter(fragment);
  }
}
