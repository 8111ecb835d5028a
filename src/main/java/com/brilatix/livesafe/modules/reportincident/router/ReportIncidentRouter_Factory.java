/*
 * Provides ReportIncidentRouter objects to Dagger from one shared factory instance. No state is
 * kept, and every get() call returns a newly built router.
 */
package com.brilatix.livesafe.modules.reportincident.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportIncidentRouter_Factory implements Factory<ReportIncidentRouter> {
  @Override
  public ReportIncidentRouter get() {
    return newInstance();
  }

  public static ReportIncidentRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method uses only the no-argument constructor, so the router receives nothing from the
   * dependency graph here.
   */
  public static ReportIncidentRouter newInstance() {
    return new ReportIncidentRouter();
  }

  public static final class InstanceHolder {
    public static final ReportIncidentRouter_Factory INSTANCE = new ReportIncidentRouter_Factory();

    private InstanceHolder() {
    }
  }
}
