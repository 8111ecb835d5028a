/*
 * Creates ProfilePresenter objects from eighteen dependency providers, one per constructor
 * argument. The constructor, or either create() overload, captures the providers once. Each get()
 * call then asks every provider for a value in constructor-argument order and passes the results
 * to newInstance(), which calls the presenter constructor. Nothing is cached here, so every get()
 * returns a new presenter; whether the dependencies themselves are shared depends on the providers
 * supplied. newInstance() can also be called directly with ready-made objects, bypassing the
 * providers.
 */
package com.brilatix.modules.profile.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.biometrics.CryptographyManager;
import com.evradex.saltocontroller.repositories.SaltoHqoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the two qualifier annotations among this factory's dependencies. The empty ScopeMetadata
 * means the presenter carries no scope, which is consistent with get() returning a new object on
 * each call.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  // Each provider field is final and set once by the constructor. get() reads all of them on every
  // call, so a provider that creates a new object per get() yields a new dependency for each
  // presenter.
  public final Provider<Context> contextProvider;

  // Supplies the router. When this factory is given a memoizing provider, the same router goes
  // into every presenter it builds.
  public final Provider<ProfileContract.Router> routerProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MACInterface> macManagerProvider;

  // Supplies the controller object as one ready dependency. Here its construction is left to the
  // provider, whereas the profile component builds one inline from six app-level values.
  public final Provider<HidController> hidControllerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<SaltoHqoService> saltoHqoServiceProvider;

  // Supplies the cryptography manager; in the profile component this value comes from a
  // BiometricModule method rather than from the app component.
  public final Provider<CryptographyManager> cryptographyManagerProvider;

  // The scope and dispatchers providers come last, matching the final two presenter constructor
  // parameters.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without calling them, so no dependency is created until get(). A null
  // provider is stored as-is and only fails when get() dereferences it.
  public ProfilePresenter_Factory(Provider<Context> contextProvider,
      Provider<ProfileContract.Router> routerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<HidController> hidControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Assignments follow the parameter order, and each field keeps the exact provider object it
    // was given, which the first create() overload has already wrapped.
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Calls the providers left to right in argument order, so any side effects of one provider's
    // get() happen before the next. If one throws, no presenter is built and the values already
    // fetched go unused.
    return newInstance(contextProvider.get(), routerProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), companiesRepositoryProvider.get(), localizationProvider.get(), macManagerProvider.get(), hidControllerProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), paymentsRepositoryProvider.get(), communityForumRepositoryProvider.get(), saltoHqoServiceProvider.get(), cryptographyManagerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so the fields
  // hold the dagger Provider type. Argument order must match the constructor, because all eighteen
  // positions are passed through unchanged.
  public static ProfilePresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ProfileContract.Router> routerProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<MACInterface> macManagerProvider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<PaymentsRepository> paymentsRepositoryProvider,
      javax.inject.Provider<CommunityForumRepository> communityForumRepositoryProvider,
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<CryptographyManager> cryptographyManagerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ProfilePresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(paymentsRepositoryProvider), Providers.asDaggerProvider(communityForumRepositoryProvider), Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(cryptographyManagerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold dagger Provider objects. It passes them straight to the
  // constructor with no wrapping; the two overloads differ only in that adaptation step.
  public static ProfilePresenter_Factory create(
      Provider<Context> contextProvider, Provider<ProfileContract.Router> routerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<HidController> hidControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ProfilePresenter_Factory(contextProvider, routerProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, authRepositoryProvider, userInfoRepositoryProvider, companiesRepositoryProvider, localizationProvider, macManagerProvider, hidControllerProvider, sharedPreferencesProvider, trackRepositoryProvider, paymentsRepositoryProvider, communityForumRepositoryProvider, saltoHqoServiceProvider, cryptographyManagerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter directly from concrete values without going through any provider; get()
  // delegates here after resolving every provider.
  public static ProfilePresenter newInstance(Context context, ProfileContract.Router router,
      ThemeRepository themeRepository, BuildingsPublicRepository buildingsPublicRepository,
      AuthRepository authRepository, UserInfoRepository userInfoRepository,
      CompaniesRepository companiesRepository, LocalizedStringsProvider localizationProvider,
      MACInterface macManager, HidController hidController, SharedPreferences sharedPreferences,
      TrackRepository trackRepository, PaymentsRepository paymentsRepository,
      CommunityForumRepository communityForumRepository, SaltoHqoService saltoHqoService,
      CryptographyManager cryptographyManager, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Arguments are forwarded in the order the presenter constructor declares them. Adding or
    // reordering a presenter parameter therefore requires changing this call, get(), both create()
    // overloads, the constructor and the field list together.
    return new ProfilePresenter(context, router, themeRepository, buildingsPublicRepository, authRepository, userInfoRepository, companiesRepository, localizationProvider, macManager, hidController, sharedPreferences, trackRepository, paymentsRepository, communityForumRepository, saltoHqoService, cryptographyManager, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
