/*
 * Wires the create-post screen. factory() hands out a Factory whose create() null-checks its two
 * arguments and builds a component holding the app-wide component and the fragment. Calling
 * inject() on that component fills the fragment's base-class members, including a fresh presenter
 * built from a shared router and dependencies pulled from AppComponent. The router is created
 * lazily on first use and reused for the life of the component.
 */
package com.brilatix.modules.communityforumpost.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter;
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter_Factory;
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerCommunityForumCreatePostComponent {
  /**
   * The private constructor keeps the class static-only; components are obtained through
   * factory().
   */
  private DaggerCommunityForumCreatePostComponent() {
  }

  public static CommunityForumCreatePostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CommunityForumCreatePostComponent.Factory {
    private Factory() {
    }

    @Override
    public CommunityForumCreatePostComponent create(AppComponent appComponent,
        CommunityForumCreatePostFragment fragment) {
      // Either null argument is rejected with a NullPointerException here, before any provider is
      // built around it.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CommunityForumCreatePostComponentImpl(appComponent, fragment);
    }
  }

  public static final class CommunityForumCreatePostComponentImpl implements CommunityForumCreatePostComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<CommunityForumCreatePostFragment> fragmentProvider;

    public final Provider<CommunityForumCreatePostContract.Router> bindRouterProvider;

    public CommunityForumCreatePostComponentImpl(AppComponent appComponent,
        CommunityForumCreatePostFragment fragmentParam) {
      this.appComponent = appComponent;
      // Wraps the fragment passed to create() so it can be supplied as a provider; every lookup
      // returns that same instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the router factory. The first get() builds the router from the
      // fragment, and every later call, including each presenter this component builds, receives
      // that same router. The raw cast lets the provider of the concrete router be stored as a
      // provider of the contract's Router type.
      this.bindRouterProvider = DoubleCheck.provider((Provider) CommunityForumCreatePostRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(CommunityForumCreatePostFragment communityForumCreatePostFragment) {
      injectCommunityForumCreatePostFragment(communityForumCreatePostFragment);
    }

    private CommunityForumCreatePostFragment injectCommunityForumCreatePostFragment(
        CommunityForumCreatePostFragment instance) {
      // Each inject() call builds a new presenter, while the router inside it stays the one cached
      // in the constructor.
      BaseFragment_MembersInjector.injectPresenter(instance, communityForumCreatePostPresenter());
      // checkNotNullFromComponent throws if AppComponent returns null for any of these bindings,
      // so injection stops at the first missing value instead of leaving a null field.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    private CommunityForumCreatePostPresenter communityForumCreatePostPresenter() {
      // Arguments follow the same order as the presenter factory's newInstance. The dispatcher
      // source comes from appDispatcher() and the scope from defaultCoroutineScope().
      return new CommunityForumCreatePostPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
