/*
 * Supplies the PaymentDao. On each get() it resolves a PaymentDatabase from dataBaseProvider, asks
 * PaymentsModule.Companion.provideDao for the DAO and rejects a null result. The DAO binding
 * depends on the database binding, which is resolved first whenever get() runs.
 */
package com.brilatix.app.data.payments.di;

import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentDao;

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
public final class PaymentsModule_Companion_ProvideDaoFactory implements Factory<PaymentDao> {
  public final Provider<PaymentDatabase> dataBaseProvider;

  public PaymentsModule_Companion_ProvideDaoFactory(Provider<PaymentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentDao get() {
    // The database is resolved before the DAO is requested, so a failure while building the
    // database surfaces from this call.
    return provideDao(dataBaseProvider.get());
  }

  public static PaymentsModule_Companion_ProvideDaoFactory create(
      javax.inject.Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvideDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static PaymentsModule_Companion_ProvideDaoFactory create(
      Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  // Throws a NullPointerException if the module returns null instead of a DAO.
  public static PaymentDao provideDao(PaymentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDao(dataBase));
  }
}
