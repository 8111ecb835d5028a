/*
 * Assembles the dependency graph for the view-all modules screen. factory().create checks an
 * AppComponent and a ViewAllModuleFragment for null and returns a component that keeps both.
 * Calling inject on that component builds a router around the stored fragment and a presenter from
 * that router plus thirteen AppComponent accessors. It then writes the presenter and the shared UI
 * services into the fragment's fields. Nothing is cached, so every inject call creates a new
 * presenter and router and reads each accessor again.
 */
package com.brilatix.modules.viewall.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;
import com.brilatix.modules.viewall.view.ViewAllModuleFragment;
import com.brilatix.modules.viewall.view.ViewAllModuleFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerViewAllModuleComponent {
  // The class cannot be instantiated; the component is reached only through factory().
  private DaggerViewAllModuleComponent() {
  }

  public static ViewAllModuleComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ViewAllModuleComponent.Factory {
    @Override
    public final ViewAllModuleComponent create(AppComponent appComponent,
        ViewAllModuleFragment fragment) {
      // Null inputs fail here with a NullPointerException, so the later accessor calls on
      // appComponent and the router's use of the fragment never see null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new ViewAllModuleComponentImpl(appComponent, fragment);
    }
  }

  public static final class ViewAllModuleComponentImpl implements ViewAllModuleComponent {
    public final AppComponent appComponent;

    public final ViewAllModuleFragment fragment;

    public ViewAllModuleComponentImpl(AppComponent appComponentParam,
        ViewAllModuleFragment fragmentParam) {
      this.appComponent = appComponentParam;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(ViewAllModuleFragment fragment) {
      // The argument only receives the injected fields. The router is built from the fragment
      // given to create, so passing a different fragment here yields a presenter whose router
      // targets the fragment from create.
      injectViewAllModuleFragment(fragment);
    }

    private ViewAllModuleFragment injectViewAllModuleFragment(ViewAllModuleFragment instance) {
      // The presenter is built first, then the fields are written one by one in this order. If an
      // accessor returns null, checkNotNullFromComponent throws a NullPointerException and the
      // fragment keeps the fields already set.
      BaseFragment_MembersInjector.injectPresenter(instance, viewAllModulesPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      ViewAllModuleFragment_MembersInjector.injectGecinaIconsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
      return instance;
    }

    private ViewAllModulesPresenter viewAllModulesPresenter() {
      // Each accessor result is null-checked before it reaches the presenter. sharedPreferences is
      // requested once here and once again for the fragment.
      return new ViewAllModulesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), viewAllModulesRouter(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.zendeskCredentialsProvider()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.healthCheckRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }

    private ViewAllModulesRouter viewAllModulesRouter() {
      return new ViewAllModulesRouter(fragment);
    }
  }
}
