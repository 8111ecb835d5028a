/*
 * Creates LocalLoggerPresenter instances for Dagger from providers of an Android Context,
 * localized strings and a LocalLoggerListener. get fetches one value from each provider in
 * constructor order and passes them to newInstance, which calls the presenter constructor
 * directly. The javax.inject create overload wraps each provider with Providers.asDaggerProvider
 * before building the factory; the other overload passes them through unchanged.
 */
package com.brilatix.modules.locallogger.main.presenter;

import android.content.Context;

import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;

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
public final class LocalLoggerPresenter_Factory implements Factory<LocalLoggerPresenter> {
  // Providers are held instead of values, so each get call resolves all three again.
  public final Provider<Context> contextProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public LocalLoggerPresenter_Factory(Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public LocalLoggerPresenter get() {
    return newInstance(contextProvider.get(), localizationProvider.get(), localLoggerListenerProvider.get());
  }

  public static LocalLoggerPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new LocalLoggerPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static LocalLoggerPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new LocalLoggerPresenter_Factory(contextProvider, localizationProvider, localLoggerListenerProvider);
  }

  // Static path that skips the providers. DaggerLocalLoggerComponent builds the presenter the same
  // way, calling new with values from AppComponent.
  public static LocalLoggerPresenter newInstance(Context context,
      LocalizedStringsProvider localizationProvider, LocalLoggerListener localLoggerListener) {
    return new LocalLoggerPresenter(context, localizationProvider, localLoggerListener);
  }
}
