/*
 * Builds PaymentsRepositoryImpl by constructor injection from five dependencies: the payments API
 * service, the payment and payment-card DAOs, the user info DAO and a LocalLoggerListener. get()
 * resolves each provider and passes the values to newInstance, which calls the constructor
 * directly. Unlike the module factories, it has no null check, since a constructor cannot return
 * null. The empty ScopeMetadata records no scope for this binding.
 */
package com.brilatix.app.data.payments.repositories;

import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  // Fields hold providers, not values, so successive get() calls may receive different instances
  // depending on how those providers are scoped.
  public final Provider<PaymentsApiService> serviceProvider;

  public final Provider<PaymentDao> paymentDbProvider;

  // UserInfoDao comes from the userinfo data package rather than the payments module.
  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<PaymentCardDao> paymentCardDaoProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public PaymentsRepositoryImpl_Factory(Provider<PaymentsApiService> serviceProvider,
      Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PaymentCardDao> paymentCardDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.serviceProvider = serviceProvider;
    this.paymentDbProvider = paymentDbProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.paymentCardDaoProvider = paymentCardDaoProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Every call constructs a new repository, with arguments resolved in constructor order.
    return newInstance(serviceProvider.get(), paymentDbProvider.get(), userInfoDaoProvider.get(), paymentCardDaoProvider.get(), localLoggerListenerProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      javax.inject.Provider<PaymentsApiService> serviceProvider,
      javax.inject.Provider<PaymentDao> paymentDbProvider,
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<PaymentCardDao> paymentCardDaoProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider before storing it.
    return new PaymentsRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(paymentDbProvider), Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(paymentCardDaoProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static PaymentsRepositoryImpl_Factory create(Provider<PaymentsApiService> serviceProvider,
      Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PaymentCardDao> paymentCardDaoProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Providers already of the Dagger type are stored unchanged.
    return new PaymentsRepositoryImpl_Factory(serviceProvider, paymentDbProvider, userInfoDaoProvider, paymentCardDaoProvider, localLoggerListenerProvider);
  }

  // Static path that calls the PaymentsRepositoryImpl constructor directly with already-resolved
  // dependencies, for callers that hold no providers.
  public static PaymentsRepositoryImpl newInstance(PaymentsApiService service,
      PaymentDao paymentDb, UserInfoDao userInfoDao, PaymentCardDao paymentCardDao,
      LocalLoggerListener localLoggerListener) {
    return new PaymentsRepositoryImpl(service, paymentDb, userInfoDao, paymentCardDao, localLoggerListener);
  }
}
