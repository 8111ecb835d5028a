/*
 * Builds the dependency graph for the farms dialog fragment from the AppComponent, and, unlike a
 * component that only checks the fragment, it keeps the fragment passed to create. Each inject
 * call builds a FarmsDialogPresenter whose FarmsDialogRouter wraps that stored fragment, then sets
 * the presenter and fonts provider on the instance given to inject.
 */
package com.brilatix.modules.farms.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;
import com.brilatix.modules.farms.router.FarmsDialogRouter;
import com.brilatix.modules.farms.view.FarmsDialogFragment;
import com.brilatix.modules.farms.view.FarmsDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFarmsDialogComponent {
  private DaggerFarmsDialogComponent() {
  }

  public static FarmsDialogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FarmsDialogComponent.Factory {
    private Factory() {
    }

    @Override
    public FarmsDialogComponent create(AppComponent appComponent, FarmsDialogFragment dialog) {
      // Null arguments throw here, which matters because the fragment is stored and later handed
      // to every router this component creates.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(dialog);
      return new FarmsDialogComponentImpl(appComponent, dialog);
    }
  }

  public static final class FarmsDialogComponentImpl implements FarmsDialogComponent {
    public final AppComponent appComponent;

    /**
     * Set once from create. If inject receives a different fragment than create did, the
     * presenter's router still targets this stored one.
     */
    public final FarmsDialogFragment fragment;

    public FarmsDialogComponentImpl(AppComponent appComponentParam,
        FarmsDialogFragment farmsDialogFragmentParam) {
      this.appComponent = appComponentParam;
      this.fragment = farmsDialogFragmentParam;
    }

    @Override
    public void inject(FarmsDialogFragment dialog) {
      injectFarmsDialogFragment(dialog);
    }

    private FarmsDialogFragment injectFarmsDialogFragment(FarmsDialogFragment instance) {
      // The presenter is assigned before the fonts provider. If an AppComponent lookup for a
      // presenter argument returns null, checkNotNullFromComponent throws first and neither field
      // is set.
      FarmsDialogFragment_MembersInjector.injectPresenter(instance, getFarmsDialogPresenter());
      FarmsDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      return instance;
    }

    // The router is bound to the fragment the component was created with.
    private FarmsDialogPresenter getFarmsDialogPresenter() {
      // A new router and presenter are made on every call, so two inject calls never share them.
      return new FarmsDialogPresenter(new FarmsDialogRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.farmRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
