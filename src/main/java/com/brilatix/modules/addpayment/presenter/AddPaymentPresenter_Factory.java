/*
 * Creates AddPaymentPresenter instances for Dagger from seven providers: the add-payment router,
 * payments and track repositories, localized strings, a local logger listener, a coroutine scope
 * and a dispatchers provider. Either create overload stores the providers. Each get reads every
 * provider once and hands the values to newInstance, which invokes the presenter constructor. No
 * value is cached, so any sharing comes from the providers themselves.
 */
package com.brilatix.modules.addpayment.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.addpayment.contract.AddPaymentContract;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Names the qualifier annotations used on this factory's inputs, DefaultCoroutineScope and
 * DefaultDispatchersProvider. The supplying component must therefore bind the scope and
 * dispatchers under those qualifiers; an unqualified binding of the same type would not match.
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
public final class AddPaymentPresenter_Factory implements Factory<AddPaymentPresenter> {
  public final Provider<AddPaymentContract.Router> routerProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public AddPaymentPresenter_Factory(Provider<AddPaymentContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public AddPaymentPresenter get() {
    // Providers are read left to right in constructor order, once each, so each get yields a fresh
    // presenter. Whether the router or repositories are shared between presenters depends on the
    // providers passed to create.
    return newInstance(routerProvider.get(), paymentsRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get(), localLoggerListenerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for javax.inject providers; each of the seven is adapted with
  // Providers.asDaggerProvider, in the same order, before the constructor is reached.
  public static AddPaymentPresenter_Factory create(
      javax.inject.Provider<AddPaymentContract.Router> routerProvider,
      javax.inject.Provider<PaymentsRepository> paymentsRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new AddPaymentPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(paymentsRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes dagger.internal providers as they are, with no wrapping.
  public static AddPaymentPresenter_Factory create(
      Provider<AddPaymentContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new AddPaymentPresenter_Factory(routerProvider, paymentsRepositoryProvider, trackRepositoryProvider, localizationProvider, localLoggerListenerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Argument order must match the presenter's constructor exactly, router first and dispatchers
  // last. Used by get and by callers that already hold the values.
  public static AddPaymentPresenter newInstance(AddPaymentContract.Router router,
      PaymentsRepository paymentsRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider, LocalLoggerListener localLoggerListener,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new AddPaymentPresenter(router, paymentsRepository, trackRepository, localizationProvider, localLoggerListener, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
