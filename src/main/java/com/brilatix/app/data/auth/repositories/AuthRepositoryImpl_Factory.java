/*
 * Assembles AuthRepositoryImpl from fifteen dependencies. They are a Context, the auth API
 * service, SharedPreferences and a TokenProvider; nine DAOs for buildings, payments, theme, user
 * info, payment cards, utility buttons, home content, promoted home content and companies; and a
 * qualified CoroutineScope and DispatchersProvider. Each dependency sits behind its own provider,
 * and get() resolves all fifteen and passes them through newInstance to the constructor. No scope
 * is recorded, so each get() builds a new repository and queries every provider again.
 */
package com.brilatix.app.data.auth.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifier names tie the CoroutineScope and DispatchersProvider dependencies to the
 * DefaultCoroutineScope and DefaultDispatchersProvider bindings. An unqualified binding of either
 * type is a different key and does not fill these slots.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AuthApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // This field is the provider of a TokenProvider, not the TokenProvider itself; get() unwraps it
  // once per call.
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public final Provider<PaymentDao> paymentDaoProvider;

  public final Provider<ThemeDao> themeDaoProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<PaymentCardDao> paymentCardsDaoProvider;

  public final Provider<UtilityButtonDao> utilityButtonsDaoProvider;

  public final Provider<HomeContentDao> homeContentDaoProvider;

  public final Provider<HomePromotedContentDao> homePromotedContentDaoProvider;

  public final Provider<CompanyDao> companyDaoProvider;

  // The scope is resolved inside get() like every other dependency, so each repository receives
  // whatever instance that binding yields at that moment, not one fixed when the factory was
  // built.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores providers only and resolves nothing, so constructing the factory has no effect on any
  // dependency.
  public AuthRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingDao> buildingsDaoProvider, Provider<PaymentDao> paymentDaoProvider,
      Provider<ThemeDao> themeDaoProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PaymentCardDao> paymentCardsDaoProvider,
      Provider<UtilityButtonDao> utilityButtonsDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<HomePromotedContentDao> homePromotedContentDaoProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    // Whether repositories share one SharedPreferences instance depends on the scope of that
    // binding, not on this factory, which fetches it anew on each get().
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.paymentDaoProvider = paymentDaoProvider;
    this.themeDaoProvider = themeDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.paymentCardsDaoProvider = paymentCardsDaoProvider;
    this.utilityButtonsDaoProvider = utilityButtonsDaoProvider;
    this.homeContentDaoProvider = homeContentDaoProvider;
    this.homePromotedContentDaoProvider = homePromotedContentDaoProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Calls the fifteen providers left to right in constructor order, Context first and the
    // dispatchers provider last. If any provider throws, the later providers are never queried and
    // no repository is built.
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), buildingsDaoProvider.get(), paymentDaoProvider.get(), themeDaoProvider.get(), userInfoDaoProvider.get(), paymentCardsDaoProvider.get(), utilityButtonsDaoProvider.get(), homeContentDaoProvider.get(), homePromotedContentDaoProvider.get(), companyDaoProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AuthApiService> serviceProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<BuildingDao> buildingsDaoProvider, 
      javax.inject.Provider<PaymentDao> paymentDaoProvider,
      javax.inject.Provider<ThemeDao> themeDaoProvider,
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<PaymentCardDao> paymentCardsDaoProvider,
      javax.inject.Provider<UtilityButtonDao> utilityButtonsDaoProvider,
      javax.inject.Provider<HomeContentDao> homeContentDaoProvider,
      javax.inject.Provider<HomePromotedContentDao> homePromotedContentDaoProvider,
      javax.inject.Provider<CompanyDao> companyDaoProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each of the fifteen javax.inject providers is wrapped with Providers.asDaggerProvider before
    // it reaches the constructor, so the fields stay uniformly typed as dagger.internal.Provider.
    return new AuthRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(buildingsDaoProvider), Providers.asDaggerProvider(paymentDaoProvider), Providers.asDaggerProvider(themeDaoProvider), Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(paymentCardsDaoProvider), Providers.asDaggerProvider(utilityButtonsDaoProvider), Providers.asDaggerProvider(homeContentDaoProvider), Providers.asDaggerProvider(homePromotedContentDaoProvider), Providers.asDaggerProvider(companyDaoProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static AuthRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingDao> buildingsDaoProvider,
      Provider<PaymentDao> paymentDaoProvider, Provider<ThemeDao> themeDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PaymentCardDao> paymentCardsDaoProvider,
      Provider<UtilityButtonDao> utilityButtonsDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<HomePromotedContentDao> homePromotedContentDaoProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Takes dagger.internal.Provider arguments as they are, without wrapping; Java picks this
    // overload when the arguments already have that type.
    return new AuthRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider, tokenProvider, buildingsDaoProvider, paymentDaoProvider, themeDaoProvider, userInfoDaoProvider, paymentCardsDaoProvider, utilityButtonsDaoProvider, homeContentDaoProvider, homePromotedContentDaoProvider, companyDaoProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the repository straight from resolved objects and bypasses every provider, for callers
  // that already hold all fifteen dependencies.
  public static AuthRepositoryImpl newInstance(Context context, AuthApiService service,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      BuildingDao buildingsDao, PaymentDao paymentDao,
      ThemeDao themeDao, UserInfoDao userInfoDao, PaymentCardDao paymentCardsDao,
      UtilityButtonDao utilityButtonsDao, HomeContentDao homeContentDao,
      HomePromotedContentDao homePromotedContentDao, CompanyDao companyDao,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Each call returns a new object from the constructor, which is why this unscoped binding
    // gives every injection site its own repository.
    return new AuthRepositoryImpl(context, service, sharedPreferences, tokenProvider, buildingsDao, paymentDao, themeDao, userInfoDao, paymentCardsDao, utilityButtonsDao, homeContentDao, homePromotedContentDao, companyDao, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
