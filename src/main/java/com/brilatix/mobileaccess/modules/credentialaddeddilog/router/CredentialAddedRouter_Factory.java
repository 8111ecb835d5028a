/*
 * Creates a CredentialAddedRouter bound to a CredentialAddedDialog. It takes the dialog from a
 * provider on each get call and hands it to the router constructor through newInstance.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.router;

import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;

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
public final class CredentialAddedRouter_Factory implements Factory<CredentialAddedRouter> {
  public final Provider<CredentialAddedDialog> fragmentProvider;

  public CredentialAddedRouter_Factory(Provider<CredentialAddedDialog> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CredentialAddedRouter get() {
    // Nothing is cached here, so every call produces a separate router, even when the provider
    // returns the same dialog.
    return newInstance(fragmentProvider.get());
  }

  public static CredentialAddedRouter_Factory create(
      javax.inject.Provider<CredentialAddedDialog> fragmentProvider) {
    // Adapts a javax.inject provider so it can be stored in the Dagger-typed field.
    return new CredentialAddedRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CredentialAddedRouter_Factory create(
      Provider<CredentialAddedDialog> fragmentProvider) {
    return new CredentialAddedRouter_Factory(fragmentProvider);
  }

  public static CredentialAddedRouter newInstance(CredentialAddedDialog fragment) {
    return new CredentialAddedRouter(fragment);
  }
}
