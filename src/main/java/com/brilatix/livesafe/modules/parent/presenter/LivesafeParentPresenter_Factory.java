/*
 * Hands LivesafeParentPresenter objects to Dagger from one process-wide, stateless factory. Every
 * get() call yields a distinct presenter built with its no-argument constructor.
 */
package com.brilatix.livesafe.modules.parent.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LivesafeParentPresenter_Factory implements Factory<LivesafeParentPresenter> {
  @Override
  public LivesafeParentPresenter get() {
    return newInstance();
  }

  public static LivesafeParentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LivesafeParentPresenter newInstance() {
    return new LivesafeParentPresenter();
  }

  /**
   * INSTANCE is built lazily on first access through the JVM's class-initialization guarantee, so
   * repeated create() calls return the same factory.
   */
  public static final class InstanceHolder {
    public static final LivesafeParentPresenter_Factory INSTANCE = new LivesafeParentPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
