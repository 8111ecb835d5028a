/*
 * Creates a PasswordRouter from a PasswordFragment provider: get resolves the fragment and passes
 * it to newInstance, which calls the router constructor, so every get yields a new router. The two
 * create overloads differ only in whether the provider is wrapped with Providers.asDaggerProvider
 * first.
 */
package com.brilatix.modules.password.router;

import com.brilatix.modules.password.view.PasswordFragment;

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
public final class PasswordRouter_Factory implements Factory<PasswordRouter> {
  public final Provider<PasswordFragment> fragmentProvider;

  public PasswordRouter_Factory(Provider<PasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // The fragment is requested on every call, not cached, so the router receives whatever instance
  // the provider returns at that moment.
  @Override
  public PasswordRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PasswordRouter_Factory create(
      javax.inject.Provider<PasswordFragment> fragmentProvider) {
    return new PasswordRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PasswordRouter_Factory create(Provider<PasswordFragment> fragmentProvider) {
    return new PasswordRouter_Factory(fragmentProvider);
  }

  public static PasswordRouter newInstance(PasswordFragment fragment) {
    return new PasswordRouter(fragment);
  }
}
