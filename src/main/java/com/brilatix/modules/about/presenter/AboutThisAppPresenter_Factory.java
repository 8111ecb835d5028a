/*
 * Builds AboutThisAppPresenter instances for Dagger from three providers: a Context, the about
 * screen's Router and the LocalizedStringsProvider. Either create overload stores the providers.
 * Each get() then reads every provider and passes the values to newInstance, which calls the
 * presenter constructor. Nothing is cached here, so whether dependencies are shared depends only
 * on the providers handed in.
 */
package com.brilatix.modules.about.presenter;

import android.content.Context;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.about.contract.AboutThisAppContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutThisAppPresenter_Factory implements Factory<AboutThisAppPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AboutThisAppContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public AboutThisAppPresenter_Factory(Provider<Context> contextProvider,
      Provider<AboutThisAppContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public AboutThisAppPresenter get() {
    // Every call builds a new presenter, reading the providers in constructor order: context, then
    // router, then localization.
    return newInstance(contextProvider.get(), routerProvider.get(), localizationProvider.get());
  }

  // Overload for javax.inject providers; Providers.asDaggerProvider adapts each one so the single
  // constructor can take it.
  public static AboutThisAppPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AboutThisAppContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new AboutThisAppPresenter_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider));
  }

  public static AboutThisAppPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AboutThisAppContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new AboutThisAppPresenter_Factory(contextProvider, routerProvider, localizationProvider);
  }

  // Lets callers that already hold the three dependencies build a presenter without any provider.
  public static AboutThisAppPresenter newInstance(Context context, AboutThisAppContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new AboutThisAppPresenter(context, router, localizationProvider);
  }
}
