/*
 * Supplies an HqoBuildingHeaderInterceptor by taking a UserInfoDao and a BuildingDao from two
 * stored providers and passing them to
 * ApplicationModule.Companion.provideHqoBuildingHeaderInterceptor. The create overloads build the
 * factory, get() resolves both dependencies on each call, and the static provide method rejects a
 * null result. Scope is recorded as Singleton, but get() keeps no instance itself, so each call
 * builds again through the module method unless something outside wraps this factory.
 */
package com.brilatix.app.di;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory implements Factory<HqoBuildingHeaderInterceptor> {
  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
  }

  @Override
  public HqoBuildingHeaderInterceptor get() {
    // Both providers are queried on every call, user info first, and any exception from them or
    // from the module method propagates to the caller.
    return provideHqoBuildingHeaderInterceptor(userInfoDaoProvider.get(), buildingsDaoProvider.get());
  }

  // Accepts plain javax.inject providers and adapts each with Providers.asDaggerProvider, so the
  // fields always hold Dagger's own Provider type.
  public static ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory create(
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<BuildingDao> buildingsDaoProvider) {
    return new ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(buildingsDaoProvider));
  }

  public static ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory create(
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    return new ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(userInfoDaoProvider, buildingsDaoProvider);
  }

  public static HqoBuildingHeaderInterceptor provideHqoBuildingHeaderInterceptor(
      UserInfoDao userInfoDao, BuildingDao buildingsDao) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoBuildingHeaderInterceptor(userInfoDao, buildingsDao));
  }
}
