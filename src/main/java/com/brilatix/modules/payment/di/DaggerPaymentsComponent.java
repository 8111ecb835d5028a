/*
 * Builds the dependency graph for the payments screen. factory() returns a Factory whose create
 * rejects a null AppComponent or fragment and returns a component holding the AppComponent and a
 * router provider bound to that fragment. Each inject call builds a new PaymentsPresenter from
 * that router and twelve-argument wiring drawn from AppComponent. It then sets that presenter and
 * several view helpers onto the fragment through BaseFragment_MembersInjector. The router is
 * memoized per component instance, while the presenter is rebuilt on every inject call.
 */
package com.brilatix.modules.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.modules.payment.presenter.PaymentsPresenter;
import com.brilatix.modules.payment.router.PaymentsRouter_Factory;
import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentsComponent {
  // Private so callers can only reach the component through the static factory() entry point.
  private DaggerPaymentsComponent() {
  }

  public static PaymentsComponent.Factory factory() {
    // Factory holds no state, so each call returns an interchangeable new instance.
    return new Factory();
  }

  private static final class Factory implements PaymentsComponent.Factory {
    @Override
    public PaymentsComponent create(AppComponent appComponent, PaymentsFragment fragment) {
      // Checking both arguments here makes a missing one fail at create time with a
      // NullPointerException instead of later, inside inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new PaymentsComponentImpl(appComponent, fragment);
    }
  }

  private static final class PaymentsComponentImpl implements PaymentsComponent {
    private final AppComponent appComponent;

    /**
     * Set once in initialize. The DoubleCheck wrapper makes the first get() build the router and
     * every later get() on this component return that same router.
     */
    private Provider<PaymentsContract.Router> bindRouterProvider;

    private PaymentsComponentImpl(AppComponent appComponentParam,
        PaymentsFragment fragmentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final PaymentsFragment fragmentParam) {
      // The fragment given to create is wrapped as a constant provider, so the router is tied to
      // that fragment and not to whatever instance is later passed to inject. The raw Provider
      // cast lets the PaymentsRouter factory stand in for the PaymentsContract.Router binding.
      this.bindRouterProvider = DoubleCheck.provider((Provider) PaymentsRouter_Factory.create(InstanceFactory.create(fragmentParam)));
    }

    @Override
    public void inject(PaymentsFragment paymentsFragment) {
      // The returned fragment is discarded; injection works only through the setters' side
      // effects.
      injectPaymentsFragment(paymentsFragment);
    }

    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      // Arguments must stay in the order of PaymentsPresenter's constructor: router first, then
      // the AppComponent values. Each getter result goes through checkNotNullFromComponent, so a
      // null from the parent component throws here before the presenter is assigned. The presenter
      // is injected before the other members.
      BaseFragment_MembersInjector.injectPresenter(instance, new PaymentsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // sharedPreferences is requested from AppComponent a second time here; whether it is the
      // same object the presenter received depends on how AppComponent binds it.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }
  }
}
