/*
 * Injects UpdateBlockerFragment instances from an AppComponent. factory() returns a Factory whose
 * create rejects null arguments and returns a UpdateBlockerComponentImpl holding the app component
 * and the fragment. inject then fills the fragment's base-class fields through
 * BaseFragment_MembersInjector. It builds a fresh UpdateBlockerPresenter, whose router wraps the
 * fragment stored at creation, and pulls every other dependency from the AppComponent. The private
 * constructor leaves factory() as the only way in.
 */
package com.brilatix.modules.updateblocker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter;
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter;
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUpdateBlockerComponent {
  private DaggerUpdateBlockerComponent() {
  }

  public static UpdateBlockerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements UpdateBlockerComponent.Factory {
    @Override
    public UpdateBlockerComponent create(AppComponent appComponent,
        UpdateBlockerFragment fragment) {
      // Fails at once with a NullPointerException if either argument is null, before any component
      // object exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new UpdateBlockerComponentImpl(appComponent, fragment);
    }
  }

  public static final class UpdateBlockerComponentImpl implements UpdateBlockerComponent {
    public final AppComponent appComponent;

    public final UpdateBlockerFragment fragment;

    public UpdateBlockerComponentImpl(AppComponent appComponent, UpdateBlockerFragment fragmentParam) {
      this.appComponent = appComponent;
      this.fragment = fragmentParam;
    }

    @Override
    public void inject(UpdateBlockerFragment fragment) {
      injectUpdateBlockerFragment(fragment);
    }

    private UpdateBlockerFragment injectUpdateBlockerFragment(UpdateBlockerFragment instance) {
      // The router is built from the fragment field given to create, not from the instance
      // argument, so a component should inject only the fragment it was created with. Each inject
      // call makes a new presenter, and checkNotNullFromComponent throws if an AppComponent
      // provision method returns null.
      BaseFragment_MembersInjector.injectPresenter(instance, new UpdateBlockerPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.updateBlockerRepository()), new UpdateBlockerRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      // The remaining base-class fields are set after the presenter, each read straight from the
      // AppComponent and null-checked the same way.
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
