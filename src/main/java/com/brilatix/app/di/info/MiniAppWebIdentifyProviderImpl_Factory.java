/*
 * Builds MiniAppWebIdentifyProviderImpl objects for a Dagger graph from eleven dependency
 * providers: six repositories (user info, public buildings, theme, web identity, companies and
 * payments), SharedPreferences, a TokenProvider, a coroutine scope, a dispatchers provider and a
 * ChuckerInterceptor. A static create overload stores the providers once in final fields. Every
 * later get() takes one value from each provider in parameter order and hands them to newInstance,
 * which calls the target constructor. The factory caches nothing, so each get() returns a new
 * object.
 */
package com.brilatix.app.di.info;

import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata records no scope on the target. The qualifier metadata names the two
 * qualifier annotations used by its injected constructor, so the parameters that carry them get
 * the bindings keyed by those qualifiers, not an unqualified binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class MiniAppWebIdentifyProviderImpl_Factory implements Factory<MiniAppWebIdentifyProviderImpl> {
  // Providers are held instead of resolved values so that each get() can ask them again. Whether
  // that returns the same repository every time depends on each provider's own binding, not on
  // this factory.
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<WebIdentityRepository> webIdentityRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  // Only stores the eleven providers and calls none of them, so building the factory creates no
  // dependency yet. The references are not null-checked here, so a null provider fails only when
  // get() reaches it.
  public MiniAppWebIdentifyProviderImpl_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webIdentityRepositoryProvider = webIdentityRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public MiniAppWebIdentifyProviderImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order, user info first and the Chucker interceptor last. If one of them throws, the later
    // ones are never asked and no instance is built. Because nothing is kept, two get() calls give
    // two distinct objects.
    return newInstance(userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), sharedPreferencesProvider.get(), webIdentityRepositoryProvider.get(), companiesRepositoryProvider.get(), tokenProvider.get(), paymentsRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get(), chuckerInterceptorProvider.get());
  }

  // Overload for callers that hold javax.inject providers. Each one is wrapped by
  // Providers.asDaggerProvider so the fields can keep Dagger's own Provider type, and the wrapped
  // providers then go to the constructor in the same order.
  public static MiniAppWebIdentifyProviderImpl_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<PaymentsRepository> paymentsRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MiniAppWebIdentifyProviderImpl_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(webIdentityRepositoryProvider), Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(paymentsRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider), Providers.asDaggerProvider(chuckerInterceptorProvider));
  }

  // Overload for Dagger providers, which are passed through without wrapping. All eleven parameter
  // types differ, so putting them in the wrong order fails to compile rather than silently mixing
  // up dependencies.
  public static MiniAppWebIdentifyProviderImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Argument order here must match the constructor's parameter order, which get() relies on when
    // it reads the fields back.
    return new MiniAppWebIdentifyProviderImpl_Factory(userInfoRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, sharedPreferencesProvider, webIdentityRepositoryProvider, companiesRepositoryProvider, tokenProvider, paymentsRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider, chuckerInterceptorProvider);
  }

  // Construction path that skips the providers entirely, for callers that already hold resolved
  // values. The arguments reach the target constructor unchanged and in the same order, with no
  // checks of their own.
  public static MiniAppWebIdentifyProviderImpl newInstance(UserInfoRepository userInfoRepository,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      SharedPreferences sharedPreferences, WebIdentityRepository webIdentityRepository,
      CompaniesRepository companiesRepository, TokenProvider tokenProvider,
      PaymentsRepository paymentsRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider, ChuckerInterceptor chuckerInterceptor) {
    return new MiniAppWebIdentifyProviderImpl(userInfoRepository, buildingsPublicRepository, themeRepository, sharedPreferences, webIdentityRepository, companiesRepository, tokenProvider, paymentsRepository, defaultCoroutinesScope, defaultDispatchersProvider, chuckerInterceptor);
  }
}
