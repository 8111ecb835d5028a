/*
 * Builds PrivacySecurityPresenter objects for Dagger from sixteen providers, one for each
 * presenter constructor argument. Either create overload or the constructor stores the providers.
 * Each get() call pulls one value from every provider and passes the values to newInstance, which
 * calls the presenter constructor directly. The create overload that takes javax.inject providers
 * wraps each one with Providers.asDaggerProvider, so both provider kinds end up in the same
 * fields. The factory keeps no state beyond these final provider references, so one factory can
 * serve any number of get() calls.
 */
package com.brilatix.modules.privacysecurity.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.privacysecurity.contract.PrivacySecurityContract;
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
 * The qualifier metadata records that the coroutine scope and dispatchers arguments come from
 * bindings marked DefaultCoroutineScope and DefaultDispatchersProvider, not from unqualified
 * bindings of the same types. The scope metadata is empty, so the presenter is unscoped and every
 * get() constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacySecurityPresenter_Factory implements Factory<PrivacySecurityPresenter> {
  // Providers are stored instead of resolved values, so no dependency is looked up when the
  // factory is built; each lookup happens inside get().
  public final Provider<Context> contextProvider;

  public final Provider<PrivacySecurityContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MACInterface> macManagerProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<DallanexInterface> dallanexSdkProvider;

  // The field name is kept exactly as spelled, and the matching create, constructor and
  // newInstance parameters use the same spelling.
  public final Provider<SCInterface> zalmeLiaSdkProvider;

  public final Provider<HidController> hidControllerProvider;

  public final Provider<PrimaryColorProvider> colorProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SaltoHqoService> saltoHqoServiceProvider;

  // Filled from the DefaultCoroutineScope-qualified binding named in the class metadata, so
  // swapping in a different CoroutineScope binding means changing that qualifier, not this field.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Filled from the DefaultDispatchersProvider-qualified binding named in the class metadata.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // The parameter order here is the order used by both create overloads and mirrors newInstance.
  // Several neighbouring parameters have different types, so a swap there fails to compile, but
  // the order must still stay in step with the presenter constructor. Providers are stored as
  // given, with no null checks.
  public PrivacySecurityPresenter_Factory(Provider<Context> contextProvider,
      Provider<PrivacySecurityContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<TokenProvider> tokenProvider,
      Provider<DallanexInterface> dallanexSdkProvider, Provider<SCInterface> zalmeLiaSdkProvider,
      Provider<HidController> hidControllerProvider, Provider<PrimaryColorProvider> colorProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // The sixteen assignments only copy references; nothing is resolved or validated until get()
    // runs.
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
    this.tokenProvider = tokenProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.zalmeLiaSdkProvider = zalmeLiaSdkProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.colorProvider = colorProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Each call returns a new presenter. Whether its dependencies are shared with earlier presenters
  // depends on how each provider's own binding is scoped, not on this factory.
  @Override
  public PrivacySecurityPresenter get() {
    // Java evaluates the arguments left to right, so providers are queried in declaration order,
    // from context through dispatchers. If any provider throws, the later providers are not
    // queried and no presenter is created.
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), macManagerProvider.get(), tokenProvider.get(), dallanexSdkProvider.get(), zalmeLiaSdkProvider.get(), hidControllerProvider.get(), colorProvider.get(), trackRepositoryProvider.get(), saltoHqoServiceProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts plain javax.inject providers and adapts each one with Providers.asDaggerProvider
  // before calling the constructor. This lets callers that hold only javax.inject.Provider values
  // reach the same fields and the same get() path.
  public static PrivacySecurityPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PrivacySecurityContract.Router> routerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<MACInterface> macManagerProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<DallanexInterface> dallanexSdkProvider,
      javax.inject.Provider<SCInterface> zalmeLiaSdkProvider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<PrimaryColorProvider> colorProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each of the sixteen arguments is wrapped individually, in the same order as the constructor
    // parameters.
    return new PrivacySecurityPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(dallanexSdkProvider), Providers.asDaggerProvider(zalmeLiaSdkProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // The Dagger-provider overload passes its arguments through unchanged, so it is equivalent to
  // calling the constructor directly.
  public static PrivacySecurityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PrivacySecurityContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<TokenProvider> tokenProvider,
      Provider<DallanexInterface> dallanexSdkProvider, Provider<SCInterface> zalmeLiaSdkProvider,
      Provider<HidController> hidControllerProvider, Provider<PrimaryColorProvider> colorProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PrivacySecurityPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, userInfoRepositoryProvider, sharedPreferencesProvider, localizationProvider, macManagerProvider, tokenProvider, dallanexSdkProvider, zalmeLiaSdkProvider, hidControllerProvider, colorProvider, trackRepositoryProvider, saltoHqoServiceProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Creates a presenter from values that are already resolved, without touching any provider;
  // get() delegates here after resolving all sixteen.
  public static PrivacySecurityPresenter newInstance(Context context,
      PrivacySecurityContract.Router router, AuthRepository authRepository,
      UserInfoRepository userInfoRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localizationProvider, MACInterface macManager,
      TokenProvider tokenProvider, DallanexInterface dallanexSdk, SCInterface zalmeLiaSdk,
      HidController hidController, PrimaryColorProvider colorProvider,
      TrackRepository trackRepository, SaltoHqoService saltoHqoService,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // The argument list must match the PrivacySecurityPresenter constructor exactly. If a
    // dependency is added to or removed from the presenter, this call, get(), both create
    // overloads, the constructor and the fields all have to change together.
    return new PrivacySecurityPresenter(context, router, authRepository, userInfoRepository, sharedPreferences, localizationProvider, macManager, tokenProvider, dallanexSdk, zalmeLiaSdk, hidController, colorProvider, trackRepository, saltoHqoService, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
