/*
 * Wires dependencies into AboutThisAppFragment through a component that is built around one
 * fragment. factory() returns a Factory whose create null-checks the app component and the
 * fragment, then builds AboutThisAppComponentImpl. That implementation wraps the fragment in an
 * InstanceFactory and sets up a cached router provider. inject then fills the fragment's
 * base-class fields: a new presenter built from the app context, the router and localized strings,
 * followed by listeners and the color, font, preference and connection providers taken from the
 * app component.
 */
package com.brilatix.modules.about.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.about.contract.AboutThisAppContract;
import com.brilatix.modules.about.presenter.AboutThisAppPresenter;
import com.brilatix.modules.about.router.AboutThisAppRouter_Factory;
import com.brilatix.modules.about.view.AboutThisAppFragment;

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
public final class DaggerAboutThisAppComponent {
  private DaggerAboutThisAppComponent() {
  }

  public static AboutThisAppComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AboutThisAppComponent.Factory {
    @Override
    public AboutThisAppComponent create(AppComponent appComponent, AboutThisAppFragment fragment) {
      // Both checks run before construction, so a null argument fails here instead of later during
      // injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new AboutThisAppComponentImpl(appComponent, fragment);
    }
  }

  public static final class AboutThisAppComponentImpl implements AboutThisAppComponent {
    public final AppComponent appComponent;

    public dagger.internal.Factory<AboutThisAppFragment> fragmentProvider;

    public Provider<AboutThisAppContract.Router> bindRouterProvider;

    public AboutThisAppComponentImpl(AppComponent appComponent, AboutThisAppFragment fragment) {
      this.appComponent = appComponent;

      // initialize has to run in the constructor because inject relies on bindRouterProvider
      // already being set.
      initialize(appComponent, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, AboutThisAppFragment fragment) {
      this.fragmentProvider = InstanceFactory.create(fragment);

      // DoubleCheck caches the first router it builds, so every inject call on this component
      // shares one router around the same fragment.
      this.bindRouterProvider = DoubleCheck.provider((Provider) AboutThisAppRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(AboutThisAppFragment fragment) {
      injectAboutThisAppFragment(fragment);
    }

    private AboutThisAppFragment injectAboutThisAppFragment(AboutThisAppFragment instance) {
      // A new presenter is created on each inject call, unlike the cached router. Every value
      // taken from the app component passes through checkNotNullFromComponent, so a null from
      // AppComponent fails at injection time.
      BaseFragment_MembersInjector.injectPresenter(instance, new AboutThisAppPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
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
