/*
 * Builds a SignupPasswordRouter by taking a SignupPasswordFragment from the stored provider and
 * passing it to the router constructor. get() asks the provider on every call, so each call
 * returns a new router. The two create overloads differ only in whether the provider must first be
 * adapted from the javax.inject type.
 */
package com.brilatix.modules.signup.password.v2.router;

import com.brilatix.modules.signup.password.v2.view.SignupPasswordFragment;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignupPasswordRouter_Factory implements Factory<SignupPasswordRouter> {
  public final Provider<SignupPasswordFragment> fragmentProvider;

  public SignupPasswordRouter_Factory(Provider<SignupPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignupPasswordRouter get() {
    // Nothing is cached here; any reuse of the fragment or router depends on the provider passed
    // in.
    return newInstance(fragmentProvider.get());
  }

  public static SignupPasswordRouter_Factory create(
      javax.inject.Provider<SignupPasswordFragment> fragmentProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider so the field can hold Dagger's
    // own Provider type.
    return new SignupPasswordRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SignupPasswordRouter_Factory create(
      Provider<SignupPasswordFragment> fragmentProvider) {
    return new SignupPasswordRouter_Factory(fragmentProvider);
  }

  public static SignupPasswordRouter newInstance(SignupPasswordFragment fragment) {
    return new SignupPasswordRouter(fragment);
  }
}
