/*
 * Supplies DefaultModuleCustomizationsProviderImpl objects, creating each from the Context that
 * its provider returns at the moment get runs.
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
public final class DefaultModuleCustomizationsProviderImpl_Factory implements Factory<DefaultModuleCustomizationsProviderImpl> {
  // This is the only dependency, and reading it lazily lets the factory exist before its Context
  // has been resolved.
  public final Provider<Context> contextProvider;

  public DefaultModuleCustomizationsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultModuleCustomizationsProviderImpl get() {
    // Returns a new instance per call, so any sharing or scoping has to come from whatever wraps
    // this factory.
    return newInstance(contextProvider.get());
  }

  public static DefaultModuleCustomizationsProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new DefaultModuleCustomizationsProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  // Chosen over the javax.inject overload when the argument is already an internal Provider, so no
  // adapter is added.
  public static DefaultModuleCustomizationsProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultModuleCustomizationsProviderImpl_Factory(contextProvider);
  }

  public static DefaultModuleCustomizationsProviderImpl newInstance(Context context) {
    return new DefaultModuleCustomizationsProviderImpl(context);
  }
}
