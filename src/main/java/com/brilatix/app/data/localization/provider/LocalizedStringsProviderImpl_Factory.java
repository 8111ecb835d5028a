/*
 * Builds LocalizedStringsProviderImpl objects for Dagger by taking a Context from the stored
 * provider and passing it to the constructor. Both create overloads store a provider, get resolves
 * it on each call, and newInstance holds the one constructor call that get delegates to.
 */
package com.brilatix.app.data.localization.provider;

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
    "KotlinInternalInJava",
    "cast"
})
public final class LocalizedStringsProviderImpl_Factory implements Factory<LocalizedStringsProviderImpl> {
  // Stored but not invoked here; the Context is only resolved inside get, not when the factory is
  // built.
  public final Provider<Context> contextProvider;

  public LocalizedStringsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Nothing is cached, so each call makes a new instance, which agrees with the empty scope
  // metadata above.
  @Override
  public LocalizedStringsProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocalizedStringsProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new LocalizedStringsProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LocalizedStringsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new LocalizedStringsProviderImpl_Factory(contextProvider);
  }

  public static LocalizedStringsProviderImpl newInstance(Context context) {
    return new LocalizedStringsProviderImpl(context);
  }
}
