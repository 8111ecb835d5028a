/*
 * Creates routers for a dependency graph: each get() asks the stored provider for the current
 * fragment and passes it to newInstance, so every call builds a new router. Whether the same
 * router is reused depends on what wraps this factory. Both create overloads store a provider; the
 * javax.inject one adapts it first with Providers.asDaggerProvider.
 */
package com.brilatix.modules.viewall.router;

import com.brilatix.modules.viewall.view.ViewAllModuleFragment;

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
public final class ViewAllModulesRouter_Factory implements Factory<ViewAllModulesRouter> {
  public final Provider<ViewAllModuleFragment> fragmentProvider;

  public ViewAllModulesRouter_Factory(Provider<ViewAllModuleFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewAllModulesRouter get() {
    // The fragment is fetched at call time, not at construction, so it reflects whatever the
    // provider returns now.
    return newInstance(fragmentProvider.get());
  }

  public static ViewAllModulesRouter_Factory create(Provider<ViewAllModuleFragment> fragmentProvider) {
    return new ViewAllModulesRouter_Factory(fragmentProvider);
  }

  public static ViewAllModulesRouter_Factory create(javax.inject.Provider<ViewAllModuleFragment> fragmentProvider) {
    return new ViewAllModulesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static ViewAllModulesRouter newInstance(ViewAllModuleFragment fragment) {
    return new ViewAllModulesRouter(fragment);
  }
}
