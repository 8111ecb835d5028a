/*
 * Builds the register router: get() resolves a register fragment from the stored provider, and
 * newInstance wraps it in a new router, one per call. The javax.inject create overload wraps its
 * argument with Providers.asDaggerProvider, while the other overload stores its argument
 * unchanged.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.router;

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;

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
public final class DallanexRegisterRouter_Factory implements Factory<DallanexRegisterRouter> {
  // Queried lazily on each get(), so the router receives whatever fragment the binding supplies at
  // that moment.
  public final Provider<DallanexRegisterFragment> fragmentProvider;

  public DallanexRegisterRouter_Factory(Provider<DallanexRegisterFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DallanexRegisterRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static DallanexRegisterRouter_Factory create(
      javax.inject.Provider<DallanexRegisterFragment> fragmentProvider) {
    return new DallanexRegisterRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static DallanexRegisterRouter_Factory create(Provider<DallanexRegisterFragment> fragmentProvider) {
    return new DallanexRegisterRouter_Factory(fragmentProvider);
  }

  // Usable without the factory when a fragment is already at hand.
  public static DallanexRegisterRouter newInstance(DallanexRegisterFragment fragment) {
    return new DallanexRegisterRouter(fragment);
  }
}
