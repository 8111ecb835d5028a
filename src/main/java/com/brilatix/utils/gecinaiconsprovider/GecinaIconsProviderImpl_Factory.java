/*
 * Gives Dagger a Factory for GecinaIconsProviderImpl from an Android Context. The held Context
 * provider is read on each get(), and newInstance does the construction, so each get() returns a
 * new GecinaIconsProviderImpl.
 */
package com.brilatix.utils.gecinaiconsprovider;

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
public final class GecinaIconsProviderImpl_Factory implements Factory<GecinaIconsProviderImpl> {
  public final Provider<Context> contextProvider;

  public GecinaIconsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GecinaIconsProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  // Two create overloads let callers holding either a javax.inject provider or a dagger.internal
  // provider build the factory; the javax one is wrapped first.
  public static GecinaIconsProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new GecinaIconsProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static GecinaIconsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new GecinaIconsProviderImpl_Factory(contextProvider);
  }

  // Can be called directly with a Context, without going through a provider.
  public static GecinaIconsProviderImpl newInstance(Context context) {
    return new GecinaIconsProviderImpl(context);
  }
}
