/*
 * Offers ReportIncidentPresenter objects to Dagger through a single stateless factory. Since get()
 * constructs anew each time, two injection points never receive the same presenter.
 */
package com.brilatix.livesafe.modules.reportincident.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportIncidentPresenter_Factory implements Factory<ReportIncidentPresenter> {
  @Override
  public ReportIncidentPresenter get() {
    return newInstance();
  }

  public static ReportIncidentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportIncidentPresenter newInstance() {
    return new ReportIncidentPresenter();
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized, and the JVM makes that
   * step thread-safe.
   */
  public static final class InstanceHolder {
    public static final ReportIncidentPresenter_Factory INSTANCE = new ReportIncidentPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
