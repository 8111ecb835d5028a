/*
 * Builds ForgotPasswordEnterCodePresenter objects from six providers that match the presenter
 * constructor's parameters one for one. Each get() pulls one value from every provider and
 * forwards them through newInstance to the constructor, so a presenter's dependencies are fixed
 * per instance, not per factory. The static create overloads accept either javax.inject or Dagger
 * providers and convert the former with Providers.asDaggerProvider.
 * DaggerForgotPasswordEnterCodeComponent builds its presenter with the constructor directly rather
 * than through this factory.
 */
package com.brilatix.modules.forgotpassword.entercode.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifier annotations are recorded for the presenter's injected parameters, and no scope, so
 * get() never reuses a presenter.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordEnterCodePresenter_Factory implements Factory<ForgotPasswordEnterCodePresenter> {
  // The router arrives through a provider like the others. Whether it is shared across presenters
  // depends on that provider; in the component above, a DoubleCheck wrapper makes it a single
  // instance.
  public final Provider<ForgotPasswordEnterCodeContract.Router> routerProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public ForgotPasswordEnterCodePresenter_Factory(
      Provider<ForgotPasswordEnterCodeContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Provider lookups run in constructor order before the presenter exists, so a failing provider
  // leaves nothing half-built.
  @Override
  public ForgotPasswordEnterCodePresenter get() {
    return newInstance(routerProvider.get(), forgotPasswordRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Wraps every javax.inject provider with Providers.asDaggerProvider, then delegates to the
  // constructor.
  public static ForgotPasswordEnterCodePresenter_Factory create(
      javax.inject.Provider<ForgotPasswordEnterCodeContract.Router> routerProvider,
      javax.inject.Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ForgotPasswordEnterCodePresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(forgotPasswordRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Uses the Dagger providers directly.
  public static ForgotPasswordEnterCodePresenter_Factory create(
      Provider<ForgotPasswordEnterCodeContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ForgotPasswordEnterCodePresenter_Factory(routerProvider, forgotPasswordRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Calls the constructor with the arguments in the same order and performs no null checks, so any
  // null passed here reaches the presenter unchanged. The component above passes the same six
  // values in this order.
  public static ForgotPasswordEnterCodePresenter newInstance(
      ForgotPasswordEnterCodeContract.Router router,
      ForgotPasswordRepository forgotPasswordRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new ForgotPasswordEnterCodePresenter(router, forgotPasswordRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
