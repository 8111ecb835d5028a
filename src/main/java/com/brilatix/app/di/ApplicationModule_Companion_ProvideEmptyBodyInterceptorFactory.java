/*
 * Supplies the EmptyBodyInterceptor from provideEmptyBodyInterceptor on the ApplicationModule
 * companion, which takes no inputs. Because the factory has no fields, one shared object from
 * InstanceHolder answers every create(). get() runs the module method on each call and rejects a
 * null result.
 */
package com.brilatix.app.di;

import com.brilatix.app.interceptors.EmptyBodyInterceptor;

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
public final class ApplicationModule_Companion_ProvideEmptyBodyInterceptorFactory implements Factory<EmptyBodyInterceptor> {
  @Override
  public EmptyBodyInterceptor get() {
    return provideEmptyBodyInterceptor();
  }

  public static ApplicationModule_Companion_ProvideEmptyBodyInterceptorFactory create() {
    // No per-call construction is needed, since a factory with no dependencies behaves the same
    // whichever caller uses it.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyBodyInterceptor provideEmptyBodyInterceptor() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideEmptyBodyInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is created once, on the first create() call, under JVM class-initialization
     * locking.
     */
    public static final ApplicationModule_Companion_ProvideEmptyBodyInterceptorFactory INSTANCE = new ApplicationModule_Companion_ProvideEmptyBodyInterceptorFactory();

    private InstanceHolder() {}
  }
}
