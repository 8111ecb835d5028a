/*
 * Builds ConnectionMonitorImpl objects for Dagger from a single Context provider. get() resolves
 * the context and hands it to newInstance, which holds the only constructor call.
 */
package com.brilatix.core.utils.connectivity;

import android.content.Context;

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
public final class ConnectionMonitorImpl_Factory implements Factory<ConnectionMonitorImpl> {
  public final Provider<Context> contextProvider;

  public ConnectionMonitorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionMonitorImpl get() {
    // The context is resolved again on every call, and each call returns a new monitor.
    return newInstance(contextProvider.get());
  }

  // Wraps a javax.inject provider so that it fits the dagger.internal field type.
  public static ConnectionMonitorImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ConnectionMonitorImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ConnectionMonitorImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectionMonitorImpl_Factory(contextProvider);
  }

  public static ConnectionMonitorImpl newInstance(Context context) {
    return new ConnectionMonitorImpl(context);
  }
}
