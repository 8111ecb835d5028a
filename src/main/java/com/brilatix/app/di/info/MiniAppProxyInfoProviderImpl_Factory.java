/*
 * Builds MiniAppProxyInfoProviderImpl objects from seven dependency providers: a token source,
 * user info, theme and buildings data, the Chucker interceptor, and a qualified coroutine scope
 * and dispatcher set. Providers are stored at construction and read only inside get(), which
 * forwards the results, in order, to newInstance. Each get() call creates a new object, since
 * nothing here remembers an earlier result.
 */
package com.brilatix.app.di.info;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata is empty, so the factory keeps no instance between calls. The qualifier list
 * records which annotations mark the coroutine scope and dispatcher dependencies.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
public final class MiniAppProxyInfoProviderImpl_Factory implements Factory<MiniAppProxyInfoProviderImpl> {
  // Unlike the other fields, this one omits the usual Provider suffix in its name, but it is still
  // a provider and is read on each get() call.
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Assignment only. No dependency is built until the first get().
  public MiniAppProxyInfoProviderImpl_Factory(Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.tokenProvider = tokenProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Each call asks all seven providers again, left to right, then constructs a new
  // MiniAppProxyInfoProviderImpl. An exception from any provider stops construction, after the
  // earlier providers have already run.
  @Override
  public MiniAppProxyInfoProviderImpl get() {
    return newInstance(tokenProvider.get(), userInfoRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), chuckerInterceptorProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Adapts javax.inject.Provider arguments through Providers.asDaggerProvider, one wrapper per
  // dependency, before storing them.
  public static MiniAppProxyInfoProviderImpl_Factory create(
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MiniAppProxyInfoProviderImpl_Factory(Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(chuckerInterceptorProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Passes dagger.internal.Provider arguments straight through, so no extra wrapper sits between
  // get() and the real provider.
  public static MiniAppProxyInfoProviderImpl_Factory create(Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MiniAppProxyInfoProviderImpl_Factory(tokenProvider, userInfoRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, chuckerInterceptorProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // The single caller of the MiniAppProxyInfoProviderImpl constructor. Parameter order and types
  // here must match that constructor exactly, and get() depends on the same order.
  public static MiniAppProxyInfoProviderImpl newInstance(TokenProvider tokenProvider,
      UserInfoRepository userInfoRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository, ChuckerInterceptor chuckerInterceptor,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new MiniAppProxyInfoProviderImpl(tokenProvider, userInfoRepository, themeRepository, buildingsPublicRepository, chuckerInterceptor, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
