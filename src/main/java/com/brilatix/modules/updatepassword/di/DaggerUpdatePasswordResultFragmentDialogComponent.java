/*
 * Builds the component that injects the update-password result dialog, whose single injected field
 * is the fonts provider taken from the app-wide component. factory().create null-checks its two
 * arguments and returns a component that holds only the app component. As a result, each inject
 * call reads fontsProvider afresh from that app component.
 */
package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment;
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUpdatePasswordResultFragmentDialogComponent {
  private DaggerUpdatePasswordResultFragmentDialogComponent() {
  }

  public static UpdatePasswordResultFragmentDialogComponent.Factory factory() {
    return new Factory(0);
  }

  public static final class Factory implements UpdatePasswordResultFragmentDialogComponent.Factory {
    public Factory(int ignored) {
      this();
    }

    private Factory() {
    }

    @Override
    public final UpdatePasswordResultFragmentDialogComponent create(AppComponent appComponent,
        UpdatePasswordResultDialogFragment fragment) {
      // A null app component or fragment throws NullPointerException here, before any component
      // exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new UpdatePasswordResultFragmentDialogComponentImpl(appComponent);
    }
  }

  public static final class UpdatePasswordResultFragmentDialogComponentImpl implements UpdatePasswordResultFragmentDialogComponent {
    public final AppComponent appComponent;

    public UpdatePasswordResultFragmentDialogComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public final void inject(UpdatePasswordResultDialogFragment fragmentParam) {
      injectUpdatePasswordResultDialogFragment(fragmentParam);
    }

    private UpdatePasswordResultDialogFragment injectUpdatePasswordResultDialogFragment(
        UpdatePasswordResultDialogFragment instance) {
      // Throws NullPointerException if the app component's accessor returns null, leaving the
      // field unset.
      UpdatePasswordResultDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(this.appComponent.fontsProvider()));
      return instance;
    }
  }
}
