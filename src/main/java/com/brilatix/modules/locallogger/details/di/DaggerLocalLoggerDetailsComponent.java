/*
 * Wires the local logger details screen. factory() returns a Factory whose create() checks that
 * the AppComponent and the fragment are non-null, then keeps both in a
 * LocalLoggerDetailsComponentImpl. When inject is later called on a fragment, the impl builds a
 * new presenter, router and export helper on the spot. It then copies app-wide services from
 * appComponent into the fragment's BaseFragment fields. Nothing is cached, so each inject call
 * produces a separate presenter graph.
 */
package com.brilatix.modules.locallogger.details.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.locallogger.details.presenter.LocalLoggerDetailsPresenter;
import com.brilatix.modules.locallogger.details.router.LocalLoggerDetailsRouter;
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper;
import com.brilatix.modules.locallogger.details.view.LocalLoggerDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLocalLoggerDetailsComponent {
  // The private constructor means the class is only a holder for the static factory() entry point
  // and its nested types.
  private DaggerLocalLoggerDetailsComponent() {
  }

  public static LocalLoggerDetailsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LocalLoggerDetailsComponent.Factory {
    @Override
    public LocalLoggerDetailsComponent create(AppComponent appComponent,
        LocalLoggerDetailsFragment fragment) {
      // Checking for null here means a missing argument fails when the component is built, not at
      // the first inject call.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new LocalLoggerDetailsComponentImpl(appComponent, fragment);
    }
  }

  public static final class LocalLoggerDetailsComponentImpl implements LocalLoggerDetailsComponent {
    /**
     * Every app-level dependency comes from here. Each accessor is called again on every inject,
     * and a null result throws inside checkNotNullFromComponent.
     */
    public final AppComponent appComponent;

    /**
     * This is the fragment passed to create(). The router is built around it, and it need not be
     * the same object that is later passed to inject.
     */
    public final LocalLoggerDetailsFragment fragment;

    public LocalLoggerDetailsComponentImpl(AppComponent appComponent,
        LocalLoggerDetailsFragment fragmentParam) {
      this.appComponent = appComponent;
      this.fragment = fragmentParam;
    }

    @Override
    public void inject(LocalLoggerDetailsFragment localLoggerDetailsFragment) {
      injectLocalLoggerDetailsFragment(localLoggerDetailsFragment);
    }

    private LocalLoggerDetailsFragment injectLocalLoggerDetailsFragment(
        LocalLoggerDetailsFragment instance) {
      // The presenter is injected first, then the seven app services. Each value is checked for
      // null just before its setter runs, so a null accessor result stops injection partway
      // through, with the earlier fields already set.
      BaseFragment_MembersInjector.injectPresenter(instance, getLocalLoggerDetailsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    /**
     * Creates a new router on every call, bound to the stored fragment rather than to the inject
     * target.
     */
    private LocalLoggerDetailsRouter getLocalLoggerDetailsRouter() {
      return new LocalLoggerDetailsRouter(fragment);
    }

    private ExportLogsHelper getExportLogsHelper() {
      return new ExportLogsHelper(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    /**
     * Arguments are built from left to right: strings provider, logger listener, context, a new
     * ExportLogsHelper (which reads the context again), the router, and then the SDK.
     */
    private LocalLoggerDetailsPresenter getLocalLoggerDetailsPresenter() {
      return new LocalLoggerDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.context()), getExportLogsHelper(), getLocalLoggerDetailsRouter(), Preconditions.checkNotNullFromComponent(appComponent.dallanexSdk()));
    }
  }
}
