/*
 * Builds SalesforceListenerImpl objects for a Dagger graph from six providers: an Android Context,
 * a TokenProvider, SharedPreferences, a BuildingsPublicRepository, a coroutine scope and a
 * dispatchers provider. A create overload stores the providers in final fields. Each get()
 * resolves them in parameter order and passes the values to newInstance, which calls the target
 * constructor. Nothing is cached, so every get() returns a new object.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope is recorded for the target. The qualifier metadata names the two qualifier annotations
 * on its injected constructor, so the parameters marked with them receive the bindings keyed by
 * those qualifiers rather than any unqualified CoroutineScope or DispatchersProvider.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class SalesforceListenerImpl_Factory implements Factory<SalesforceListenerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  // Supplies the scope that each new instance receives. Whether separate instances share one scope
  // depends on how the graph binds it, not on this factory.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the six providers without calling any, so a Context or repository is first obtained
  // during get(). A null provider is only noticed at that point.
  public SalesforceListenerImpl_Factory(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SalesforceListenerImpl get() {
    // Providers are asked left to right: the Context first and the dispatchers provider last. An
    // exception from any of them stops the later calls and leaves no instance built, and each
    // successful call constructs a fresh object.
    return newInstance(contextProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for javax.inject providers. Each is wrapped with Providers.asDaggerProvider, then
  // stored in the same order as the constructor parameters.
  public static SalesforceListenerImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SalesforceListenerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for Dagger providers, passed through unchanged. Because all six parameter types
  // differ, a misordered argument list fails to compile.
  public static SalesforceListenerImpl_Factory create(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SalesforceListenerImpl_Factory(contextProvider, tokenProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the target from values that are already resolved, skipping the providers. The arguments
  // go to the constructor in the same order without any checks here.
  public static SalesforceListenerImpl newInstance(Context context, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new SalesforceListenerImpl(context, tokenProvider, sharedPreferences, buildingsPublicRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
