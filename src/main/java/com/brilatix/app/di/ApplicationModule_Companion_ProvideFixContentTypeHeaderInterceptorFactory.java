/*
 * Supplies the FixContentTypeHeaderInterceptor by calling provideFixContentTypeHeaderInterceptor
 * on the ApplicationModule companion, which has no parameters. With nothing to store, the factory
 * is shared through InstanceHolder instead of being created for each caller. Each get() calls the
 * module method again and checks the result for null.
 */
package com.brilatix.app.di;

import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor;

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
public final class ApplicationModule_Companion_ProvideFixContentTypeHeaderInterceptorFactory implements Factory<FixContentTypeHeaderInterceptor> {
  @Override
  public FixContentTypeHeaderInterceptor get() {
    // get() does not cache, so any sharing of the interceptor has to come from the Singleton scope
    // recorded for the binding.
    return provideFixContentTypeHeaderInterceptor();
  }

  public static ApplicationModule_Companion_ProvideFixContentTypeHeaderInterceptorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FixContentTypeHeaderInterceptor provideFixContentTypeHeaderInterceptor(
      ) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideFixContentTypeHeaderInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * The holder delays creating INSTANCE until the first create() call, and the JVM ensures it is
     * created once.
     */
    public static final ApplicationModule_Companion_ProvideFixContentTypeHeaderInterceptorFactory INSTANCE = new ApplicationModule_Companion_ProvideFixContentTypeHeaderInterceptorFactory();

    private InstanceHolder() {}
  }
}
