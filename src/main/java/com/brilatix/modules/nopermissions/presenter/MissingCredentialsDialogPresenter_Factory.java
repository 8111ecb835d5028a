/*
 * Supplies MissingCredentialsDialogPresenter objects by taking a router and a localized-strings
 * provider from two stored providers and passing them to the presenter's constructor. Each get
 * asks both providers again and returns a new presenter, so any sharing of router or strings
 * depends on the providers given to the constructor.
 */
package com.brilatix.modules.nopermissions.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract;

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
public final class MissingCredentialsDialogPresenter_Factory implements Factory<MissingCredentialsDialogPresenter> {
  private final Provider<MissingCredentialsDialogContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public MissingCredentialsDialogPresenter_Factory(
      Provider<MissingCredentialsDialogContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public MissingCredentialsDialogPresenter get() {
    // Java evaluates arguments left to right, so the router provider is queried before the
    // localization provider; if the first throws, the second is never asked.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  // Overload for javax.inject providers: each is adapted to Dagger's internal Provider type, so
  // the result behaves like one from the other create.
  public static MissingCredentialsDialogPresenter_Factory create(
      javax.inject.Provider<MissingCredentialsDialogContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new MissingCredentialsDialogPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider));
  }

  public static MissingCredentialsDialogPresenter_Factory create(
      Provider<MissingCredentialsDialogContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new MissingCredentialsDialogPresenter_Factory(routerProvider, localizationProvider);
  }

  // Builds a presenter straight from ready values with no provider lookup; get delegates here
  // after resolving both providers.
  public static MissingCredentialsDialogPresenter newInstance(
      MissingCredentialsDialogContract.Router router, LocalizedStringsProvider localization) {
    return new MissingCredentialsDialogPresenter(router, localization);
  }
}
