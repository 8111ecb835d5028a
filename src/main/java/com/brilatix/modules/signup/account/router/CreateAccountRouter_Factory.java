/*
 * Produces CreateAccountRouter objects around a CreateAccountFragment. get() takes the fragment
 * from the stored provider on each call and passes it to newInstance, which calls the router
 * constructor. DaggerCreateAccountComponent wraps this factory in DoubleCheck over an
 * InstanceFactory of the fragment, so within one component the router is built only once, on first
 * use.
 */
package com.brilatix.modules.signup.account.router;

import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountRouter_Factory implements Factory<CreateAccountRouter> {
  private final Provider<CreateAccountFragment> fragmentProvider;

  public CreateAccountRouter_Factory(Provider<CreateAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateAccountRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CreateAccountRouter_Factory create(
      javax.inject.Provider<CreateAccountFragment> fragmentProvider) {
    return new CreateAccountRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CreateAccountRouter_Factory create(
      Provider<CreateAccountFragment> fragmentProvider) {
    return new CreateAccountRouter_Factory(fragmentProvider);
  }

  public static CreateAccountRouter newInstance(CreateAccountFragment fragment) {
    return new CreateAccountRouter(fragment);
  }
}
