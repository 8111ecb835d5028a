/*
 * Creates maintenance routers from a provider of the fragment they work with. Each get pulls the
 * fragment and builds a new router without caching it, so any reuse must come from the caller, as
 * when the maintenance component wraps this factory in DoubleCheck.
 */
package com.brilatix.modules.maintenance.router;

import com.brilatix.modules.maintenance.view.MaintenanceFragment;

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
public final class MaintenanceRouter_Factory implements Factory<MaintenanceRouter> {
  public final Provider<MaintenanceFragment> fragmentProvider;

  public MaintenanceRouter_Factory(Provider<MaintenanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MaintenanceRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // The javax.inject provider is wrapped here, while the overload below stores a dagger.internal
  // provider as it is and is chosen whenever the argument already has that type.
  public static MaintenanceRouter_Factory create(
      javax.inject.Provider<MaintenanceFragment> fragmentProvider) {
    return new MaintenanceRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static MaintenanceRouter_Factory create(
      Provider<MaintenanceFragment> fragmentProvider) {
    return new MaintenanceRouter_Factory(fragmentProvider);
  }

  public static MaintenanceRouter newInstance(MaintenanceFragment fragment) {
    return new MaintenanceRouter(fragment);
  }
}
