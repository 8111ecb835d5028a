/*
 * Gives Dagger a Factory for ColorsProviderImpl, whose only input is an Android Context. The
 * factory keeps a Context provider and pulls a Context from it on each get(), so each call builds
 * a separate ColorsProviderImpl.
 */
package com.brilatix.utils.colorsprovider;

import android.content.Context;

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
public final class ColorsProviderImpl_Factory implements Factory<ColorsProviderImpl> {
  public final Provider<Context> contextProvider;

  public ColorsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorsProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  // Accepts a plain javax.inject provider and wraps it with Providers.asDaggerProvider so it
  // matches the stored dagger.internal.Provider field; the other overload takes one of those
  // directly.
  public static ColorsProviderImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ColorsProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ColorsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ColorsProviderImpl_Factory(contextProvider);
  }

  public static ColorsProviderImpl newInstance(Context context) {
    return new ColorsProviderImpl(context);
  }
}
