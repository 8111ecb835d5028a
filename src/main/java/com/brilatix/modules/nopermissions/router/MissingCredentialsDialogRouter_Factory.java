/*
 * Supplies MissingCredentialsDialogRouter objects, each built around whatever fragment the stored
 * provider returns. get makes a new router on every call; the missing-credentials component wraps
 * this factory in DoubleCheck so that only one router is built per component.
 */
package com.brilatix.modules.nopermissions.router;

import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingCredentialsDialogRouter_Factory implements Factory<MissingCredentialsDialogRouter> {
  private final Provider<MissingCredentialsDialogFragment> fragmentProvider;

  public MissingCredentialsDialogRouter_Factory(
      Provider<MissingCredentialsDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MissingCredentialsDialogRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MissingCredentialsDialogRouter_Factory create(
      javax.inject.Provider<MissingCredentialsDialogFragment> fragmentProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type before storing it, so both create
    // overloads produce the same kind of factory.
    return new MissingCredentialsDialogRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static MissingCredentialsDialogRouter_Factory create(
      Provider<MissingCredentialsDialogFragment> fragmentProvider) {
    return new MissingCredentialsDialogRouter_Factory(fragmentProvider);
  }

  // Used by get, and by any caller that already holds a fragment and needs no provider.
  public static MissingCredentialsDialogRouter newInstance(MissingCredentialsDialogFragment fragment) {
    return new MissingCredentialsDialogRouter(fragment);
  }
}
