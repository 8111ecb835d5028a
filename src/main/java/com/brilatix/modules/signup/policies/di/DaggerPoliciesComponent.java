/*
 * Wires the policies screen. The Factory rejects a null app component or fragment, then builds a
 * PoliciesComponentImpl whose constructor sets up one cached router provider bound to that
 * fragment. inject() fills the fragment's base-class fields, building a new PoliciesPresenter from
 * the app component's dependencies plus that router. The router provider has to exist before
 * inject reads it, and the constructor ensures this by calling initialize.
 */
package com.brilatix.modules.signup.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter;
import com.brilatix.modules.signup.policies.router.PoliciesRouter_Factory;
import com.brilatix.modules.signup.policies.view.PoliciesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerPoliciesComponent {
  private DaggerPoliciesComponent() {
  }

  public static PoliciesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PoliciesComponent.Factory {
    @Override
    public final PoliciesComponent create(AppComponent appComponent, PoliciesFragment fragment) {
      // These null checks make a missing argument fail here, when the component is created,
      // instead of later when the fragment is injected.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new PoliciesComponentImpl(appComponent, fragment);
    }
  }

  public static final class PoliciesComponentImpl implements PoliciesComponent {
    public final AppComponent appComponent;

    /**
     * Assigned once in initialize. Because it is wrapped by DoubleCheck, every presenter this
     * component builds receives the same router instance.
     */
    public Provider<PoliciesContract.Router> bindRouterProvider;

    public PoliciesComponentImpl(AppComponent appComponentParam,
        PoliciesFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // initialize must run inside the constructor so that bindRouterProvider is set before any
      // inject call dereferences it.
      initialize(appComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final PoliciesFragment fragmentParam) {
      // The fragment given to create is wrapped in a provider that always returns that same
      // object. The router is therefore tied to this fragment, not to whichever instance is later
      // passed to inject.
      final dagger.internal.Factory<PoliciesFragment> fragmentProvider = InstanceFactory.create(fragmentParam);
      // The raw cast lets the concrete router factory serve as a provider of the
      // PoliciesContract.Router interface. DoubleCheck builds the router on the first get() and
      // returns that instance afterwards.
      this.bindRouterProvider = DoubleCheck.provider((Provider) PoliciesRouter_Factory.create(fragmentProvider));

    }

    @Override
    public final void inject(PoliciesFragment fragment) {
      injectPoliciesFragment(fragment);
    }

    private PoliciesFragment injectPoliciesFragment(PoliciesFragment instance) {
      // A new presenter is built on every injection, in constructor order. Each app-component
      // dependency passes through checkNotNullFromComponent, which throws if the app component
      // returns null. sharedPreferences is fetched here and fetched again for the fragment field
      // below.
      BaseFragment_MembersInjector.injectPresenter(instance, new PoliciesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining BaseFragment fields are each taken straight from the app component, with the
      // same null check and no caching in this component.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }
  }
}
