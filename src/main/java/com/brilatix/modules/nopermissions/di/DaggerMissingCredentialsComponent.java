/*
 * Builds the object graph for the missing-credentials dialog. The static factory() hands out a
 * Factory whose create rejects null arguments and wraps them in a component instance. Each
 * component instance keeps one router, built around the fragment given to create. Its inject
 * method fills the fragment's presenter and fonts fields, taking localized strings and fonts from
 * the app-wide component.
 */
package com.brilatix.modules.nopermissions.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract;
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter;
import com.brilatix.modules.nopermissions.router.MissingCredentialsDialogRouter_Factory;
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment;
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment_MembersInjector;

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
public final class DaggerMissingCredentialsComponent {
  private DaggerMissingCredentialsComponent() {
  }

  public static MissingCredentialsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MissingCredentialsComponent.Factory {
    @Override
    public MissingCredentialsComponent create(AppComponent appComponent,
        MissingCredentialsDialogFragment fragment) {
      // A null app component or fragment fails here with a NullPointerException, before any
      // component object exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new MissingCredentialsComponentImpl(appComponent, fragment);
    }
  }

  private static final class MissingCredentialsComponentImpl implements MissingCredentialsComponent {
    private final AppComponent appComponent;

    /**
     * Not final because initialize, not the constructor body, assigns it; the constructor sets it
     * before inject can be called.
     */
    private Provider<MissingCredentialsDialogContract.Router> bindRouterProvider;

    private MissingCredentialsComponentImpl(AppComponent appComponentParam,
        MissingCredentialsDialogFragment fragmentParam) {
      this.appComponent = appComponentParam;

      initialize(appComponentParam, fragmentParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final MissingCredentialsDialogFragment fragmentParam) {
      // DoubleCheck caches the router per component: the first get builds it around fragmentParam,
      // and every later get returns that same object. The raw cast stores the concrete router
      // factory under the contract's Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) MissingCredentialsDialogRouter_Factory.create(InstanceFactory.create(fragmentParam)));
    }

    @Override
    public void inject(MissingCredentialsDialogFragment fragment) {
      // The fragment passed here may differ from the one given to create; the router stays bound
      // to the create-time fragment.
      injectMissingCredentialsDialogFragment(fragment);
    }

    private MissingCredentialsDialogFragment injectMissingCredentialsDialogFragment(
        MissingCredentialsDialogFragment instance) {
      // Every inject call builds a new presenter, but all of them share the one cached router. A
      // null from localizedStringsProvider throws before the presenter field is written.
      MissingCredentialsDialogFragment_MembersInjector.injectPresenter(instance, new MissingCredentialsDialogPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
      MissingCredentialsDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      return instance;
    }
  }
}
