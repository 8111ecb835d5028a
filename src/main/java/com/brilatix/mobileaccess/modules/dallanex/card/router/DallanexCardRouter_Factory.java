/*
 * Builds DallanexCardRouter objects for Dagger by taking a DallanexCardFragment from a stored
 * provider and passing it to the router's constructor. The two create overloads differ only in
 * whether the incoming provider must first be adapted to Dagger's own Provider type.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.router;

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;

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
public final class DallanexCardRouter_Factory implements Factory<DallanexCardRouter> {
  public final Provider<DallanexCardFragment> fragmentProvider;

  public DallanexCardRouter_Factory(Provider<DallanexCardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DallanexCardRouter get() {
    // Nothing is cached here. Every call asks the provider again and returns a new router, so
    // whether routers share a fragment depends on what that provider returns.
    return newInstance(fragmentProvider.get());
  }

  public static DallanexCardRouter_Factory create(
      javax.inject.Provider<DallanexCardFragment> fragmentProvider) {
    return new DallanexCardRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static DallanexCardRouter_Factory create(Provider<DallanexCardFragment> fragmentProvider) {
    return new DallanexCardRouter_Factory(fragmentProvider);
  }

  public static DallanexCardRouter newInstance(DallanexCardFragment fragment) {
    return new DallanexCardRouter(fragment);
  }
}
