/*
 * Supplies SelectBuildingRouter objects for Dagger: each get() pulls a SelectBuildingFragment from
 * the stored provider and hands it to the router's constructor, so every call builds a new router.
 */
package com.brilatix.modules.signup.building.router;

import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBuildingRouter_Factory implements Factory<SelectBuildingRouter> {
  /**
   * Queried once per get(); whatever it returns, including the same fragment each time, becomes
   * that router's fragment.
   */
  public final Provider<SelectBuildingFragment> fragmentProvider;

  public SelectBuildingRouter_Factory(Provider<SelectBuildingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectBuildingRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SelectBuildingRouter_Factory create(
      javax.inject.Provider<SelectBuildingFragment> fragmentProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new SelectBuildingRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SelectBuildingRouter_Factory create(
      Provider<SelectBuildingFragment> fragmentProvider) {
    return new SelectBuildingRouter_Factory(fragmentProvider);
  }

  public static SelectBuildingRouter newInstance(SelectBuildingFragment fragment) {
    return new SelectBuildingRouter(fragment);
  }
}
