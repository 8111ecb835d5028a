/*
 * Builds LocalLoggerRouter objects for Dagger by taking a LocalLoggerFragment from a stored
 * provider and passing it to the router's constructor.
 */
package com.brilatix.modules.locallogger.main.router;

import com.brilatix.modules.locallogger.main.LocalLoggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalLoggerRouter_Factory implements Factory<LocalLoggerRouter> {
  public final Provider<LocalLoggerFragment> fragmentProvider;

  public LocalLoggerRouter_Factory(Provider<LocalLoggerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerRouter get() {
    // Asks the provider for a fragment on every call, so each get returns a new router around
    // whatever fragment the provider yields at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static LocalLoggerRouter_Factory create(javax.inject.Provider<LocalLoggerFragment> fragmentProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type before storing it.
    return new LocalLoggerRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LocalLoggerRouter_Factory create(Provider<LocalLoggerFragment> fragmentProvider) {
    return new LocalLoggerRouter_Factory(fragmentProvider);
  }

  /**
   * Lets callers build a router directly when they already hold the fragment.
   */
  public static LocalLoggerRouter newInstance(LocalLoggerFragment fragment) {
    return new LocalLoggerRouter(fragment);
  }
}
