/*
 * Supplies SsoRouter objects: get() takes the current SsoSignInFragment from its provider and
 * passes it to newInstance, which constructs a new router around that fragment on every call.
 */
package com.brilatix.modules.sso.router;

import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoRouter_Factory implements Factory<SsoRouter> {
  public final Provider<SsoSignInFragment> fragmentProvider;

  public SsoRouter_Factory(Provider<SsoSignInFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SsoRouter_Factory create(
      javax.inject.Provider<SsoSignInFragment> fragmentProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider because the field type is
    // dagger.internal.Provider.
    return new SsoRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SsoRouter_Factory create(Provider<SsoSignInFragment> fragmentProvider) {
    return new SsoRouter_Factory(fragmentProvider);
  }

  public static SsoRouter newInstance(SsoSignInFragment fragment) {
    return new SsoRouter(fragment);
  }
}
