/*
 * Assembles the dependency graph for the create-account screen. factory() returns a Factory whose
 * create requires both the app component and the fragment, then builds the component
 * implementation. That implementation wraps the fragment in a router provider once, at
 * construction. inject then fills the presenter and base-fragment fields of a fragment, reading
 * every other dependency from the AppComponent at injection time.
 */
package com.brilatix.modules.signup.account.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter;
import com.brilatix.modules.signup.account.router.CreateAccountRouter_Factory;
import com.brilatix.modules.signup.account.view.CreateAccountFragment;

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
    "KotlinInternalInJava"
})
public final class DaggerCreateAccountComponent {
  private DaggerCreateAccountComponent() {
  }

  public static CreateAccountComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CreateAccountComponent.Factory {
    @Override
    public CreateAccountComponent create(AppComponent appComponent,
        CreateAccountFragment fragment) {
      // Both arguments are required, and a null one throws before any component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CreateAccountComponentImpl(appComponent, fragment);
    }
  }

  private static final class CreateAccountComponentImpl implements CreateAccountComponent {
    private final AppComponent appComponent;

    private Provider<CreateAccountContract.Router> bindRouterProvider;

    private CreateAccountComponentImpl(AppComponent appComponentParam,
        CreateAccountFragment fragmentParam) {

      this.appComponent = appComponentParam;
      initialize(appComponentParam, fragmentParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final CreateAccountFragment fragmentParam) {
      // DoubleCheck makes the router a per-component singleton: the first get() builds a
      // CreateAccountRouter around the fragment passed to create, and later calls, including
      // repeated inject calls, return that same router. The raw Provider cast lets the concrete
      // router factory fill the contract-typed field.
      this.bindRouterProvider = DoubleCheck.provider((Provider) CreateAccountRouter_Factory.create(InstanceFactory.create(fragmentParam)));

    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    private CreateAccountFragment injectCreateAccountFragment(
        CreateAccountFragment instance) {
      // A new presenter is constructed on every inject call, but it always receives the one
      // memoized router. Each AppComponent value goes through checkNotNullFromComponent, so a null
      // from the parent component fails here rather than later inside the presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, new CreateAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-fragment fields are set in this fixed order straight from the
      // AppComponent. sharedPreferences is requested a second time here rather than reused from
      // the presenter arguments above.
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
