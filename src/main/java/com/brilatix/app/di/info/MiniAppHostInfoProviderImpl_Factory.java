/*
 * Builds MiniAppHostInfoProviderImpl objects from nine dependency providers. The constructor and
 * both create overloads only store those providers. Nothing is resolved until get(), which pulls
 * one value from each provider in constructor order and passes them to newInstance. newInstance is
 * the one place that calls the MiniAppHostInfoProviderImpl constructor. get() keeps no reference
 * to what it returns and builds each result with new, so any sharing of instances has to come from
 * outside this class.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
public final class MiniAppHostInfoProviderImpl_Factory implements Factory<MiniAppHostInfoProviderImpl> {
  // Each field holds a provider rather than a value. A dependency is therefore fetched again on
  // every get() call, and get() uses whatever the provider hands back at that moment.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only assigns the fields and calls no provider. Creating the factory therefore builds none of
  // the nine dependencies, so it can be wired up before any of them could be constructed.
  public MiniAppHostInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Java evaluates the arguments left to right, so the providers are called in field order, from
  // context through to the dispatchers. If, say, the theme provider throws, the context,
  // preferences and buildings providers have already run, and no MiniAppHostInfoProviderImpl is
  // created.
  @Override
  public MiniAppHostInfoProviderImpl get() {
    // The nine parameter types all differ, so putting an argument in the wrong position fails to
    // compile rather than silently swapping two dependencies.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), companiesRepositoryProvider.get(), userInfoRepositoryProvider.get(), chuckerInterceptorProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for plain javax.inject.Provider values. Each one is wrapped with
  // Providers.asDaggerProvider so that the fields can keep the dagger.internal.Provider type.
  public static MiniAppHostInfoProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MiniAppHostInfoProviderImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(chuckerInterceptorProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes dagger.internal.Provider values as they are, with no wrapping. Its argument order must
  // stay aligned with the constructor's.
  public static MiniAppHostInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MiniAppHostInfoProviderImpl_Factory(contextProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, companiesRepositoryProvider, userInfoRepositoryProvider, chuckerInterceptorProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds one instance from ready-made values without touching any provider. If the
  // MiniAppHostInfoProviderImpl constructor changes, update this method, get(), the fields and
  // both create overloads together.
  public static MiniAppHostInfoProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      ThemeRepository themeRepository, CompaniesRepository companiesRepository,
      UserInfoRepository userInfoRepository, ChuckerInterceptor chuckerInterceptor,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new MiniAppHostInfoProviderImpl(context, sharedPreferences, buildingsPublicRepository, themeRepository, companiesRepository, userInfoRepository, chuckerInterceptor, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
