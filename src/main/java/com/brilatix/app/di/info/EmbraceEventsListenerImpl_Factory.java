/*
 * Supplies EmbraceEventsListenerImpl objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.brilatix.app.di.info;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EmbraceEventsListenerImpl_Factory implements Factory<EmbraceEventsListenerImpl> {
  @Override
  public EmbraceEventsListenerImpl get() {
    return newInstance();
  }

  public static EmbraceEventsListenerImpl_Factory create() {
    // Returns the same factory every time, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static EmbraceEventsListenerImpl newInstance() {
    return new EmbraceEventsListenerImpl();
  }

  // INSTANCE is created when this class is first touched, on the first create call, and class
  // initialization makes that happen once even across threads.
  public static final class InstanceHolder {
    public static final EmbraceEventsListenerImpl_Factory INSTANCE = new EmbraceEventsListenerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
