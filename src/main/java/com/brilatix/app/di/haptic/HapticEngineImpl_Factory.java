/*
 * Supplies HapticEngineImpl objects to the dependency graph by pulling a Context from a provider
 * and passing it to the HapticEngineImpl constructor.
 */
package com.brilatix.app.di.haptic;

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
public final class HapticEngineImpl_Factory implements Factory<HapticEngineImpl> {
  // Stored unresolved, so the Context is looked up only when get runs, not when the factory is
  // built.
  public final Provider<Context> contextProvider;

  public HapticEngineImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HapticEngineImpl get() {
    // Builds a new engine on every call because nothing here caches the result.
    return newInstance(contextProvider.get());
  }

  // Adapts a javax.inject provider to the internal Provider type before storing it.
  public static HapticEngineImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new HapticEngineImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static HapticEngineImpl_Factory create(Provider<Context> contextProvider) {
    return new HapticEngineImpl_Factory(contextProvider);
  }

  public static HapticEngineImpl newInstance(Context context) {
    return new HapticEngineImpl(context);
  }
}
