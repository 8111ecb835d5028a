/*
 * Supplies the ContentTypeAudienceHeaderInterceptor by calling
 * provideContentTypeAudienceHeaderInterceptor on the ApplicationModule companion, which needs no
 * inputs. With no dependencies the factory has no state, so create() returns one shared object
 * from InstanceHolder. Every get() still runs the module method, and a null result is rejected.
 */
package com.brilatix.app.di;

import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;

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
public final class ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory implements Factory<ContentTypeAudienceHeaderInterceptor> {
  @Override
  public ContentTypeAudienceHeaderInterceptor get() {
    // The factory holds no cached interceptor, so repeated get() calls each invoke the module
    // method.
    return provideContentTypeAudienceHeaderInterceptor();
  }

  public static ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ContentTypeAudienceHeaderInterceptor provideContentTypeAudienceHeaderInterceptor(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideContentTypeAudienceHeaderInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * The shared INSTANCE is built on first initialization of InstanceHolder, which is the first
     * create() call, and class initialization guarantees it happens once.
     */
    public static final ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory INSTANCE = new ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory();

    private InstanceHolder() {}
  }
}
