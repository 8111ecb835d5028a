/*
 * Builds ForgotPasswordVerifyAccountRouter instances from a fragment provider. Each get asks the
 * provider for the fragment and wraps it in a new router. The create overloads build the factory,
 * and newInstance builds one router from a fragment the caller already has.
 */
package com.brilatix.modules.forgotpassword.verify.router;

import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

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
public final class ForgotPasswordVerifyAccountRouter_Factory implements Factory<ForgotPasswordVerifyAccountRouter> {
  public final Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider;

  public ForgotPasswordVerifyAccountRouter_Factory(
      Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordVerifyAccountRouter get() {
    // No caching happens here. DaggerForgotPasswordVerifyAccountComponent wraps this factory in
    // DoubleCheck so that it runs once per component.
    return newInstance(fragmentProvider.get());
  }

  public static ForgotPasswordVerifyAccountRouter_Factory create(
      javax.inject.Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider) {
    // javax.inject providers are adapted through Providers.asDaggerProvider before they are
    // stored.
    return new ForgotPasswordVerifyAccountRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static ForgotPasswordVerifyAccountRouter_Factory create(
      Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider) {
    return new ForgotPasswordVerifyAccountRouter_Factory(fragmentProvider);
  }

  public static ForgotPasswordVerifyAccountRouter newInstance(
      ForgotPasswordVerifyAccountFragment fragment) {
    return new ForgotPasswordVerifyAccountRouter(fragment);
  }
}
