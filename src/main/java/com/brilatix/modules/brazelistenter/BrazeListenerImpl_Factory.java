/*
 * Creates BrazeListenerImpl objects through Dagger's Factory interface when they need no
 * dependencies. create() always returns one shared factory, while get() builds a new listener on
 * every call.
 */
package com.brilatix.modules.brazelistenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeListenerImpl_Factory implements Factory<BrazeListenerImpl> {
  @Override
  public BrazeListenerImpl get() {
    return newInstance();
  }

  public static BrazeListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeListenerImpl newInstance() {
    return new BrazeListenerImpl();
  }

  // The JVM initialises this holder class once, on first access, so every create() call returns
  // the same factory object.
  public static final class InstanceHolder {
    public static final BrazeListenerImpl_Factory INSTANCE = new BrazeListenerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
