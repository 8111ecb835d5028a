/*
 * Supplies the WhitelabelBaseUrlApiService by calling provideApiService on the Kotlin companion of
 * WhitelabelBaseUrlModule, which takes no inputs. The factory has no fields, so create() hands out
 * one shared object from InstanceHolder instead of building a new one. The Singleton scope
 * metadata marks the service as shared within its component, but get() here runs the module method
 * on every call.
 */
package com.brilatix.app.data.whitelabelbaseurl.di;

import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory implements Factory<WhitelabelBaseUrlApiService> {
  @Override
  public WhitelabelBaseUrlApiService get() {
    return provideApiService();
  }

  public static WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhitelabelBaseUrlApiService provideApiService() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(WhitelabelBaseUrlModule.Companion.provideApiService());
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
     * create() call, and JVM class initialization makes that single creation thread-safe.
     */
    public static final WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory INSTANCE = new WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory();

    private InstanceHolder() {}
  }
}
