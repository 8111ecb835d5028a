/*
 * Builds the user UUID info provider from a single user info repository. get() resolves the
 * repository provider and passes the result to newInstance, which calls the constructor, so every
 * get() makes a new instance.
 */
package com.brilatix.app.di.info;

import com.brilatix.services.UserInfoRepository;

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
public final class UserUuidInfoProviderImpl_Factory implements Factory<UserUuidInfoProviderImpl> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserUuidInfoProviderImpl_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public UserUuidInfoProviderImpl get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static UserUuidInfoProviderImpl_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, while the
    // other create stores the given provider as is.
    return new UserUuidInfoProviderImpl_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider));
  }

  public static UserUuidInfoProviderImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserUuidInfoProviderImpl_Factory(userInfoRepositoryProvider);
  }

  // Usable directly when the repository is already at hand, skipping providers entirely.
  public static UserUuidInfoProviderImpl newInstance(UserInfoRepository userInfoRepository) {
    return new UserUuidInfoProviderImpl(userInfoRepository);
  }
}
