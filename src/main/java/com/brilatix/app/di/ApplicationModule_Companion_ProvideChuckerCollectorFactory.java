/*
 * Supplies the Chucker library's ChuckerCollector by passing a Context from its one provider to
 * provideChuckerCollector on the ApplicationModule companion. Each get() reads the Context again
 * and runs the module method, and a null result is rejected with a NullPointerException. The
 * Singleton scope metadata marks the collector as shared within its component.
 */
package com.brilatix.app.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;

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
public final class ApplicationModule_Companion_ProvideChuckerCollectorFactory implements Factory<ChuckerCollector> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideChuckerCollectorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    // The Context is resolved again on every call, because the factory keeps only the provider and
    // not the Context itself.
    return provideChuckerCollector(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideChuckerCollectorFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject provider is wrapped with asDaggerProvider to fit the Dagger Provider field.
    return new ApplicationModule_Companion_ProvideChuckerCollectorFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ApplicationModule_Companion_ProvideChuckerCollectorFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideChuckerCollectorFactory(contextProvider);
  }

  public static ChuckerCollector provideChuckerCollector(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this method
    // receive a non-null collector or an exception.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideChuckerCollector(context));
  }
}
