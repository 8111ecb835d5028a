/*
 * Supplies ContactUsFlowListenerImpl objects to the dependency graph, turning a provided Context
 * into a new listener each time get is called.
 */
package com.brilatix.app.di.info;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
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
public final class ContactUsFlowListenerImpl_Factory implements Factory<ContactUsFlowListenerImpl> {
  public final Provider<Context> contextProvider;

  public ContactUsFlowListenerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactUsFlowListenerImpl get() {
    // The Context is fetched from its provider on each call, not once, so each listener gets
    // whatever that provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ContactUsFlowListenerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ContactUsFlowListenerImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  // The internal Provider type extends javax.inject.Provider, so overload resolution picks this
  // more specific method for internal providers and the wrapping step is skipped.
  public static ContactUsFlowListenerImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactUsFlowListenerImpl_Factory(contextProvider);
  }

  public static ContactUsFlowListenerImpl newInstance(Context context) {
    return new ContactUsFlowListenerImpl(context);
  }
}
