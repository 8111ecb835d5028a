/*
 * Builds ExportLogsHelper instances for Dagger. get() asks the held provider for a Context on
 * every call and passes it to newInstance, so each call returns a new helper and nothing is cached
 * at this level.
 */
package com.brilatix.modules.locallogger.details.utils;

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
    "KotlinInternalInJava"
})
public final class ExportLogsHelper_Factory implements Factory<ExportLogsHelper> {
  // Read once per get() call; which Context it returns depends on the binding that supplies it.
  public final Provider<Context> contextProvider;

  public ExportLogsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExportLogsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ExportLogsHelper_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type, so both create overloads reach
    // the same constructor.
    return new ExportLogsHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ExportLogsHelper_Factory create(Provider<Context> contextProvider) {
    return new ExportLogsHelper_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context and need no provider lookup.
  public static ExportLogsHelper newInstance(Context context) {
    return new ExportLogsHelper(context);
  }
}
