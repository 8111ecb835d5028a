/*
 * Gives Dagger a Factory for HomeScreenConfigProviderImpl, whose constructor takes only a Context.
 * The factory keeps the Context provider given to create(); get() reads it and passes the Context
 * to newInstance, so nothing is cached here and each get() builds another instance.
 */
package com.brilatix.utils.homescreenconfigprovider;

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
public final class HomeScreenConfigProviderImpl_Factory implements Factory<HomeScreenConfigProviderImpl> {
  public final Provider<Context> contextProvider;

  public HomeScreenConfigProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenConfigProviderImpl get() {
    // The Context is fetched at call time, not when the factory is created, so the provider is
    // only consulted when an instance is actually requested.
    return newInstance(contextProvider.get());
  }

  // The javax.inject form is wrapped with Providers.asDaggerProvider to fit the stored field type.
  public static HomeScreenConfigProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new HomeScreenConfigProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static HomeScreenConfigProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new HomeScreenConfigProviderImpl_Factory(contextProvider);
  }

  public static HomeScreenConfigProviderImpl newInstance(Context context) {
    return new HomeScreenConfigProviderImpl(context);
  }
}
