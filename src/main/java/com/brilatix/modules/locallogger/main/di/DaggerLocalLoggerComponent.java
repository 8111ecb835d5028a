/*
 * Builds the LocalLoggerComponent that fills a LocalLoggerFragment from services exposed by
 * AppComponent. factory() returns a Factory whose create requires both arguments to be non-null
 * but stores only the AppComponent in the built component. inject then constructs a new
 * LocalLoggerPresenter and sets it, along with seven app-level services, on the fragment through
 * BaseFragment_MembersInjector's static setters.
 */
package com.brilatix.modules.locallogger.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.locallogger.main.LocalLoggerFragment;
import com.brilatix.modules.locallogger.main.presenter.LocalLoggerPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocalLoggerComponent {
  private DaggerLocalLoggerComponent() {
  }

  public static LocalLoggerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LocalLoggerComponent.Factory {
    @Override
    public LocalLoggerComponent create(AppComponent appComponent,
        LocalLoggerFragment localLoggerFragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(localLoggerFragment);
      return new LocalLoggerComponentImpl(appComponent);
    }
  }

  public static final class LocalLoggerComponentImpl implements LocalLoggerComponent {
    public final AppComponent appComponent;

    public LocalLoggerComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LocalLoggerFragment fragment) {
      injectLocalLoggerFragment(fragment);
    }

    private LocalLoggerFragment injectLocalLoggerFragment(LocalLoggerFragment instance) {
      // A new presenter is built on every inject call rather than taken from a factory. Each
      // AppComponent accessor result passes through checkNotNullFromComponent, which throws if the
      // component method returned null.
      BaseFragment_MembersInjector.injectPresenter(instance, new LocalLoggerPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener())));
      // The remaining setters write base-fragment fields in a fixed order. A null from any
      // accessor stops injection at that point and leaves the later fields unset.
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
