/*
 * Wires the local-logger switch dialog. A Factory checks the app component and the dialog fragment
 * for null, then builds a component that holds them. During construction the fragment is wrapped
 * as a constant provider, and a cached router is built from it. inject() then fills the fragment's
 * presenter and fonts provider fields, pulling shared preferences and fonts from the app
 * component.
 */
package com.brilatix.modules.locallogger.toggle.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.locallogger.toggle.contract.LocalLoggerSwitchDialogContract;
import com.brilatix.modules.locallogger.toggle.presenter.LocalLoggerSwitchDialogPresenter;
import com.brilatix.modules.locallogger.toggle.router.LocalLoggerSwitchDialogRouter_Factory;
import com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment;
import com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment_MembersInjector;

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
public final class DaggerLocalLoggerSwitchComponent {
  private DaggerLocalLoggerSwitchComponent() {
  }

  public static LocalLoggerSwitchComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LocalLoggerSwitchComponent.Factory {
    private Factory() {
    }

    @Override
    public LocalLoggerSwitchComponent create(AppComponent appComponent,
        LocalLoggerSwitchDialogFragment localLoggerSwitchDialogFragment) {
      // Both arguments are checked up front, so a null fails with a NullPointerException at
      // creation rather than later inside inject().
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(localLoggerSwitchDialogFragment);
      return new LocalLoggerSwitchComponentImpl(appComponent, localLoggerSwitchDialogFragment);
    }
  }

  public static final class LocalLoggerSwitchComponentImpl implements LocalLoggerSwitchComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<LocalLoggerSwitchDialogFragment> dialogFragmentProvider;

    public Provider<LocalLoggerSwitchDialogContract.Router> bindRouterProvider;

    public LocalLoggerSwitchComponentImpl(AppComponent appComponentParam,
        LocalLoggerSwitchDialogFragment localLoggerSwitchDialogFragmentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, localLoggerSwitchDialogFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LocalLoggerSwitchDialogFragment localLoggerSwitchDialogFragmentParam) {
      this.dialogFragmentProvider = InstanceFactory.create(localLoggerSwitchDialogFragmentParam);
      // DoubleCheck makes the router a lazy per-component singleton: the first get() builds it
      // from the stored fragment, and every later get() returns that same router, so repeated
      // inject() calls share it.
      this.bindRouterProvider = DoubleCheck.provider((Provider) LocalLoggerSwitchDialogRouter_Factory.create(dialogFragmentProvider));

    }

    @Override
    public void inject(LocalLoggerSwitchDialogFragment localLoggerSwitchDialogFragment) {
      injectLocalLoggerSwitchDialogFragment(localLoggerSwitchDialogFragment);
    }

    private LocalLoggerSwitchDialogFragment injectLocalLoggerSwitchDialogFragment(
        LocalLoggerSwitchDialogFragment instance) {
      // Each inject() call builds a new presenter, but its router is the cached one. A null
      // SharedPreferences from the app component throws here instead of reaching the presenter.
      LocalLoggerSwitchDialogFragment_MembersInjector.injectPresenter(instance, new LocalLoggerSwitchDialogPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
      LocalLoggerSwitchDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      return instance;
    }
  }
}
