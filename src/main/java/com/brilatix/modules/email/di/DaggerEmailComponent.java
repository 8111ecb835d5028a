/*
 * Wires the email screen. factory() yields a Factory whose create takes the app-level component
 * and an EmailFragment, and returns an EmailComponentImpl holding both. inject then fills the
 * fragment's base-class members: it builds a new EmailPresenter from a memoized router plus
 * services read from AppComponent, and sets listeners and providers taken from that same
 * AppComponent. The router is tied to the fragment given to create, so create must run before
 * inject.
 */
package com.brilatix.modules.email.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.modules.email.presenter.EmailPresenter;
import com.brilatix.modules.email.router.EmailRouter_Factory;
import com.brilatix.modules.email.view.EmailFragment;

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
    "cast"
})
public final class DaggerEmailComponent {
  private DaggerEmailComponent() {
  }

  public static EmailComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmailComponent.Factory {
    private Factory() {
    }

    @Override
    public final EmailComponent create(AppComponent appComponent, EmailFragment fragment) {
      // A null argument fails here with a NullPointerException instead of surfacing later during
      // injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new EmailComponentImpl(appComponent, fragment);
    }
  }

  public static final class EmailComponentImpl implements EmailComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<EmailFragment> fragmentProvider;

    public final Provider<EmailContract.Router> bindRouterProvider;

    public EmailComponentImpl(AppComponent appComponentParam,
        EmailFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // Wraps the fragment from create so the router factory can read it through a provider. Every
      // router from this component is built on this fragment, whatever fragment is later passed to
      // inject.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck.provider memoizes: the first get() builds the router, and later calls return
      // that same instance for the life of this component. The raw cast lets a factory of
      // EmailRouter fill a field typed as a Provider of EmailContract.Router.
      this.bindRouterProvider = DoubleCheck.provider((Provider) EmailRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(EmailFragment fragment) {
      injectEmailFragment(fragment);
    }

    private EmailFragment injectEmailFragment(EmailFragment instance) {
      // A new presenter is built on each inject call, and each one shares the memoized router.
      // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null for
      // any dependency.
      BaseFragment_MembersInjector.injectPresenter(instance, new EmailPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // SharedPreferences are requested from AppComponent a second time here, and so are fonts on
      // the next line. The fragment and its presenter share them only if AppComponent returns the
      // same objects.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }
  }
}
