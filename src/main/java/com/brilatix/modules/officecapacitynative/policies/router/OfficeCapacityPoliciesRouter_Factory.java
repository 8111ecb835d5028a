/*
 * Supplies routers for the policies screen. Each router wraps whatever fragment the stored
 * provider returns at the moment get() is called, so the provider decides whether successive
 * routers share a fragment.
 */
package com.brilatix.modules.officecapacitynative.policies.router;

import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment;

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
    "deprecation"
})
public final class OfficeCapacityPoliciesRouter_Factory implements Factory<OfficeCapacityPoliciesRouter> {
  public final Provider<OfficeCapacityPoliciesFragment> fragmentProvider;

  public OfficeCapacityPoliciesRouter_Factory(
      Provider<OfficeCapacityPoliciesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OfficeCapacityPoliciesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type before storing it; otherwise
  // identical to the other overload.
  public static OfficeCapacityPoliciesRouter_Factory create(
      javax.inject.Provider<OfficeCapacityPoliciesFragment> fragmentProvider) {
    return new OfficeCapacityPoliciesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static OfficeCapacityPoliciesRouter_Factory create(
      Provider<OfficeCapacityPoliciesFragment> fragmentProvider) {
    return new OfficeCapacityPoliciesRouter_Factory(fragmentProvider);
  }

  // Static helper shared by get; usable when a fragment instance is already at hand.
  public static OfficeCapacityPoliciesRouter newInstance(
      OfficeCapacityPoliciesFragment fragment) {
    return new OfficeCapacityPoliciesRouter(fragment);
  }
}
