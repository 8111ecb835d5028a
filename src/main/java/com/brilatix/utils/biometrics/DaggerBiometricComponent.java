/*
 * Builds BiometricComponent objects that put a token provider into a BiometricToggleActivity.
 * Callers go through factory(), then create() with an AppComponent and the activity, then
 * inject(); the token provider is read from the AppComponent at injection time.
 */
package com.brilatix.utils.biometrics;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.privacysecurity.view.BiometricToggleActivity;
import com.brilatix.modules.privacysecurity.view.BiometricToggleActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBiometricComponent {
  private DaggerBiometricComponent() {
  }

  public static BiometricComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BiometricComponent.Factory {
    private Factory() {
    }

    @Override
    public BiometricComponent create(AppComponent appComponent, BiometricToggleActivity view) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(view);
      return new BiometricComponentImpl(appComponent);
    }
  }

  public static final class BiometricComponentImpl implements BiometricComponent {
    public final AppComponent appComponent;

    public BiometricComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BiometricToggleActivity biometricToggleActivity) {
      // Each inject call asks appComponent for its tokenProvider anew and throws if it returns
      // null, instead of leaving the field unset.
      BiometricToggleActivity_MembersInjector.injectTokenProvider(biometricToggleActivity, Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
    }
  }
}
