/*
 * Supplies LivesafeParentRouter objects to Dagger via one shared factory that holds no state. Each
 * get() call creates a separate router instead of returning a cached one.
 */
package com.brilatix.livesafe.modules.parent.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LivesafeParentRouter_Factory implements Factory<LivesafeParentRouter> {
  @Override
  public LivesafeParentRouter get() {
    return newInstance();
  }

  public static LivesafeParentRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() routes through this method, so any change to how the router is built belongs here.
   */
  public static LivesafeParentRouter newInstance() {
    return new LivesafeParentRouter();
  }

  public static final class InstanceHolder {
    public static final LivesafeParentRouter_Factory INSTANCE = new LivesafeParentRouter_Factory();

    private InstanceHolder() {
    }
  }
}
