/*
 * Supplies the PaymentCardDao, the second DAO taken from a PaymentDatabase besides PaymentDao.
 * get() resolves the database, passes it to PaymentsModule.Companion.providePaymentCardsDao and
 * rejects a null result. Construction stores the provider only, so no database is touched until
 * get() runs.
 */
package com.brilatix.app.data.payments.di;

import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsModule_Companion_ProvidePaymentCardsDaoFactory implements Factory<PaymentCardDao> {
  public final Provider<PaymentDatabase> dataBaseProvider;

  public PaymentsModule_Companion_ProvidePaymentCardsDaoFactory(
      Provider<PaymentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentCardDao get() {
    // The database is resolved on each call, before the module method runs.
    return providePaymentCardsDao(dataBaseProvider.get());
  }

  public static PaymentsModule_Companion_ProvidePaymentCardsDaoFactory create(
      javax.inject.Provider<PaymentDatabase> dataBaseProvider) {
    // Both create overloads yield the same factory. This one only adds an adapter around the
    // javax.inject provider.
    return new PaymentsModule_Companion_ProvidePaymentCardsDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static PaymentsModule_Companion_ProvidePaymentCardsDaoFactory create(
      Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvidePaymentCardsDaoFactory(dataBaseProvider);
  }

  // Static path for callers that already hold a database. The null check throws a
  // NullPointerException if the module returns null.
  public static PaymentCardDao providePaymentCardsDao(PaymentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.providePaymentCardsDao(dataBase));
  }
}
