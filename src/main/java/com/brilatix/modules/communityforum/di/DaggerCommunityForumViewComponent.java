/*
 * Wires a CommunityForumFragment for one screen. factory().create checks that the app component
 * and the fragment are non-null, then builds a component that holds both. Calling inject
 * constructs a new CommunityForumPresenter, whose router comes from a provider memoized per
 * component. It then writes that presenter, together with seven app-wide services from the app
 * component, into the fragment's base-class fields. Every service read from the app component goes
 * through checkNotNullFromComponent, so a null from any accessor fails injection with an exception
 * instead of leaving a null field.
 */
package com.brilatix.modules.communityforum.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter;
import com.brilatix.modules.communityforum.router.CommunityForumRouter_Factory;
import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerCommunityForumViewComponent {
  /**
   * Private, so the component is only reached through factory().
   */
  private DaggerCommunityForumViewComponent() {
  }

  public static CommunityForumViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CommunityForumViewComponent.Factory {
    private Factory() {
    }

    @Override
    public final CommunityForumViewComponent create(AppComponent appComponent,
        CommunityForumFragment fragment) {
      // Both arguments are rejected here if null, before any provider is built, since the
      // component keeps them for its whole life.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CommunityForumViewComponentImpl(appComponent, fragment);
    }
  }

  public static final class CommunityForumViewComponentImpl implements CommunityForumViewComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory<CommunityForumFragment> fragmentProvider;

    public final Provider<CommunityForumContract.Router> bindRouterProvider;

    /**
     * The raw cast and the suppressed warnings let the router factory's provider be stored in the
     * field typed by the Router contract.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CommunityForumViewComponentImpl(AppComponent appComponent,
        CommunityForumFragment fragment) {
      this.appComponent = appComponent;
      // Wraps the fragment as a provider that always returns this same instance. It must be
      // assigned before the router provider below, which captures it when it is built.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // Router is scoped to this component: one instance shared across injections
      this.bindRouterProvider = DoubleCheck.provider((Provider) CommunityForumRouter_Factory.create(fragmentProvider));
    }

    @Override
    public final void inject(CommunityForumFragment fragment) {
      injectCommunityForumFragment(fragment);
    }

    private CommunityForumFragment injectCommunityForumFragment(
        CommunityForumFragment instance) {
      // The presenter is injected first. It is built fresh on every inject call, while its router
      // is the single shared instance from bindRouterProvider.
      BaseFragment_MembersInjector.injectPresenter(instance, getCommunityForumPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      // sharedPreferences is read from the app component here and again when building the
      // presenter, so the fragment and the presenter each get what that accessor returns on its
      // call.
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    private CommunityForumPresenter getCommunityForumPresenter() {
      // Calls the presenter constructor directly, with arguments in its declared order. A null
      // from any app component accessor throws before the presenter is created.
      return new CommunityForumPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
