/*
 * Builds PaymentWebViewPresenter instances on demand from eight providers, one per constructor
 * argument. The create overloads accept either javax.inject or Dagger providers, adapting the
 * former with Providers.asDaggerProvider, and both end in the same constructor. get() pulls one
 * value from each provider and passes them to newInstance, which calls the presenter constructor,
 * so every get() returns a new presenter. DaggerPaymentWebViewComponent in this document calls
 * that constructor itself rather than going through this factory.
 */
package com.brilatix.modules.webview.payment.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.PaymentsRepository;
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
 * No scope is recorded, and the class holds no presenter field, so nothing is cached between get()
 * calls; the qualifier list names the two qualifiers carried by the coroutine bindings.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class PaymentWebViewPresenter_Factory implements Factory<PaymentWebViewPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // The providers are only stored here, with no null checks; nothing is resolved until get() runs.
  public PaymentWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public PaymentWebViewPresenter get() {
    // Each get() calls every provider once, in constructor order; if any provider throws, no
    // presenter is built.
    return newInstance(contextProvider.get(), paymentsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider, so the
  // fields only ever hold the Dagger Provider type.
  public static PaymentWebViewPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PaymentsRepository> paymentsRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PaymentWebViewPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(paymentsRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for providers that already have the Dagger type; they are passed through unwrapped.
  public static PaymentWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PaymentWebViewPresenter_Factory(contextProvider, paymentsRepositoryProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Static entry point that skips the providers; callers must pass arguments in exactly this
  // order, which matches the PaymentWebViewPresenter constructor.
  public static PaymentWebViewPresenter newInstance(Context context,
      PaymentsRepository paymentsRepository,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, TrackRepository trackRepository,
      CoroutineScope coroutineScope, DispatchersProvider dispatchersProvider) {
    return new PaymentWebViewPresenter(context, paymentsRepository, buildingsPublicRepository, tokenProvider, sharedPreferences, trackRepository, coroutineScope, dispatchersProvider);
  }
}
