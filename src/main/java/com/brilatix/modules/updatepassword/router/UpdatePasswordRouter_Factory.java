/*
 * Supplies UpdatePasswordRouter instances for dependency injection. The factory holds a provider
 * of UpdatePasswordFragment, and each get call pulls a fragment from it and hands it to
 * newInstance, which calls the router constructor. Nothing is cached, so every get builds a new
 * router around whatever fragment the provider returns at that moment.
 */
package com.brilatix.modules.updatepassword.router;

import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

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
public final class UpdatePasswordRouter_Factory implements Factory<UpdatePasswordRouter> {
  public final Provider<UpdatePasswordFragment> fragmentProvider;

  public UpdatePasswordRouter_Factory(Provider<UpdatePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdatePasswordRouter get() {
    // The fragment is fetched here and not in the constructor, so the provider is not queried
    // until a router is actually requested.
    return newInstance(fragmentProvider.get());
  }

  public static UpdatePasswordRouter_Factory create(
      javax.inject.Provider<UpdatePasswordFragment> fragmentProvider) {
    return new UpdatePasswordRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static UpdatePasswordRouter_Factory create(
      Provider<UpdatePasswordFragment> fragmentProvider) {
    return new UpdatePasswordRouter_Factory(fragmentProvider);
  }

  public static UpdatePasswordRouter newInstance(UpdatePasswordFragment fragment) {
    return new UpdatePasswordRouter(fragment);
  }
}
