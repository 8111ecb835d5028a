/*
 * Supplies UpdateBlockerRouter instances tied to a fragment by storing a fragment provider. On
 * each get it resolves the fragment and wraps it in a new router.
 */
package com.brilatix.modules.updateblocker.router;

import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBlockerRouter_Factory implements Factory<UpdateBlockerRouter> {
  public final Provider<UpdateBlockerFragment> fragmentProvider;

  public UpdateBlockerRouter_Factory(Provider<UpdateBlockerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdateBlockerRouter get() {
    // A new router is built on every call; whether those routers share one fragment depends on the
    // provider passed in.
    return newInstance(fragmentProvider.get());
  }

  public static UpdateBlockerRouter_Factory create(
      javax.inject.Provider<UpdateBlockerFragment> fragmentProvider) {
    // Adapts a javax.inject provider so the field keeps Dagger's Provider type.
    return new UpdateBlockerRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static UpdateBlockerRouter_Factory create(
      Provider<UpdateBlockerFragment> fragmentProvider) {
    return new UpdateBlockerRouter_Factory(fragmentProvider);
  }

  public static UpdateBlockerRouter newInstance(UpdateBlockerFragment fragment) {
    return new UpdateBlockerRouter(fragment);
  }
}
