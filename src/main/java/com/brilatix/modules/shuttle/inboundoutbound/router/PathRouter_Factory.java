/*
 * Supplies PathRouter instances built around a BasePathFragment taken from one provider. get()
 * reads that provider on each call and passes the fragment to newInstance, which calls the
 * PathRouter constructor. DaggerPathComponent wraps create(fragmentProvider) in DoubleCheck, so
 * there only one router is built per component.
 */
package com.brilatix.modules.shuttle.inboundoutbound.router;

import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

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
public final class PathRouter_Factory implements Factory<PathRouter> {
  public final Provider<BasePathFragment> fragmentProvider;

  public PathRouter_Factory(Provider<BasePathFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PathRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PathRouter_Factory create(javax.inject.Provider<BasePathFragment> fragmentProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider before it is stored.
    return new PathRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static PathRouter_Factory create(Provider<BasePathFragment> fragmentProvider) {
    return new PathRouter_Factory(fragmentProvider);
  }

  public static PathRouter newInstance(BasePathFragment fragment) {
    return new PathRouter(fragment);
  }
}
