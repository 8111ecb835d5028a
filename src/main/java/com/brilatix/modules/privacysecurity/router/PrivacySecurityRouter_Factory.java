/*
 * Builds PrivacySecurityRouter objects from a single PrivacySecurityFragment provider. get()
 * resolves the fragment and passes it through newInstance to the router constructor, so every call
 * yields a new router bound to whatever fragment the provider returns at that moment.
 */
package com.brilatix.modules.privacysecurity.router;

import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment;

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
public final class PrivacySecurityRouter_Factory implements Factory<PrivacySecurityRouter> {
  public final Provider<PrivacySecurityFragment> fragmentProvider;

  public PrivacySecurityRouter_Factory(Provider<PrivacySecurityFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PrivacySecurityRouter get() {
    // The fragment is looked up on each call, not once when the factory is built.
    return newInstance(fragmentProvider.get());
  }

  public static PrivacySecurityRouter_Factory create(
      javax.inject.Provider<PrivacySecurityFragment> fragmentProvider) {
    // Wraps a javax.inject provider so that it fits the Dagger-provider field; the other overload
    // skips the wrapping.
    return new PrivacySecurityRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PrivacySecurityRouter_Factory create(
      Provider<PrivacySecurityFragment> fragmentProvider) {
    return new PrivacySecurityRouter_Factory(fragmentProvider);
  }

  public static PrivacySecurityRouter newInstance(PrivacySecurityFragment fragment) {
    return new PrivacySecurityRouter(fragment);
  }
}
