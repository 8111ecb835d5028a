/*
 * Gives Dagger a single shared factory for TakeActionRouter. The factory keeps no state, so every
 * get() returns a newly constructed router.
 */
package com.brilatix.livesafe.modules.action.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TakeActionRouter_Factory implements Factory<TakeActionRouter> {
  @Override
  public TakeActionRouter get() {
    return newInstance();
  }

  public static TakeActionRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so callers outside Dagger get the same plain no-argument construction.
   */
  public static TakeActionRouter newInstance() {
    return new TakeActionRouter();
  }

  public static final class InstanceHolder {
    public static final TakeActionRouter_Factory INSTANCE = new TakeActionRouter_Factory();

    private InstanceHolder() {
    }
  }
}
