/*
 * Supplies OpenpathRouter instances for dependency injection: the factory keeps a provider of the
 * Openpath fragment, and each get() call takes a fragment from it and hands it to newInstance,
 * which constructs a new router.
 */
package com.brilatix.mobileaccess.modules.openpath.router;

import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment;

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
public final class OpenpathRouter_Factory implements Factory<OpenpathRouter> {
  public final Provider<OpenpathFragment> fragmentProvider;

  public OpenpathRouter_Factory(Provider<OpenpathFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpenpathRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static OpenpathRouter_Factory create(
      javax.inject.Provider<OpenpathFragment> fragmentProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so that both create
    // overloads store the same dagger.internal.Provider field type.
    return new OpenpathRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static OpenpathRouter_Factory create(Provider<OpenpathFragment> fragmentProvider) {
    return new OpenpathRouter_Factory(fragmentProvider);
  }

  public static OpenpathRouter newInstance(OpenpathFragment fragment) {
    return new OpenpathRouter(fragment);
  }
}
