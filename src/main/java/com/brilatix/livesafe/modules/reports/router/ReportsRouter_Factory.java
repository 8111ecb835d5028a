/*
 * Serves ReportsRouter objects to Dagger from one shared factory. get() builds a fresh router on
 * every call and keeps no reference to it.
 */
package com.brilatix.livesafe.modules.reports.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportsRouter_Factory implements Factory<ReportsRouter> {
  @Override
  public ReportsRouter get() {
    return newInstance();
  }

  public static ReportsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The router is built with its no-argument constructor, so this factory needs no providers.
   */
  public static ReportsRouter newInstance() {
    return new ReportsRouter();
  }

  public static final class InstanceHolder {
    public static final ReportsRouter_Factory INSTANCE = new ReportsRouter_Factory();

    private InstanceHolder() {
    }
  }
}
