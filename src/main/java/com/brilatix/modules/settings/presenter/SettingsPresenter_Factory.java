/*
 * Supplies SettingsPresenter instances from sixteen providers, one for each constructor argument.
 * The constructor and the first create store the providers as given, while the second create first
 * adapts javax.inject providers with Providers.asDaggerProvider. get asks every provider in
 * constructor order and hands the results to newInstance, which calls the SettingsPresenter
 * constructor directly, so callers that already hold the values can use newInstance without
 * providers. DaggerSettingsComponent does not go through this class and calls the
 * SettingsPresenter constructor itself, using the same argument order.
 */
package com.brilatix.modules.settings.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.liftoff.utils.LiftoffFavoriteEditorUtils;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.evradex.saltocontroller.repositories.SaltoHqoService;
import com.zalmelia.swiftconnectcontroller.SCInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata lists the two qualifiers this class depends on, one naming a default
 * coroutine scope and one a default dispatchers provider. These line up with the last two
 * constructor arguments.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  // Each provider field feeds exactly one constructor argument. None of them is called until get
  // runs, and every get calls all of them again.
  public final Provider<Context> contextProvider;

  public final Provider<SettingsContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MACInterface> macManagerProvider;

  // The HidController arrives through a provider here, whereas DaggerSettingsComponent builds a
  // new one on each inject from AppComponent values.
  public final Provider<HidController> hidControllerProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<DallanexInterface> dallanexSdkProvider;

  public final Provider<SCInterface> zalmeLiaSdkProvider;

  // The same holds here: DaggerSettingsComponent builds this helper directly from shared
  // preferences instead of taking it from a provider.
  public final Provider<LiftoffFavoriteEditorUtils> liftoffFavoritesEditorUtilsProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SaltoHqoService> saltoHqoServiceProvider;

  // This field and the next hold the two qualified dependencies named in the class annotation.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without calling them or checking them for null, so a null provider only
  // fails later, when get dereferences it.
  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<HidController> hidControllerProvider,
      Provider<TokenProvider> tokenProvider, Provider<DallanexInterface> dallanexSdkProvider,
      Provider<SCInterface> zalmeLiaSdkProvider,
      Provider<LiftoffFavoriteEditorUtils> liftoffFavoritesEditorUtilsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.tokenProvider = tokenProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.zalmeLiaSdkProvider = zalmeLiaSdkProvider;
    this.liftoffFavoritesEditorUtilsProvider = liftoffFavoritesEditorUtilsProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Every call builds a new SettingsPresenter and calls get on all sixteen providers, so any
  // unscoped provider also yields a new dependency object each time. The get calls run in argument
  // order, which decides the order of any side effects inside the providers.
  @Override
  public SettingsPresenter get() {
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), macManagerProvider.get(), hidControllerProvider.get(), tokenProvider.get(), dallanexSdkProvider.get(), zalmeLiaSdkProvider.get(), liftoffFavoritesEditorUtilsProvider.get(), trackRepositoryProvider.get(), saltoHqoServiceProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static creation path that behaves the same as calling the constructor with the same sixteen
  // providers.
  public static SettingsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<HidController> hidControllerProvider,
      Provider<TokenProvider> tokenProvider, Provider<DallanexInterface> dallanexSdkProvider,
      Provider<SCInterface> zalmeLiaSdkProvider,
      Provider<LiftoffFavoriteEditorUtils> liftoffFavoritesEditorUtilsProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SettingsPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, userInfoRepositoryProvider, sharedPreferencesProvider, localizationProvider, macManagerProvider, hidControllerProvider, tokenProvider, dallanexSdkProvider, zalmeLiaSdkProvider, liftoffFavoritesEditorUtilsProvider, trackRepositoryProvider, saltoHqoServiceProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Accepts javax.inject providers instead and wraps each one before storing it, so get behaves
  // the same whichever kind of provider was supplied.
  public static SettingsPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SettingsContract.Router> routerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<MACInterface> macManagerProvider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<DallanexInterface> dallanexSdkProvider,
      javax.inject.Provider<SCInterface> zalmeLiaSdkProvider,
      javax.inject.Provider<LiftoffFavoriteEditorUtils> liftoffFavoritesEditorUtilsProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each argument is wrapped in the same position it arrives in. Keeping this order aligned with
    // the constructor matters, because any two parameters of the same type could be swapped
    // without a type error.
    return new SettingsPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(dallanexSdkProvider), Providers.asDaggerProvider(zalmeLiaSdkProvider), Providers.asDaggerProvider(liftoffFavoritesEditorUtilsProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Builds a presenter from ready values with no provider involved. The parameters keep the
  // constructor's order, so adding or reordering a SettingsPresenter constructor parameter needs
  // matching changes here, in get, in both create overloads and in the direct constructor call in
  // DaggerSettingsComponent.
  public static SettingsPresenter newInstance(Context context, SettingsContract.Router router,
      AuthRepository authRepository, UserInfoRepository userInfoRepository,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      MACInterface macManager, HidController hidController, TokenProvider tokenProvider,
      DallanexInterface dallanexSdk, SCInterface zalmeLiaSdk,
      LiftoffFavoriteEditorUtils liftoffFavoritesEditorUtils, TrackRepository trackRepository,
      SaltoHqoService saltoHqoService, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // No argument is checked here, so a null value is passed to the SettingsPresenter constructor
    // unchanged.
    return new SettingsPresenter(context, router, authRepository, userInfoRepository, sharedPreferences, localizationProvider, macManager, hidController, tokenProvider, dallanexSdk, zalmeLiaSdk, liftoffFavoritesEditorUtils, trackRepository, saltoHqoService, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
