/*
 * Assembles the dependency graph for the community forum post details screen from an
 * application-level component and one fragment instance. A Factory checks both inputs and builds
 * CommunityForumPostComponentImpl. That class wraps the fragment as a constant provider, derives
 * one shared router from it, and reads every other service from the application component on
 * demand. Calling inject then creates a presenter and fills the fragment's base-class fields.
 */
package com.brilatix.modules.communityforumpost.details.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter;
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter_Factory;
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerCommunityForumPostComponent {
  // Never instantiated; callers start from factory().
  private DaggerCommunityForumPostComponent() {
  }

  public static CommunityForumPostComponent.Factory factory() {
    // Each call returns a new, stateless Factory; nothing is shared between them.
    return new Factory();
  }

  public static final class Factory implements CommunityForumPostComponent.Factory {
    @Override
    public CommunityForumPostComponent create(AppComponent appComponent,
        CommunityForumPostFragment communityForumPostFragment) {
      // A null argument fails here with a NullPointerException rather than later during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(communityForumPostFragment);
      return new CommunityForumPostComponentImpl(appComponent, communityForumPostFragment);
    }
  }

  public static final class CommunityForumPostComponentImpl implements CommunityForumPostComponent {
    public final AppComponent appComponent;

    public final dagger.internal.Factory fragmentProvider;

    public final Provider<CommunityForumPostContract.Router> bindRouterProvider;

    public CommunityForumPostComponentImpl(AppComponent appComponentParam,
        CommunityForumPostFragment communityForumPostFragmentParam) {
      this.appComponent = appComponentParam;
      // Wraps the given fragment in a provider that always returns that same instance.
      this.fragmentProvider = InstanceFactory.create(communityForumPostFragmentParam);
      // DoubleCheck makes the router lazy and memoized: it is built from the fragment on the first
      // get(), and that one instance is returned for the life of this component. The raw cast lets
      // a provider of the concrete router stand in for the contract interface.
      this.bindRouterProvider = DoubleCheck.provider((Provider) CommunityForumPostRouter_Factory.create(fragmentProvider));
    }

    private CommunityForumRepository communityForumRepository() {
      // Looked up from the application component on each call; checkNotNullFromComponent throws if
      // the application component hands back null.
      return Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository());
    }

    private DispatchersProvider appDispatcher() {
      return Preconditions.checkNotNullFromComponent(appComponent.appDispatcher());
    }

    private CoroutineScope defaultCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope());
    }

    private LocalizedStringsProvider localizedStringsProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider());
    }

    private TrackRepository trackRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.trackRepository());
    }

    private UserInfoRepository userInfoRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository());
    }

    @Override
    public void inject(CommunityForumPostFragment communityForumPostFragment) {
      // The router inside the presenter is bound to the fragment given to create, not necessarily
      // the one passed here, so both must be the same instance for routing to act on the injected
      // fragment.
      injectCommunityForumPostFragment(communityForumPostFragment);
    }

    private CommunityForumPostFragment injectCommunityForumPostFragment(
        CommunityForumPostFragment instance) {
      // The presenter is built first; the remaining base fragment fields all come straight from
      // the application component, each null-checked.
      BaseFragment_MembersInjector.injectPresenter(instance, newCommunityForumPostPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      return instance;
    }

    private CommunityForumPostPresenter newCommunityForumPostPresenter() {
      // Builds a new presenter per call while reusing the component's single router; argument
      // order must match the presenter constructor's parameter order.
      return new CommunityForumPostPresenter(bindRouterProvider.get(), userInfoRepository(), communityForumRepository(), localizedStringsProvider(), trackRepository(), defaultCoroutineScope(), appDispatcher());
    }
  }
}
