/*
 * Supplies LocalLoggerInfoRouter instances for Dagger, each built around the
 * LocalLoggerInfoFragment taken from a single provider. get asks the provider for the fragment at
 * call time and hands it to newInstance. The create overloads only choose whether a javax.inject
 * provider is adapted first.
 */
package com.brilatix.modules.locallogger.info.router;

import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment;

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
public final class LocalLoggerInfoRouter_Factory implements Factory<LocalLoggerInfoRouter> {
  public final Provider<LocalLoggerInfoFragment> fragmentProvider;

  public LocalLoggerInfoRouter_Factory(Provider<LocalLoggerInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerInfoRouter get() {
    // The fragment is resolved on each call, so the router receives whatever instance the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static LocalLoggerInfoRouter_Factory create(
      javax.inject.Provider<LocalLoggerInfoFragment> fragmentProvider) {
    return new LocalLoggerInfoRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LocalLoggerInfoRouter_Factory create(
      Provider<LocalLoggerInfoFragment> fragmentProvider) {
    return new LocalLoggerInfoRouter_Factory(fragmentProvider);
  }

  public static LocalLoggerInfoRouter newInstance(LocalLoggerInfoFragment fragment) {
    return new LocalLoggerInfoRouter(fragment);
  }
}
