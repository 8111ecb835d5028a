/*
 * Builds ResetPasswordRouter instances for dependency injection by reading a ResetPasswordFragment
 * from a provider and passing it to the router's constructor. Either create overload yields the
 * factory, and get delegates to newInstance.
 */
package com.brilatix.modules.forgotpassword.password.router;

import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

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
public final class ResetPasswordRouter_Factory implements Factory<ResetPasswordRouter> {
  public final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordRouter_Factory(Provider<ResetPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResetPasswordRouter get() {
    // Builds a new router on each call; DaggerResetPasswordComponent wraps this factory in
    // DoubleCheck, so within that component the router is built once.
    return newInstance(fragmentProvider.get());
  }

  public static ResetPasswordRouter_Factory create(
      javax.inject.Provider<ResetPasswordFragment> fragmentProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new ResetPasswordRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static ResetPasswordRouter_Factory create(
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordRouter_Factory(fragmentProvider);
  }

  public static ResetPasswordRouter newInstance(ResetPasswordFragment fragment) {
    return new ResetPasswordRouter(fragment);
  }
}
