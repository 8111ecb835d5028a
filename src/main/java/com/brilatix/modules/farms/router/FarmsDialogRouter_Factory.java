/*
 * Creates FarmsDialogRouter objects bound to a FarmsDialogFragment. get() reads the fragment from
 * fragmentProvider on each call and passes it to newInstance, which constructs a new router. The
 * two create overloads accept either a javax.inject provider, which is wrapped first, or a Dagger
 * provider. Nothing here caches the router, so a caller that needs one shared instance must wrap
 * this factory itself.
 */
package com.brilatix.modules.farms.router;

import com.brilatix.modules.farms.view.FarmsDialogFragment;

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
public final class FarmsDialogRouter_Factory implements Factory<FarmsDialogRouter> {
  public final Provider<FarmsDialogFragment> fragmentProvider;

  public FarmsDialogRouter_Factory(Provider<FarmsDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FarmsDialogRouter get() {
    // Each call builds a new router around whatever fragment the provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static FarmsDialogRouter_Factory create(
      javax.inject.Provider<FarmsDialogFragment> fragmentProvider) {
    return new FarmsDialogRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static FarmsDialogRouter_Factory create(
      Provider<FarmsDialogFragment> fragmentProvider) {
    return new FarmsDialogRouter_Factory(fragmentProvider);
  }

  public static FarmsDialogRouter newInstance(FarmsDialogFragment fragment) {
    return new FarmsDialogRouter(fragment);
  }
}
