/*
 * Produces a CallInProgressRouter wired to the CallInProgressFragment that its stored provider
 * yields. No scope is recorded, so each get() fetches the fragment again and returns a new router.
 */
package com.brilatix.liftoff.modules.callinprogress.router;

import com.brilatix.liftoff.modules.callinprogress.view.CallInProgressFragment;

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
    "cast"
})
public final class CallInProgressRouter_Factory implements Factory<CallInProgressRouter> {
  private final Provider<CallInProgressFragment> fragmentProvider;

  public CallInProgressRouter_Factory(Provider<CallInProgressFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CallInProgressRouter get() {
    // The router depends only on the fragment, so the fragment must be resolvable whenever this is
    // called.
    return newInstance(fragmentProvider.get());
  }

  public static CallInProgressRouter_Factory create(
      javax.inject.Provider<CallInProgressFragment> fragmentProvider) {
    // Adapts the javax.inject.Provider to the stored dagger.internal.Provider type.
    return new CallInProgressRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CallInProgressRouter_Factory create(
      Provider<CallInProgressFragment> fragmentProvider) {
    return new CallInProgressRouter_Factory(fragmentProvider);
  }

  // Builds the router straight from a fragment, bypassing the provider.
  public static CallInProgressRouter newInstance(CallInProgressFragment fragment) {
    return new CallInProgressRouter(fragment);
  }
}
