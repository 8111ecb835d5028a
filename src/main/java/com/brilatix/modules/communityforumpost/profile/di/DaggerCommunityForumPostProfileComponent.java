/*
 * Wires a CommunityForumPostProfileFragment to its presenter and base-fragment services using
 * Dagger. factory() returns a Factory whose create rejects null arguments and builds a
 * CommunityForumPostProfileComponentImpl. At construction that component wraps the fragment in a
 * provider and puts a single cached router provider on top of it. Each inject call then builds a
 * new presenter from that router and the app's localized strings. It also sets seven AppComponent
 * services on the fragment through BaseFragment_MembersInjector. create must run before inject,
 * because inject reads the providers that construction sets up.
 */
package com.brilatix.modules.communityforumpost.profile.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract;
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter;
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter_Factory;
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerCommunityForumPostProfileComponent {
  /**
   * Private because the class is only a holder; components are obtained through factory().
   */
  private DaggerCommunityForumPostProfileComponent() {
  }

  public static CommunityForumPostProfileComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CommunityForumPostProfileComponent.Factory {
    @Override
    public CommunityForumPostProfileComponent create(AppComponent appComponent,
        CommunityForumPostProfileFragment fragment) {
      // Throws NullPointerException for a null argument before any provider is built, so the
      // component never holds a null AppComponent or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new CommunityForumPostProfileComponentImpl(appComponent, fragment);
    }
  }

  public static final class CommunityForumPostProfileComponentImpl implements CommunityForumPostProfileComponent {
    public final AppComponent appComponent;

    /**
     * Always yields the fragment passed to create, even if inject is later called with a different
     * fragment instance.
     */
    public Provider<CommunityForumPostProfileFragment> fragmentProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds one router around fragmentProvider and
     * every later get() on this component returns that same router.
     */
    public Provider<CommunityForumPostProfileContract.Router> bindRouterProvider;

    public CommunityForumPostProfileComponentImpl(AppComponent appComponentParam,
        CommunityForumPostProfileFragment fragmentParam) {
      this.appComponent = appComponentParam;
      // initialize runs inside the constructor, so both provider fields are set before any inject
      // call can read them.
      initialize(appComponentParam, fragmentParam);

    }

    private void initialize(final AppComponent appComponentParam,
        final CommunityForumPostProfileFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.bindRouterProvider = DoubleCheck.provider((Provider) CommunityForumPostProfileRouter_Factory.create(fragmentProvider));

    }

    @Override
    public void inject(CommunityForumPostProfileFragment fragment) {
      injectCommunityForumPostProfileFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CommunityForumPostProfileFragment injectCommunityForumPostProfileFragment(
        CommunityForumPostProfileFragment instance) {
      // A new presenter is built on every inject call, so injecting twice yields two presenters
      // that share the one cached router. checkNotNullFromComponent throws NullPointerException if
      // an AppComponent method returns null, and because this is the first line, no fragment field
      // is set in that case.
      BaseFragment_MembersInjector.injectPresenter(instance, new CommunityForumPostProfilePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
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
