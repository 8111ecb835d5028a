/*
 * Builds EnterCodeRouter objects for Dagger. Each get call pulls an EnterCodeFragment from the
 * stored provider and hands it to the router constructor. The two create overloads accept either
 * provider type, and newInstance lets callers skip providers entirely.
 */
package com.brilatix.modules.signup.entercode.router;

import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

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
public final class EnterCodeRouter_Factory implements Factory<EnterCodeRouter> {
  // Queried once per get call, so each router receives whatever fragment this provider yields at
  // that moment.
  public final Provider<EnterCodeFragment> fragmentProvider;

  public EnterCodeRouter_Factory(Provider<EnterCodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EnterCodeRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static EnterCodeRouter_Factory create(javax.inject.Provider<EnterCodeFragment> fragmentProvider) {
    // Wraps the javax.inject provider so it matches the Dagger provider type that the constructor
    // expects.
    return new EnterCodeRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static EnterCodeRouter_Factory create(Provider<EnterCodeFragment> fragmentProvider) {
    return new EnterCodeRouter_Factory(fragmentProvider);
  }

  public static EnterCodeRouter newInstance(EnterCodeFragment fragment) {
    return new EnterCodeRouter(fragment);
  }
}
