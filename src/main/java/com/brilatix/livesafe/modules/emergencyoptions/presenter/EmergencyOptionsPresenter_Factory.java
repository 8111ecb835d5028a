/*
 * Provides EmergencyOptionsPresenter objects to Dagger from one stateless factory instance.
 * Because get() always calls the no-argument constructor, no two requests share a presenter.
 */
package com.brilatix.livesafe.modules.emergencyoptions.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmergencyOptionsPresenter_Factory implements Factory<EmergencyOptionsPresenter> {
  @Override
  public EmergencyOptionsPresenter get() {
    return newInstance();
  }

  public static EmergencyOptionsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmergencyOptionsPresenter newInstance() {
    return new EmergencyOptionsPresenter();
  }

  /**
   * Class-initialization holder: the JVM creates INSTANCE lazily and exactly once, so concurrent
   * create() calls need no locking.
   */
  public static final class InstanceHolder {
    public static final EmergencyOptionsPresenter_Factory INSTANCE = new EmergencyOptionsPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
