/*
 * Builds the dependencies for one SdkOverviewFragment. The factory rejects a null AppComponent or
 * fragment, and the component wraps the fragment in a provider that feeds a memoized router
 * provider. Calling inject then builds a new SdkOverviewPresenter from that router and from
 * services taken from the AppComponent. It sets that presenter and several base-fragment fields on
 * the fragment through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.locallogger.overview.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper;
import com.brilatix.modules.locallogger.overview.contract.SdkOverviewContract;
import com.brilatix.modules.locallogger.overview.presenter.SdkOverviewPresenter;
import com.brilatix.modules.locallogger.overview.router.SdkOverviewRouter_Factory;
import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only static entry points, and the private constructor prevents instances.
 */
@DaggerGenerated
public final class DaggerSdkOverviewComponent {
  private DaggerSdkOverviewComponent() {
  }

  public static SdkOverviewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SdkOverviewComponent.Factory {
    private Factory() {
    }

    @Override
    public final SdkOverviewComponent create(AppComponent appComponent, SdkOverviewFragment fragment) {
      // Fails fast with a NullPointerException on a null argument, before any provider is built
      // around it.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new SdkOverviewComponentImpl(appComponent, fragment);
    }
  }

  public static final class SdkOverviewComponentImpl implements SdkOverviewComponent {
    /**
     * Source of every app-wide dependency used during injection, kept so that each inject call can
     * query it again.
     */
    public final AppComponent appComponent;

    public Provider<SdkOverviewFragment> fragmentProvider;

    public Provider<SdkOverviewContract.Router> bindRouterProvider;

    public SdkOverviewComponentImpl(AppComponent appComponentParam,
        SdkOverviewFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // initialize runs inside the constructor so that both providers exist before inject reads
      // bindRouterProvider.
      initialize(appComponentParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final SdkOverviewFragment fragmentParam) {
      // Wraps the fragment that was already built so the router factory can receive it through a
      // provider.
      this.fragmentProvider = InstanceFactory.<SdkOverviewFragment>create(fragmentParam);
      // DoubleCheck memoizes the router, so every inject on this component instance receives the
      // same router. The raw cast lets the concrete router factory serve as a provider of the
      // contract interface.
      this.bindRouterProvider = DoubleCheck.provider((Provider) SdkOverviewRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(SdkOverviewFragment fragment) {
      injectSdkOverviewFragment(fragment);
    }

    private SdkOverviewFragment injectSdkOverviewFragment(SdkOverviewFragment instance) {
      // Builds a new presenter and a new ExportLogsHelper on each call. Each AppComponent value is
      // checked, so a null binding throws here rather than inside the presenter. The argument
      // order must match the SdkOverviewPresenter constructor.
      BaseFragment_MembersInjector.injectPresenter(instance, new SdkOverviewPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), new ExportLogsHelper(Preconditions.checkNotNullFromComponent(appComponent.context())), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-fragment fields are set after the presenter, each taken from the
      // AppComponent with the same null check.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // Returns the same fragment that was passed in, now populated.
      return instance;
    }
  }
}
