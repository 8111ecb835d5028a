/*
 * Constructs a PaymentMethodPresenter from a Context, a PaymentMethodContract.Router and a
 * PaymentMethodRepository. get() draws one value from each stored provider and passes them to
 * newInstance. newInstance calls the presenter's constructor directly. The binding carries no
 * scope or qualifier, and the create overloads accept javax.inject or Dagger providers.
 */
package com.brilatix.miniappsdk.modules.payment.presenter;

import android.content.Context;

import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract;
import com.brilatix.miniappsdk.services.PaymentMethodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both annotations are empty: the presenter is unscoped, and its constructor parameters have no
 * qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  // Each stored provider is queried once per get(). A presenter built later may receive a
  // different router or repository if those providers return new objects.
  public final Provider<Context> contextProvider;

  public final Provider<PaymentMethodContract.Router> routerProvider;

  public final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public PaymentMethodPresenter_Factory(Provider<Context> contextProvider,
      Provider<PaymentMethodContract.Router> routerProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    // Arguments are resolved in order: context, then router, then repository.
    return newInstance(contextProvider.get(), routerProvider.get(), paymentsRepositoryProvider.get());
  }

  public static PaymentMethodPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PaymentMethodContract.Router> routerProvider,
      javax.inject.Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    // Each javax.inject.Provider is wrapped by asDaggerProvider before reaching the shared
    // constructor.
    return new PaymentMethodPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(paymentsRepositoryProvider));
  }

  public static PaymentMethodPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PaymentMethodContract.Router> routerProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new PaymentMethodPresenter_Factory(contextProvider, routerProvider, paymentsRepositoryProvider);
  }

  public static PaymentMethodPresenter newInstance(Context context,
      PaymentMethodContract.Router router, PaymentMethodRepository paymentsRepository) {
    // No null check is applied here. Whatever the three providers return goes straight into the
    // constructor.
    return new PaymentMethodPresenter(context, router, paymentsRepository);
  }
}
