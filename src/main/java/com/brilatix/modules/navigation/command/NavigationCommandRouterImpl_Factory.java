/*
 * Supplies navigation command routers that need no dependencies. create returns one shared factory
 * held in InstanceHolder, while get and newInstance build a new router on every call.
 */
package com.brilatix.modules.navigation.command;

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
public final class NavigationCommandRouterImpl_Factory implements Factory<NavigationCommandRouterImpl> {
  @Override
  public NavigationCommandRouterImpl get() {
    return newInstance();
  }

  public static NavigationCommandRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationCommandRouterImpl newInstance() {
    return new NavigationCommandRouterImpl();
  }

  // The JVM initializes this holder class only when INSTANCE is first read, so the shared factory
  // is created lazily and only once, without locking.
  public static final class InstanceHolder {
    public static final NavigationCommandRouterImpl_Factory INSTANCE = new NavigationCommandRouterImpl_Factory();

    private InstanceHolder() {
    }
  }
}
