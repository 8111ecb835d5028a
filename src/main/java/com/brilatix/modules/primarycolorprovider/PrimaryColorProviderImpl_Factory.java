/*
 * Supplies fresh primary-color provider instances. The factory itself takes no dependencies, so
 * one shared factory object serves every caller.
 */
package com.brilatix.modules.primarycolorprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrimaryColorProviderImpl_Factory implements Factory<PrimaryColorProviderImpl> {
  @Override
  public PrimaryColorProviderImpl get() {
    return newInstance();
  }

  public static PrimaryColorProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrimaryColorProviderImpl newInstance() {
    return new PrimaryColorProviderImpl();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE, and
  // JVM class initialisation makes that happen once.
  public static final class InstanceHolder {
    public static final PrimaryColorProviderImpl_Factory INSTANCE = new PrimaryColorProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
