/*
 * Acts as a raw Provider that builds a new SaltoRenewKeyReceiverSubcomponentFactory on every
 * get(), bound to the appComponentImpl field of the AppComponentImpl it was created with.
 */
package com.brilatix.app.di;

import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent$AppComponentImpl$1 implements Provider {
  public final DaggerAppComponent.AppComponentImpl appComponentImpl;

  public DaggerAppComponent$AppComponentImpl$1(DaggerAppComponent.AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final Object get() {
    // Because the Provider is raw, this returns Object, and nothing is cached between calls.
    return new DaggerAppComponent.SaltoRenewKeyReceiverSubcomponentFactory(appComponentImpl.appComponentImpl);
  }
}
