/*
 * Supplies SdkOverviewPresenter instances to Dagger from eleven stored providers, one for each
 * constructor argument. Two static create overloads build the factory, and one of them first
 * converts javax.inject providers to Dagger providers. get resolves every provider and passes the
 * results to newInstance, which calls the presenter constructor with the same argument order.
 * Nothing is cached here, so each get call yields a separate presenter.
 */
package com.brilatix.modules.locallogger.overview.presenter;

import android.content.Context;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper;
import com.brilatix.modules.locallogger.overview.contract.SdkOverviewContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.TrackRepository;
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
 * The listed qualifiers tie the coroutine scope and dispatchers arguments to those specific
 * qualified bindings, not to any CoroutineScope or DispatchersProvider in the graph.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class SdkOverviewPresenter_Factory implements Factory<SdkOverviewPresenter> {
  // Each provider field is final and set once in the constructor, and get reads all of them on
  // every call.
  public final Provider<SdkOverviewContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<ExportLogsHelper> exportLogsHelperProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Supplies the qualified default coroutine scope that the presenter receives.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Supplies the qualified default dispatchers that the presenter receives.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without checking them, so a null provider fails only when get
  // dereferences it.
  public SdkOverviewPresenter_Factory(Provider<SdkOverviewContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.exportLogsHelperProvider = exportLogsHelperProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SdkOverviewPresenter get() {
    // Queries every provider again, so any provider without a scope hands out a new object for
    // this presenter. For example, two get calls produce two presenters, and each has its own
    // ExportLogsHelper if that provider builds one per call.
    return newInstance(routerProvider.get(), localizationProvider.get(), localLoggerListenerProvider.get(), contextProvider.get(), userInfoRepositoryProvider.get(), authRepositoryProvider.get(), tokenProvider.get(), exportLogsHelperProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Meant for callers that hold javax.inject providers. Each one is wrapped through
  // Providers.asDaggerProvider, so the factory stores only Dagger's Provider type.
  public static SdkOverviewPresenter_Factory create(
      javax.inject.Provider<SdkOverviewContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<ExportLogsHelper> exportLogsHelperProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SdkOverviewPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(exportLogsHelperProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Meant for callers that already hold Dagger providers, which are stored unchanged.
  public static SdkOverviewPresenter_Factory create(
      Provider<SdkOverviewContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SdkOverviewPresenter_Factory(routerProvider, localizationProvider, localLoggerListenerProvider, contextProvider, userInfoRepositoryProvider, authRepositoryProvider, tokenProvider, exportLogsHelperProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Usable without a factory when the caller already holds all eleven values. Parameters whose
  // names end in Provider take the values themselves here, not providers.
  public static SdkOverviewPresenter newInstance(SdkOverviewContract.Router router,
      LocalizedStringsProvider localizationProvider,
      LocalLoggerListener localLoggerListenerProvider, Context contextProvider,
      UserInfoRepository userInfoRepositoryProvider, AuthRepository authRepositoryProvider,
      TokenProvider tokenProvider, ExportLogsHelper exportLogsHelperProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // The argument order mirrors the presenter constructor and must be kept in step with it if
    // that signature changes.
    return new SdkOverviewPresenter(router, localizationProvider, localLoggerListenerProvider, contextProvider, userInfoRepositoryProvider, authRepositoryProvider, tokenProvider, exportLogsHelperProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
