/*
 * Creates LocalLoggerDetailsPresenter objects from six providers: localized strings, the local
 * logger listener, the Android Context, ExportLogsHelper, LocalLoggerDetailsRouter and a
 * DallanexInterface. Each get() calls the providers in that order and passes their results
 * straight into newInstance, which calls the presenter constructor with the same argument order.
 * The factory stores no presenter, so every get() returns a new one. Whether the helper or the
 * router is shared between presenters depends only on what the providers return. The two create
 * overloads accept either Dagger or javax.inject providers.
 */
package com.brilatix.modules.locallogger.details.presenter;

import android.content.Context;

import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.locallogger.details.router.LocalLoggerDetailsRouter;
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper;
import com.dallanex.kastlecontroller.DallanexInterface;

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
public final class LocalLoggerDetailsPresenter_Factory implements Factory<LocalLoggerDetailsPresenter> {
  // Each provider field is set once in the constructor. The fields are declared in the same order
  // as the presenter constructor's parameters, which is also the order get() reads them.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ExportLogsHelper> exportLogsHelperProvider;

  public final Provider<LocalLoggerDetailsRouter> routerProvider;

  public final Provider<DallanexInterface> dallanexSdkProvider;

  // The providers are stored without a null check, so a null provider only fails later, when get()
  // calls it.
  public LocalLoggerDetailsPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider, Provider<ExportLogsHelper> exportLogsHelperProvider,
      Provider<LocalLoggerDetailsRouter> routerProvider,
      Provider<DallanexInterface> dallanexSdkProvider) {
    this.localizationProvider = localizationProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.contextProvider = contextProvider;
    this.exportLogsHelperProvider = exportLogsHelperProvider;
    this.routerProvider = routerProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
  }

  @Override
  public LocalLoggerDetailsPresenter get() {
    // The providers are called in order. If one throws, the later ones are not called and no
    // presenter is built.
    return newInstance(localizationProvider.get(), localLoggerListenerProvider.get(), contextProvider.get(), exportLogsHelperProvider.get(), routerProvider.get(), dallanexSdkProvider.get());
  }

  // Wraps each of the six javax.inject providers with Providers.asDaggerProvider before storing
  // it, so the resulting factory behaves like one made by the overload below.
  public static LocalLoggerDetailsPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ExportLogsHelper> exportLogsHelperProvider,
      javax.inject.Provider<LocalLoggerDetailsRouter> routerProvider,
      javax.inject.Provider<DallanexInterface> dallanexSdkProvider) {
    return new LocalLoggerDetailsPresenter_Factory(Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(exportLogsHelperProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(dallanexSdkProvider));
  }

  public static LocalLoggerDetailsPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider, Provider<ExportLogsHelper> exportLogsHelperProvider,
      Provider<LocalLoggerDetailsRouter> routerProvider,
      Provider<DallanexInterface> dallanexSdkProvider) {
    return new LocalLoggerDetailsPresenter_Factory(localizationProvider, localLoggerListenerProvider, contextProvider, exportLogsHelperProvider, routerProvider, dallanexSdkProvider);
  }

  // Static path for a caller that already holds all six values, such as a component that builds
  // its dependencies directly.
  public static LocalLoggerDetailsPresenter newInstance(LocalizedStringsProvider localizationProvider,
      LocalLoggerListener localLoggerListener, Context context,
      ExportLogsHelper exportLogsHelper, LocalLoggerDetailsRouter router,
      DallanexInterface dallanexSdk) {
    return new LocalLoggerDetailsPresenter(localizationProvider, localLoggerListener, context, exportLogsHelper, router, dallanexSdk);
  }
}
