/*
 * Builds VerifyAccountRouter objects for Dagger by asking a stored provider for a
 * VerifyAccountFragment and passing it to the router's constructor; newInstance does the same
 * construction from a fragment already in hand.
 */
package com.brilatix.modules.signup.verify.router;

import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyAccountRouter_Factory implements Factory<VerifyAccountRouter> {
  /**
   * Held for the factory's whole lifetime and queried again on every get; nothing replaces it
   * after construction.
   */
  public final Provider<VerifyAccountFragment> fragmentProvider;

  public VerifyAccountRouter_Factory(Provider<VerifyAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerifyAccountRouter get() {
    // Each call builds a new router, because this factory caches nothing; any sharing must come
    // from a wrapping provider outside.
    return newInstance(fragmentProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider as a Dagger Provider, so both kinds of caller reach the same
   * constructor.
   */
  public static VerifyAccountRouter_Factory create(
      javax.inject.Provider<VerifyAccountFragment> fragmentProvider) {
    return new VerifyAccountRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static VerifyAccountRouter_Factory create(
      Provider<VerifyAccountFragment> fragmentProvider) {
    return new VerifyAccountRouter_Factory(fragmentProvider);
  }

  public static VerifyAccountRouter newInstance(VerifyAccountFragment fragment) {
    return new VerifyAccountRouter(fragment);
  }
}
