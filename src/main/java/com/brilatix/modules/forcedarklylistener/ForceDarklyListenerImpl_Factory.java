/*
 * Supplies ForceDarklyListenerImpl through a factory that has no dependencies. create() always
 * returns one shared factory, while each get() constructs a new listener.
 */
package com.brilatix.modules.forcedarklylistener;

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
public final class ForceDarklyListenerImpl_Factory implements Factory<ForceDarklyListenerImpl> {
  @Override
  public ForceDarklyListenerImpl get() {
    return newInstance();
  }

  public static ForceDarklyListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceDarklyListenerImpl newInstance() {
    return new ForceDarklyListenerImpl();
  }

  // JVM class initialization builds INSTANCE once, on the first access to InstanceHolder, which
  // happens in create().
  public static final class InstanceHolder {
    public static final ForceDarklyListenerImpl_Factory INSTANCE = new ForceDarklyListenerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
