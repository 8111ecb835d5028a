/*
 * Builds the credentials provider implementation from an Android Context, the user info repository
 * and the default building UUID provider. The three inputs are held as providers and resolved in
 * that order on each get(). They are then handed to newInstance, which calls the constructor, and
 * no instance is kept between calls.
 */
package com.brilatix.app.di.info;

import android.content.Context;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifiers apply, so the Context comes from whatever unqualified Context binding
 * the graph holds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZendeskCredentialsProviderImpl_Factory implements Factory<ZendeskCredentialsProviderImpl> {
  // The Context is obtained again on every get(), so the factory holds only the provider, never a
  // Context instance.
  public final Provider<Context> contextProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public ZendeskCredentialsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
  }

  @Override
  public ZendeskCredentialsProviderImpl get() {
    return newInstance(contextProvider.get(), userInfoRepositoryProvider.get(), defaultBuildingUuidProvider.get());
  }

  public static ZendeskCredentialsProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
    // reaching the constructor.
    return new ZendeskCredentialsProviderImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(defaultBuildingUuidProvider));
  }

  public static ZendeskCredentialsProviderImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    return new ZendeskCredentialsProviderImpl_Factory(contextProvider, userInfoRepositoryProvider, defaultBuildingUuidProvider);
  }

  // Argument order matches the constructor exactly. Context, repository and building UUID provider
  // are distinct types, so a mix-up would not compile.
  public static ZendeskCredentialsProviderImpl newInstance(Context context,
      UserInfoRepository userInfoRepository, DefaultBuildingUuidProvider defaultBuildingUuidProvider) {
    return new ZendeskCredentialsProviderImpl(context, userInfoRepository, defaultBuildingUuidProvider);
  }
}
