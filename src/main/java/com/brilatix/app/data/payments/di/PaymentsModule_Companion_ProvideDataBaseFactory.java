/*
 * Creates the PaymentDatabase from an Android Context. get() resolves contextProvider, passes the
 * Context to PaymentsModule.Companion.provideDataBase and returns the result after a null check.
 * Only a provider is stored, so no database work happens at construction.
 */
package com.brilatix.app.data.payments.di;

import android.content.Context;

import com.brilatix.app.data.payments.database.PaymentDatabase;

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
public final class PaymentsModule_Companion_ProvideDataBaseFactory implements Factory<PaymentDatabase> {
  public final Provider<Context> contextProvider;

  public PaymentsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDatabase get() {
    // Each call resolves the Context again and asks the module for a database. This class keeps no
    // copy between calls.
    return provideDataBase(contextProvider.get());
  }

  public static PaymentsModule_Companion_ProvideDataBaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject provider in the Dagger Provider type before storing it.
    return new PaymentsModule_Companion_ProvideDataBaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PaymentsModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new PaymentsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static PaymentDatabase provideDataBase(Context context) {
    // A null database from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDataBase(context));
  }
}
