/*
 * Creates CreatePasswordPresenter objects for Dagger from twelve providers, one per constructor
 * parameter. The constructor only stores the providers. get asks each of them for a value and
 * forwards the results to newInstance, which calls the presenter constructor in the same order.
 * The create overloads build the factory from either Dagger or javax.inject providers, converting
 * the latter, and newInstance also serves callers that already hold the values.
 */
package com.brilatix.modules.signup.password.v1.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.password.v1.contract.CreatePasswordContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records that two of the consumed bindings are qualified, by DefaultCoroutineScope and
 * DefaultDispatchersProvider, so the coroutine scope and dispatchers are matched against those
 * qualified bindings rather than unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePasswordPresenter_Factory implements Factory<CreatePasswordPresenter> {
  // Resolved on each get, so the Context handed to the presenter is whatever this provider returns
  // at that time.
  public final Provider<Context> contextProvider;

  // Typed by the contract's Router interface, so any implementation bound to that interface can be
  // supplied.
  public final Provider<CreatePasswordContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<LocalizedStringsProvider> localizedStringsProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Supplies the LocalLoggerListener that newInstance receives as localLogger.
  public final Provider<LocalLoggerListener> localLoggerProvider;

  // Bound under the DefaultCoroutineScope qualifier listed above.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Bound under the DefaultDispatchersProvider qualifier listed above.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers. Nothing is resolved until get, so a provider that would fail goes
  // unnoticed at construction.
  public CreatePasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<CreatePasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CreatePasswordPresenter get() {
    // Every provider is queried on every call, so whether two presenters share a dependency
    // depends on how that provider is scoped. Arguments are evaluated left to right in the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), localizedStringsProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for javax.inject providers. Each is wrapped by Providers.asDaggerProvider before
  // reaching the constructor, so the fields hold only Dagger providers.
  public static CreatePasswordPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CreatePasswordContract.Router> routerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizedStringsProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps all twelve providers in parameter order. Because every parameter type differs,
    // swapping any two would fail to compile.
    return new CreatePasswordPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(localizedStringsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for providers already of the Dagger type, which are stored as given with no wrapping.
  public static CreatePasswordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<CreatePasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CreatePasswordPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, buildingsPublicRepositoryProvider, defaultModuleCustomizationsProvider, sharedPreferencesProvider, tokenProvider, localizedStringsProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from ready values without any provider. DaggerCreatePasswordComponent's
  // inject calls the CreatePasswordPresenter constructor directly with arguments in this same
  // order.
  public static CreatePasswordPresenter newInstance(Context context,
      CreatePasswordContract.Router router, AuthRepository authRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      LocalizedStringsProvider localizedStringsProvider, TrackRepository trackRepository,
      LocalLoggerListener localLogger, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Passes each argument through unchanged. localLogger and defaultCoroutinesScope fill the
    // constructor's tenth and eleventh slots, matching the field order used by get.
    return new CreatePasswordPresenter(context, router, authRepository, buildingsPublicRepository, defaultModuleCustomizationsProvider, sharedPreferences, tokenProvider, localizedStringsProvider, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
