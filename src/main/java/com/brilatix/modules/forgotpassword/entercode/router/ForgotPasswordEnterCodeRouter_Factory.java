/*
 * Builds ForgotPasswordEnterCodeRouter instances for dependency injection by reading a
 * ForgotPasswordEnterCodeFragment from a provider and passing it to the router's constructor.
 * Callers get the factory from either create overload, then call get, which delegates to
 * newInstance.
 */
package com.brilatix.modules.forgotpassword.entercode.router;

import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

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
public final class ForgotPasswordEnterCodeRouter_Factory implements Factory<ForgotPasswordEnterCodeRouter> {
  public final Provider<ForgotPasswordEnterCodeFragment> fragmentProvider;

  public ForgotPasswordEnterCodeRouter_Factory(
      Provider<ForgotPasswordEnterCodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordEnterCodeRouter get() {
    // Reads the fragment from the provider on every call and builds a new router; nothing is
    // cached here, so any sharing depends on a wrapper around this factory.
    return newInstance(fragmentProvider.get());
  }

  // Converts a javax.inject provider into Dagger's Provider type, so both overloads reach the same
  // constructor.
  public static ForgotPasswordEnterCodeRouter_Factory create(
      javax.inject.Provider<ForgotPasswordEnterCodeFragment> fragmentProvider) {
    return new ForgotPasswordEnterCodeRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static ForgotPasswordEnterCodeRouter_Factory create(
      Provider<ForgotPasswordEnterCodeFragment> fragmentProvider) {
    return new ForgotPasswordEnterCodeRouter_Factory(fragmentProvider);
  }

  public static ForgotPasswordEnterCodeRouter newInstance(
      ForgotPasswordEnterCodeFragment fragment) {
    return new ForgotPasswordEnterCodeRouter(fragment);
  }
}
