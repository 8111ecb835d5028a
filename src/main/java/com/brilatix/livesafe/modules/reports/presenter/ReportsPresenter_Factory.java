/*
 * Gives Dagger ReportsPresenter objects from a single stateless factory. Each get() call
 * constructs a new presenter, so none is shared between requests.
 */
package com.brilatix.livesafe.modules.reports.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  @Override
  public ReportsPresenter get() {
    return newInstance();
  }

  public static ReportsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsPresenter newInstance() {
    return new ReportsPresenter();
  }

  /**
   * The holder defers creating INSTANCE until its first access, and the JVM then guarantees it is
   * built once.
   */
  public static final class InstanceHolder {
    public static final ReportsPresenter_Factory INSTANCE = new ReportsPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
