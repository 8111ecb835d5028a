/*
 * Supplies GeckoPromptHandlerImpl objects through a Dagger Factory that needs no dependencies. One
 * shared factory object is reached through create(), while every get() call builds a new handler.
 */
package com.brilatix.sso.gecko.view.prompt;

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
public final class GeckoPromptHandlerImpl_Factory implements Factory<GeckoPromptHandlerImpl> {
  @Override
  public GeckoPromptHandlerImpl get() {
    return newInstance();
  }

  public static GeckoPromptHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeckoPromptHandlerImpl newInstance() {
    return new GeckoPromptHandlerImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which the JVM does once and thread-safely, so
     * every create() call returns this same object.
     */
    public static final GeckoPromptHandlerImpl_Factory INSTANCE = new GeckoPromptHandlerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
