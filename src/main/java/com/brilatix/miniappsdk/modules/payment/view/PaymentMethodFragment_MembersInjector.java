/*
 * Fills the presenter and fontsProvider fields of an existing PaymentMethodFragment. injectMembers
 * pulls one value from each stored provider and assigns it through the static injectPresenter and
 * injectFontsProvider helpers. The create overloads accept javax.inject or Dagger providers. The
 * fragment object itself is created elsewhere, and this class only sets its fields after
 * construction.
 */
package com.brilatix.miniappsdk.modules.payment.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  // The provider is read on every injectMembers call. Injecting two fragments can give them
  // different presenter objects if the provider returns new ones.
  public final Provider<PaymentMethodPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public PaymentMethodFragment_MembersInjector(Provider<PaymentMethodPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodPresenter> presenterProvider, Provider<FontsProvider> fontsProvider) {
    return new PaymentMethodFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  public static MembersInjector<PaymentMethodFragment> create(
      javax.inject.Provider<PaymentMethodPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider) {
    return new PaymentMethodFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider));
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // The presenter is assigned before fontsProvider, so a provider with side effects sees them in
    // that order. Neither value is null-checked.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment.presenter")
  public static void injectPresenter(PaymentMethodFragment instance,
      PaymentMethodPresenter presenter) {
    // The helpers write the fields directly, so presenter and fontsProvider must stay visible from
    // this package. Making them private would break these assignments.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment.fontsProvider")
  public static void injectFontsProvider(PaymentMethodFragment instance,
      FontsProvider fontsProvider) {
    // The InjectedFieldSignature annotation names the exact field this method writes.
    instance.fontsProvider = fontsProvider;
  }
}
