/*
 * Builds a PoliciesRouter around a PoliciesFragment: get() pulls the fragment from the stored
 * provider on each call and hands it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.signup.policies.router;

import com.brilatix.modules.signup.policies.view.PoliciesFragment;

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
    "KotlinInternalInJava"
})
public final class PoliciesRouter_Factory implements Factory<PoliciesRouter> {
  // Read on every get(), so each router receives whatever fragment this provider yields at that
  // moment.
  public final Provider<PoliciesFragment> fragmentProvider;

  public PoliciesRouter_Factory(Provider<PoliciesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PoliciesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type before storing it; the other overload
  // stores a Dagger provider as given.
  public static PoliciesRouter_Factory create(javax.inject.Provider<PoliciesFragment> fragmentProvider) {
    return new PoliciesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PoliciesRouter_Factory create(Provider<PoliciesFragment> fragmentProvider) {
    return new PoliciesRouter_Factory(fragmentProvider);
  }

  public static PoliciesRouter newInstance(PoliciesFragment fragment) {
    return new PoliciesRouter(fragment);
  }
}
