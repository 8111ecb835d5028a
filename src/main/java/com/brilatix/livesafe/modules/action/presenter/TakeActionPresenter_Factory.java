/*
 * Supplies TakeActionPresenter objects to Dagger through one shared, stateless factory. Each get()
 * call builds a new presenter rather than reusing an earlier one.
 */
package com.brilatix.livesafe.modules.action.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TakeActionPresenter_Factory implements Factory<TakeActionPresenter> {
  @Override
  public TakeActionPresenter get() {
    return newInstance();
  }

  public static TakeActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeActionPresenter newInstance() {
    return new TakeActionPresenter();
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this holder, for example on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final TakeActionPresenter_Factory INSTANCE = new TakeActionPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
