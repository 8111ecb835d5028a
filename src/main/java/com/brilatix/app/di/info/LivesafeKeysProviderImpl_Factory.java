/*
 * Supplies LivesafeKeysProviderImpl objects from a stateless singleton factory, and get builds a
 * fresh instance with the no-argument constructor on each call.
 */
package com.brilatix.app.di.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LivesafeKeysProviderImpl_Factory implements Factory<LivesafeKeysProviderImpl> {
  @Override
  public LivesafeKeysProviderImpl get() {
    return newInstance();
  }

  public static LivesafeKeysProviderImpl_Factory create() {
    // The holder class is loaded lazily, so the shared factory is made on the first create call
    // and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static LivesafeKeysProviderImpl newInstance() {
    return new LivesafeKeysProviderImpl();
  }

  public static final class InstanceHolder {
    public static final LivesafeKeysProviderImpl_Factory INSTANCE = new LivesafeKeysProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
