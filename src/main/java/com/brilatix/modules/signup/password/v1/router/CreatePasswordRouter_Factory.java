/*
 * Builds a CreatePasswordRouter for Dagger from a provider of the CreatePasswordFragment; each
 * get() resolves the fragment again and passes it to the router's constructor.
 */
package com.brilatix.modules.signup.password.v1.router;

import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragment;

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
public final class CreatePasswordRouter_Factory implements Factory<CreatePasswordRouter> {
  public final Provider<CreatePasswordFragment> fragmentProvider;

  public CreatePasswordRouter_Factory(Provider<CreatePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreatePasswordRouter get() {
    // Nothing is cached, so each call resolves the fragment and constructs a new router; sharing
    // one router needs a scoping wrapper such as DoubleCheck.
    return newInstance(fragmentProvider.get());
  }

  public static CreatePasswordRouter_Factory create(
      javax.inject.Provider<CreatePasswordFragment> fragmentProvider) {
    // Adapts the javax.inject provider to Dagger's internal Provider type before storing it.
    return new CreatePasswordRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CreatePasswordRouter_Factory create(
      Provider<CreatePasswordFragment> fragmentProvider) {
    return new CreatePasswordRouter_Factory(fragmentProvider);
  }

  public static CreatePasswordRouter newInstance(CreatePasswordFragment fragment) {
    return new CreatePasswordRouter(fragment);
  }
}
