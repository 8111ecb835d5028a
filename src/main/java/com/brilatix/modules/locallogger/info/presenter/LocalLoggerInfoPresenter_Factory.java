/*
 * Builds LocalLoggerInfoPresenter instances for Dagger from two providers: one for localized
 * strings and one for the log export helper. A factory instance holds the providers. Each get call
 * pulls a fresh value from both, in constructor order, and passes them to newInstance, which calls
 * the presenter constructor. The two create overloads differ only in whether javax.inject
 * providers are first adapted to Dagger providers.
 */
package com.brilatix.modules.locallogger.info.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper;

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
    "rawtypes"
})
public final class LocalLoggerInfoPresenter_Factory implements Factory<LocalLoggerInfoPresenter> {
  // Both providers are read on every get call, and the factory caches nothing, so whether
  // instances are shared depends on the providers passed in.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<ExportLogsHelper> exportLogsHelperProvider;

  public LocalLoggerInfoPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider) {
    this.localizationProvider = localizationProvider;
    this.exportLogsHelperProvider = exportLogsHelperProvider;
  }

  @Override
  public LocalLoggerInfoPresenter get() {
    return newInstance(localizationProvider.get(), exportLogsHelperProvider.get());
  }

  public static LocalLoggerInfoPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<ExportLogsHelper> exportLogsHelperProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so the single
    // Dagger-provider constructor can be reused.
    return new LocalLoggerInfoPresenter_Factory(Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(exportLogsHelperProvider));
  }

  public static LocalLoggerInfoPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<ExportLogsHelper> exportLogsHelperProvider) {
    return new LocalLoggerInfoPresenter_Factory(localizationProvider, exportLogsHelperProvider);
  }

  // Static so callers that already hold resolved values can build the presenter without a factory
  // instance.
  public static LocalLoggerInfoPresenter newInstance(LocalizedStringsProvider localizationProvider,
      ExportLogsHelper exportLogsHelper) {
    return new LocalLoggerInfoPresenter(localizationProvider, exportLogsHelper);
  }
}
