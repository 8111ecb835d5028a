/*
 * Builds the injection component for the combined web view fragment. factory() returns a Factory
 * whose create method rejects null arguments and builds a component bound to one app component and
 * one fragment. The component wraps that fragment in an InstanceFactory and the router factory in
 * DoubleCheck, so it keeps a single router per component. inject then builds a new presenter from
 * app component dependencies plus that shared router. It also sets the base fragment fields and
 * two coroutine fields declared on the fragment.
 */
package com.brilatix.modules.webview.combined.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract;
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter;
import com.brilatix.modules.webview.combined.router.CombinedWebViewRouter_Factory;
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment_MembersInjector;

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
public final class DaggerCombinedWebViewComponent {
  // Private, so factory() is the only way to obtain a component.
  private DaggerCombinedWebViewComponent() {
  }

  public static CombinedWebViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CombinedWebViewComponent.Factory {
    @Override
    public CombinedWebViewComponent create(AppComponent appComponent,
        CombinedWebViewFragment fragment) {
      // Both checks throw at creation time, so a null app component or fragment fails here rather
      // than at the first inject call.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CombinedWebViewComponentImpl(appComponent, fragment);
    }
  }

  public static final class CombinedWebViewComponentImpl implements CombinedWebViewComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<CombinedWebViewFragment> fragmentProvider;

    public final Provider<CombinedWebViewContract.Router> bindRouterProvider;

    public CombinedWebViewComponentImpl(AppComponent appComponentParam,
        CombinedWebViewFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // Always returns the fragment given to create, even when inject is later called with a
      // different fragment instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck builds the router on the first get() and returns the same one afterwards.
      // Every presenter this component creates therefore shares one router bound to the fragment
      // from create. The raw cast lets the concrete router factory fill a field typed to the
      // contract interface.
      this.bindRouterProvider = DoubleCheck.provider((Provider) CombinedWebViewRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(CombinedWebViewFragment fragment) {
      injectCombinedWebViewFragment(fragment);
    }

    private CombinedWebViewFragment injectCombinedWebViewFragment(CombinedWebViewFragment instance) {
      // A new presenter is built on every inject call; only the router is reused. Each app
      // component value is checked with checkNotNullFromComponent, which throws if the app
      // component returns null.
      BaseFragment_MembersInjector.injectPresenter(instance, new CombinedWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.miniAppWebSdk()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.hapticEngine()), Preconditions.checkNotNullFromComponent(appComponent.webIdentityRepository()), Preconditions.checkNotNullFromComponent(appComponent.navigationCommandHandler()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // sharedPreferences() is called again here, separately from the presenter's call. Whether
      // both get the same object depends on the app component.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // The scope and dispatcher are fetched again for the fragment's own fields after the
      // presenter received its own copies from separate calls.
      CombinedWebViewFragment_MembersInjector.injectDefaultCoroutinesScope(instance, Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()));
      CombinedWebViewFragment_MembersInjector.injectDefaultDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
      return instance;
    }
  }
}
