/*
 * Wires the open-source-licenses screen. A caller obtains a Factory and passes the app-wide
 * AppComponent and the fragment to create, which returns a component whose inject call fills that
 * fragment's presenter and base dependencies. The router is built lazily from the fragment
 * captured at creation and cached for the component's lifetime. Each inject call constructs a new
 * presenter around that shared router, and every other collaborator is read from AppComponent at
 * injection time.
 */
package com.brilatix.modules.opensourcelicenses.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract;
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter;
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter_Factory;
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment;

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
public final class DaggerOpenSourceLicensesComponent {
  private DaggerOpenSourceLicensesComponent() {
  }

  public static OpenSourceLicensesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OpenSourceLicensesComponent.Factory {
    @Override
    public OpenSourceLicensesComponent create(AppComponent appComponent, OpenSourceLicensesFragment fragment) {
      // Null arguments fail here with NullPointerException rather than later inside provider
      // calls.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new OpenSourceLicensesComponentImpl(appComponent, fragment);
    }
  }

  public static final class OpenSourceLicensesComponentImpl implements OpenSourceLicensesComponent {
    public Provider<OpenSourceLicensesFragment> fragmentProvider;

    public Provider<OpenSourceLicensesContract.Router> bindRouterProvider;

    public final AppComponent appComponent;

    public OpenSourceLicensesComponentImpl(AppComponent appComponent,
        OpenSourceLicensesFragment fragment) {

      this.appComponent = appComponent;
      initialize(appComponent, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final OpenSourceLicensesFragment fragmentParam) {
      // Wraps the create-time fragment so every request returns that same object; the router is
      // tied to this fragment, not to the one later passed to inject.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes, so the first get() builds the router and later calls return the same
      // one; the raw cast lets the concrete router factory stand in for a provider of the contract
      // interface.
      this.bindRouterProvider = DoubleCheck.provider((Provider) OpenSourceLicensesRouter_Factory.create(fragmentProvider));

    }

    @Override
    public void inject(OpenSourceLicensesFragment fragment) {
      // The returned instance is discarded, because injection works purely by mutating the
      // fragment.
      injectOpenSourceLicensesFragment(fragment);
    }

    private OpenSourceLicensesFragment injectOpenSourceLicensesFragment(
        OpenSourceLicensesFragment instance) {
      // Constructor arguments must follow the presenter's parameter order.
      // checkNotNullFromComponent throws if AppComponent returns null for any binding, so a
      // missing app-level dependency surfaces here at injection rather than inside the presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, new OpenSourceLicensesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.openSourceLicensesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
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
