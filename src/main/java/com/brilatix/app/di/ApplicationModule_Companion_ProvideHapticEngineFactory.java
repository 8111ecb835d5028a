/*
 * Supplies the HapticEngine by passing a Context from one provider to provideHapticEngine on the
 * ApplicationModule companion. Each get() reads the Context again and runs the module method, then
 * rejects a null result. One create overload wraps a javax.inject provider into Dagger's Provider
 * type and the other takes a Dagger provider as it is.
 */
package com.brilatix.app.di;

import android.content.Context;

import com.brilatix.core.di.HapticEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_Companion_ProvideHapticEngineFactory implements Factory<HapticEngine> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideHapticEngineFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HapticEngine get() {
    // The Context is looked up on every call, because only its provider is stored.
    return provideHapticEngine(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideHapticEngineFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // asDaggerProvider adapts the javax.inject provider to the Dagger Provider field.
    return new ApplicationModule_Companion_ProvideHapticEngineFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ApplicationModule_Companion_ProvideHapticEngineFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideHapticEngineFactory(contextProvider);
  }

  public static HapticEngine provideHapticEngine(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing engine fails where it is provided.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHapticEngine(context));
  }
}
