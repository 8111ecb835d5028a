/*
 * Builds the dependencies for an OfficeCapacityCreateFragment from an AppComponent. factory()
 * returns a Factory whose create rejects null arguments and wraps both in
 * OfficeCapacityCreateComponentImpl. Its inject method then sets the fragment's presenter and
 * seven more BaseFragment members, taking each value from the AppComponent. Nothing is cached:
 * every inject call builds a new presenter and a new router. The router always wraps the fragment
 * given to create, not the one given to inject, so a component is meant to inject the same
 * fragment it was created for.
 */
package com.brilatix.modules.officecapacitynative.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOfficeCapacityCreateComponent {
  /**
   * Not instantiable; factory() is the only entry point.
   */
  private DaggerOfficeCapacityCreateComponent() {}

  public static OfficeCapacityCreateComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OfficeCapacityCreateComponent.Factory {
    private Factory() {}

    @Override
    public final OfficeCapacityCreateComponent create(AppComponent appComponent,
        OfficeCapacityCreateFragment view) {
      // Both arguments are checked here, so a null fails at creation rather than later during
      // inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(view);
      return new OfficeCapacityCreateComponentImpl(appComponent, view);
    }
  }

  public static final class OfficeCapacityCreateComponentImpl implements OfficeCapacityCreateComponent {
    public final AppComponent appComponent;

    /**
     * Kept only to build the router; inject never reads its own argument for this.
     */
    public final OfficeCapacityCreateFragment fragment;

    public OfficeCapacityCreateComponentImpl(AppComponent appComponent,
        OfficeCapacityCreateFragment view) {
      this.appComponent = appComponent;
      this.fragment = view;
    }

    @Override
    public final void inject(OfficeCapacityCreateFragment view) {
      // The returned instance is dropped; the fragment is changed in place.
      injectOfficeCapacityCreateFragment(view);
    }

    private OfficeCapacityCreateFragment injectOfficeCapacityCreateFragment(
        OfficeCapacityCreateFragment instance) {
      // The router is bound to the fragment the component was created with
      BaseFragment_MembersInjector.injectPresenter(instance, new OfficeCapacityCreatePresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new OfficeCapacityCreateRouter(this.fragment), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // Each checkNotNullFromComponent throws if the AppComponent method returned null, so one
      // missing binding stops injection partway and leaves later fields unset.
      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
      BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
      // Returned to allow chaining, though inject ignores it.
      return instance;
    }
  }
}
