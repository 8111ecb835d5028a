/*
 * Builds the dependencies for one universal article-view fragment. factory() supplies a Factory,
 * and its create pairs the AppComponent with the fragment and returns a
 * UniversalArticleViewComponentImpl. That component keeps the fragment as a fixed instance and
 * memoizes one router built from it. inject then creates a presenter from the router plus eleven
 * values from appComponent, and after that sets the remaining base-fragment fields.
 */
package com.brilatix.modules.articleview.universal.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract;
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter;
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter_Factory;
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment;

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
public final class DaggerUniversalArticleViewComponent {
  private DaggerUniversalArticleViewComponent() {
  }

  public static UniversalArticleViewComponent.Factory factory() {
    // The Factory(int) constructor discards its argument and delegates to the private constructor.
    return new Factory(0);
  }

  public static final class Factory implements UniversalArticleViewComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public UniversalArticleViewComponent create(AppComponent appComponent,
        UniversalArticleViewFragment fragment) {
      // A null AppComponent or fragment fails here with NullPointerException, before any component
      // is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new UniversalArticleViewComponentImpl(appComponent, fragment);
    }
  }

  public static final class UniversalArticleViewComponentImpl implements UniversalArticleViewComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory fragmentProvider;

    public final Provider<UniversalArticleViewContract.Router> bindRouterProvider;

    public UniversalArticleViewComponentImpl(AppComponent appComponent,
        UniversalArticleViewFragment fragmentParam) {
      this.appComponent = appComponent;
      // The fragment is wrapped so that the router factory can read it through a provider. Every
      // get returns this same object.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck builds the router at most once per component, on the first get, and every
      // later inject call reuses it.
      this.bindRouterProvider = DoubleCheck.provider((Provider) UniversalArticleViewRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(UniversalArticleViewFragment instance) {
      // Each inject call creates a new presenter. Arguments are evaluated left to right, so the
      // router is built, on first use, before any appComponent value is fetched. If any
      // appComponent accessor returns null, checkNotNullFromComponent throws, and the fragment is
      // left without a presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, new UniversalArticleViewPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.navigationCommandHandler()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.universalContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.amenitiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The base-fragment fields are set only after the presenter is created, so a failure above
      // leaves every one of them unset.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // sharedPreferences is fetched here a second time, separately from the value passed to the
      // presenter. Whether both are the same object depends on how appComponent provides it.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    }
  }
}
