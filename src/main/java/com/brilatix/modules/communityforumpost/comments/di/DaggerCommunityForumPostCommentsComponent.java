/*
 * Supplies the component for the forum post comments screen. factory() returns a Factory whose
 * create checks its arguments and builds a component holding the app-wide component, the fragment
 * and a router provider. inject then builds a CommunityForumPostCommentsPresenter from that router
 * and app-level services, and writes it and the shared base-fragment members into the fragment.
 * The router is created once per component and reused, while each inject call makes a new
 * presenter.
 */
package com.brilatix.modules.communityforumpost.comments.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract;
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter;
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter_Factory;
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerCommunityForumPostCommentsComponent {
  private DaggerCommunityForumPostCommentsComponent() {
  }

  public static CommunityForumPostCommentsComponent.Factory factory() {
    // The 0 is ignored; the public int constructor only forwards to the private no-argument one.
    return new Factory(0);
  }

  public static final class Factory implements CommunityForumPostCommentsComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public CommunityForumPostCommentsComponent create(AppComponent appComponent,
        CommunityForumPostCommentsFragment fragment) {
      // A null AppComponent or fragment makes Preconditions.checkNotNull throw
      // NullPointerException before any provider is set up.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CommunityForumPostCommentsComponentImpl(appComponent, fragment);
    }
  }

  public static final class CommunityForumPostCommentsComponentImpl implements CommunityForumPostCommentsComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<CommunityForumPostCommentsFragment> fragmentProvider;

    public final Provider<CommunityForumPostCommentsContract.Router> bindRouterProvider;

    public CommunityForumPostCommentsComponentImpl(AppComponent appComponentParam,
        CommunityForumPostCommentsFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // Wraps the given fragment as a provider that returns that same instance on every call. The
      // router factory needs this because it takes a provider, not a fragment.
      fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck.provider memoizes the router factory: the first get() builds one router from
      // the fragment, and every later get() on this component returns that router, so repeated
      // inject calls share it. The raw cast lets the factory be stored as a provider of the
      // contract's Router type.
      bindRouterProvider = DoubleCheck.provider((Provider) CommunityForumPostCommentsRouter_Factory.create(fragmentProvider));
    }

    @Override
    public void inject(CommunityForumPostCommentsFragment communityForumPostCommentsFragment) {
      injectBaseFragment(communityForumPostCommentsFragment);
    }

    @CanIgnoreReturnValue
    private CommunityForumPostCommentsFragment injectBaseFragment(
        CommunityForumPostCommentsFragment instance) {
      // The presenter takes the memoized router first, then seven AppComponent services in
      // constructor order. checkNotNullFromComponent throws NullPointerException if any accessor
      // returns null, so a missing binding fails here during injection.
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectPresenter(instance, new CommunityForumPostCommentsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.embraceEventsListener()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining calls set base-fragment fields from AppComponent with the same null checks.
      // If one throws, the fields set before it stay on the instance.
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }
  }
}
