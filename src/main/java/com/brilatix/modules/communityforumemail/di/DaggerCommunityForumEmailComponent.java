/*
 * Supplies the component for the community forum email screen. factory() returns a Factory whose
 * create checks both arguments and wraps the app-wide component. inject then fills a
 * CommunityForumEmailFragment's base-fragment members. Every dependency is read from AppComponent
 * at injection time, and each inject call builds a new CommunityForumEmailPresenter, so nothing is
 * cached between calls.
 */
package com.brilatix.modules.communityforumemail.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter;
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCommunityForumEmailComponent {
  private DaggerCommunityForumEmailComponent() {
  }

  public static CommunityForumEmailComponent.Factory factory() {
    // The int argument is ignored; it only selects the public constructor, which forwards to the
    // private no-argument one.
    return new Factory(0);
  }

  public static final class Factory implements CommunityForumEmailComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public CommunityForumEmailComponent create(AppComponent appComponent,
        CommunityForumEmailFragment fragment) {
      // Both arguments must be non-null, or Preconditions.checkNotNull throws NullPointerException
      // here before any component exists; the fragment is only checked, not kept.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CommunityForumEmailComponentImpl(appComponent);
    }
  }

  public static final class CommunityForumEmailComponentImpl implements CommunityForumEmailComponent {
    public final AppComponent appComponent;

    public CommunityForumEmailComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CommunityForumEmailFragment communityForumEmailFragment) {
      injectBaseFragment(communityForumEmailFragment);
    }

    @CanIgnoreReturnValue
    private CommunityForumEmailFragment injectBaseFragment(CommunityForumEmailFragment instance) {
      // The presenter receives the five app-level services in this constructor order.
      // checkNotNullFromComponent throws NullPointerException if an AppComponent accessor returns
      // null, so a missing upstream binding fails here during injection rather than later inside
      // the presenter.
      com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector.injectPresenter(instance, new CommunityForumEmailPresenter(Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining calls set shared base-fragment fields straight from AppComponent, each
      // null-checked the same way. If one of them throws, the fields set before it stay on the
      // instance.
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
