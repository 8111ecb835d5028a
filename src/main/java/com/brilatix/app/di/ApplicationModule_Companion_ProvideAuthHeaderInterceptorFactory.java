/*
 * Supplies the AuthHeaderInterceptor by passing a Context, a TokenProvider, an AuthRepository and
 * a DispatchersProvider to provideAuthHeaderInterceptor on the ApplicationModule companion. The
 * four providers are set once at construction. Each get() reads all four in that order and passes
 * the values straight to the module method, which alone decides how the interceptor is put
 * together. The result is rejected if null. The Singleton scope metadata marks the interceptor as
 * shared within its component, though this factory does not cache it.
 */
package com.brilatix.app.di;

import android.content.Context;

import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.AuthRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  public final Provider<Context> contextProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  // It holds the qualified DispatchersProvider, which is passed last, so its place in every
  // constructor and create call has to match the module method's parameter order.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(
      Provider<Context> contextProvider, Provider<TokenProvider> tokenProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // All four dependencies are resolved on every call, left to right, before the module method
    // runs; a provider that throws aborts the call with no interceptor built.
    return provideAuthHeaderInterceptor(contextProvider.get(), tokenProvider.get(), authRepositoryProvider.get(), defaultDispatchersProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is wrapped with asDaggerProvider so the four fields keep the
    // Dagger Provider type.
    return new ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<TokenProvider> tokenProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(contextProvider, tokenProvider, authRepositoryProvider, defaultDispatchersProvider);
  }

  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(Context context,
      TokenProvider tokenProvider, AuthRepository authRepository,
      DispatchersProvider defaultDispatchersProvider) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAuthHeaderInterceptor(context, tokenProvider, authRepository, defaultDispatchersProvider));
  }
}
