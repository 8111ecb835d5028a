/*
 * Wires the add-payment screen. factory() returns a Factory whose create checks that the
 * AppComponent and the AddPaymentFragment are non-null, then builds an AddPaymentComponentImpl
 * around them. The impl wraps the fragment in an InstanceFactory and sets up one memoized router
 * provider at construction. inject(fragment) then sets the BaseFragment members: a fresh
 * AddPaymentPresenter holding the shared router, followed by listener, color, font, preference and
 * connection dependencies read from the AppComponent.
 */
package com.brilatix.modules.addpayment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.addpayment.contract.AddPaymentContract;
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter;
import com.brilatix.modules.addpayment.router.AddPaymentRouter_Factory;
import com.brilatix.modules.addpayment.view.AddPaymentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
	"UnusedVariable",
	"EmptyCatchBlock",
	"CyclomaticComplexMethod",
	"LocalVariableName",
	"CatchAndPrintStackTrace",
	"ClassName",
	"WeakerAccess",
	"NonConstantFieldWithUpperCaseName",
	"InnerClassFieldHiding",
	"QualifierScope"
})
public final class DaggerAddPaymentComponent {

	private DaggerAddPaymentComponent() {}

	public static AddPaymentComponent.Factory factory() {
		// The int argument is ignored; Factory(int) only chains to the private no-arg constructor.
		return new DaggerAddPaymentComponent.Factory(0);
	}

	public static final class Factory implements AddPaymentComponent.Factory {

		public Factory(int i) {
			this();
		}

		private Factory() {}

		@Override
		public final AddPaymentComponent create(AppComponent appComponent, AddPaymentFragment fragment) {
			// A null argument fails here with a NullPointerException rather than later, during
			// injection.
			Preconditions.checkNotNull(appComponent);
			Preconditions.checkNotNull(fragment);
			return new AddPaymentComponentImpl(appComponent, fragment);
		}
	}

	public static final class AddPaymentComponentImpl implements AddPaymentComponent {
		public final dagger.internal.Factory<AddPaymentFragment> fragmentProvider;
		public final AppComponent appComponent;
		public final Provider<AddPaymentContract.Router> bindRouterProvider;

		public AddPaymentComponentImpl(AppComponent appComponent, AddPaymentFragment fragment) {
			this.appComponent = appComponent;

			this.fragmentProvider = InstanceFactory.create(fragment);
			// DoubleCheck memoizes: the first get builds the router from the fragment given to
			// create, and later gets return that same router, so every presenter this component
			// builds shares it.
			this.bindRouterProvider = DoubleCheck.provider((Provider) AddPaymentRouter_Factory.create(fragmentProvider));
		}

		/**
		 * The fragment injected here may differ from the one passed to create; the router still
		 * holds the create-time fragment.
		 */
		@Override
		public final void inject(AddPaymentFragment fragment) {
			injectAddPaymentFragment(fragment);
		}

		private AddPaymentFragment injectAddPaymentFragment(AddPaymentFragment instance) {
			BaseFragment_MembersInjector.injectPresenter(instance, addPaymentPresenter());
			// Each AppComponent value passes through checkNotNullFromComponent, so a null from the
			// parent component makes injection throw instead of being stored.
			BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
			BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
			BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
			BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
			BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
			BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
			BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
			return instance;
		}

		private AddPaymentPresenter addPaymentPresenter() {
			// A new presenter on every call; only the router comes from the memoized provider, and
			// the AppComponent getters are called in constructor-argument order.
			return new AddPaymentPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
		}
	}
}
