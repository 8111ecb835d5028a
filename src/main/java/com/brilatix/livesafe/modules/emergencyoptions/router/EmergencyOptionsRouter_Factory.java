/*
 * Serves EmergencyOptionsRouter objects to Dagger through a single shared factory. get()
 * constructs a fresh router on every call and caches nothing.
 */
package com.brilatix.livesafe.modules.emergencyoptions.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmergencyOptionsRouter_Factory implements Factory<EmergencyOptionsRouter> {
  @Override
  public EmergencyOptionsRouter get() {
    return newInstance();
  }

  public static EmergencyOptionsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The router needs no dependencies, so construction is just the no-argument constructor and
   * cannot depend on injected state.
   */
  public static EmergencyOptionsRouter newInstance() {
    return new EmergencyOptionsRouter();
  }

  public static final class InstanceHolder {
    public static final EmergencyOptionsRouter_Factory INSTANCE = new EmergencyOptionsRouter_Factory();

    private InstanceHolder() {
    }
  }
}
