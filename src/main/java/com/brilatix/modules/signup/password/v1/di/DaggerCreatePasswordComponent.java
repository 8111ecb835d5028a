/*
 * Assembles the dependency graph for the create-password screen on top of an AppComponent.
 * factory().create checks both arguments for null and returns a CreatePasswordComponentImpl bound
 * to that fragment. inject then fills the fragment's base-class fields. The router sits behind a
 * DoubleCheck provider, so one router serves every inject call on the same component, while each
 * inject call builds a new presenter.
 */
package com.brilatix.modules.signup.password.v1.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.password.v1.contract.CreatePasswordContract;
import com.brilatix.modules.signup.password.v1.presenter.CreatePasswordPresenter;
import com.brilatix.modules.signup.password.v1.router.CreatePasswordRouter_Factory;
import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragment;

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
public final class DaggerCreatePasswordComponent {
  private DaggerCreatePasswordComponent() {
  }

  public static CreatePasswordComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CreatePasswordComponent.Factory {
    private Factory() {
    }

    @Override
    public final CreatePasswordComponent create(AppComponent appComponent,
        CreatePasswordFragment fragment) {
      // Throws a NullPointerException here, at creation, rather than later inside inject when a
      // dependency is first used.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CreatePasswordComponentImpl(appComponent, fragment);
    }
  }

  public static final class CreatePasswordComponentImpl implements CreatePasswordComponent {
    public final AppComponent appComponent;

    /**
     * Holds the fragment passed to create and returns that same instance each time, which is how
     * the router factory receives its fragment.
     */
    public final dagger.internal.Factory<CreatePasswordFragment> fragmentProvider;

    /**
     * Memoized on first get, so repeated inject calls share one router tied to this component's
     * fragment.
     */
    public final Provider<CreatePasswordContract.Router> bindRouterProvider;

    public CreatePasswordComponentImpl(AppComponent appComponentParam,
        CreatePasswordFragment fragmentParam) {
      this.appComponent = appComponentParam;
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The raw Provider cast lets the router factory be stored under the contract's Router type,
      // and DoubleCheck adds the build-once caching.
      this.bindRouterProvider = DoubleCheck.provider((Provider) CreatePasswordRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(CreatePasswordFragment instance) {
      // Presenter arguments must follow the constructor's parameter order. Each AppComponent
      // accessor is passed through checkNotNullFromComponent, which throws if the accessor returns
      // null instead of letting a null reach the presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, new CreatePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base fields are read straight from AppComponent on each call, with the same
      // null check. sharedPreferences is requested again below rather than reused from the
      // presenter's arguments.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    }
  }
}
