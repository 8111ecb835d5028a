/*
 * Supplies Dagger with QR presenters assembled from nine injected inputs, among them the mobile
 * access repository and the module customizations. The factory keeps one provider per input and
 * resolves none of them until get(). get() reads each provider once, left to right, and passes the
 * values to newInstance, which calls the presenter constructor. No scope is recorded and nothing
 * is cached, so each get() returns a new presenter. Both create overloads end in the same
 * constructor; the javax.inject overload first wraps every argument with
 * Providers.asDaggerProvider.
 */
package com.brilatix.mobileaccess.modules.mobileqr.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileQrPresenter_Factory implements Factory<MobileQrPresenter> {
  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Like the customizations, this repository input has no counterpart in the register presenter
  // factory.
  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  // Supplies the module customizations; this input is specific to the QR presenter and absent from
  // the Dallanex one.
  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryProvider;

  // Resolved eighth in get(), after the tracking repository and before the dispatchers; it must be
  // the scope bound under the default coroutine scope qualifier.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores providers only. With nine positional parameters, the order must match create and the
  // field list, though the distinct types mean a swapped pair fails to compile.
  public MobileQrPresenter_Factory(Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.localizationProvider = localizationProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // If any provider throws, get() fails before the presenter exists; the providers earlier in the
  // list have already been read and the later ones are not queried.
  @Override
  public MobileQrPresenter get() {
    // Arguments are positional and follow newInstance's order: logger first, with
    // SharedPreferences before Context. That differs from the Dallanex presenter factory, so copying
    // its argument list would not compile.
    return newInstance(localLoggerListenerProvider.get(), localizationProvider.get(), mobileAccessRepositoryProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), defaultModuleCustomizationsProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Handles javax.inject providers: each of the nine is wrapped with Providers.asDaggerProvider,
  // in the same order, before reaching the constructor.
  public static MobileQrPresenter_Factory create(
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MobileQrPresenter_Factory(Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Handles internal providers, which are passed through unwrapped.
  public static MobileQrPresenter_Factory create(
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<TrackRepositoryV2> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MobileQrPresenter_Factory(localLoggerListenerProvider, localizationProvider, mobileAccessRepositoryProvider, sharedPreferencesProvider, contextProvider, defaultModuleCustomizationsProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from resolved values without touching any provider, so a caller that
  // already holds the inputs can skip the factory. The qualifiers on the scope and dispatchers are
  // not checked here, so any CoroutineScope or DispatchersProvider is accepted.
  public static MobileQrPresenter newInstance(LocalLoggerListener localLoggerListener,
      LocalizedStringsProvider localizationProvider,
      MobileAccessRepository mobileAccessRepository, SharedPreferences sharedPreferences,
      Context context, DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      TrackRepositoryV2 trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // The arguments mirror the parameter list one for one, so adding an input means updating this
    // call, both create overloads, the fields and get() together.
    return new MobileQrPresenter(localLoggerListener, localizationProvider, mobileAccessRepository, sharedPreferences, context, defaultModuleCustomizationsProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
