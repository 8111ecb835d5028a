/*
 * Supplies SaltoJustinRouter instances to Dagger: get() asks the fragment provider for a
 * SaltoJustinFragment and hands it to the router constructor through newInstance, so each call
 * builds a new router around whatever fragment the provider returns at that moment.
 */
package com.brilatix.mobileaccess.modules.salto.router;

import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment;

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
public final class SaltoJustinRouter_Factory implements Factory<SaltoJustinRouter> {
  // Read on every get() and never cached by this class, so the fragment is resolved only when a
  // router is built.
  public final Provider<SaltoJustinFragment> fragmentProvider;

  public SaltoJustinRouter_Factory(Provider<SaltoJustinFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SaltoJustinRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SaltoJustinRouter_Factory create(
      javax.inject.Provider<SaltoJustinFragment> fragmentProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type so that one constructor serves
    // both create overloads.
    return new SaltoJustinRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SaltoJustinRouter_Factory create(
      Provider<SaltoJustinFragment> fragmentProvider) {
    return new SaltoJustinRouter_Factory(fragmentProvider);
  }

  public static SaltoJustinRouter newInstance(SaltoJustinFragment fragment) {
    return new SaltoJustinRouter(fragment);
  }
}
