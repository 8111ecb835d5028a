/*
 * Builds a component that fills in the fields of a preferences fragment from an application-level
 * component. A caller gets the factory from factory(), calls create with the app component and the
 * fragment, and then calls inject on the fragment. Each inject builds a fresh presenter from five
 * app-component dependencies and then sets the base-fragment fields. Nothing is cached between
 * calls, so every dependency is read again from the app component each time.
 */
package com.brilatix.modules.preferences.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.preferences.presenter.PreferencesPresenter;
import com.brilatix.modules.preferences.view.PreferencesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPreferencesComponent {
  private DaggerPreferencesComponent() {
  }

  public static PreferencesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PreferencesComponent.Factory {
    private Factory() {
    }

    @Override
    public PreferencesComponent create(AppComponent appComponent, PreferencesFragment fragment) {
      // Both arguments are checked, and a null one throws at once. Only the app component is kept:
      // the fragment is not stored in the component and must be handed to inject separately.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new PreferencesComponentImpl(appComponent);
    }
  }

  public static final class PreferencesComponentImpl implements PreferencesComponent {
    public final AppComponent appComponent;

    public PreferencesComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

    }

    @Override
    public void inject(PreferencesFragment fragment) {
      injectPreferencesFragment(fragment);
    }

    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      // The presenter is injected before the base-fragment fields, and each call builds a new
      // presenter. An app-component accessor that returns null makes checkNotNullFromComponent
      // throw a NullPointerException. A null at a later step leaves the earlier fields already
      // set.
      BaseFragment_MembersInjector.injectPresenter(instance, new PreferencesPresenter(Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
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
