/*
 * Builds MiniAppProxyManagerImpl instances for Dagger from seven injected dependencies. The
 * constructor only stores the providers. Nothing is resolved until get() runs, which asks each
 * provider for a value and passes all seven to newInstance. Nothing is cached in this class, so
 * every get() call constructs a new manager; any reuse has to come from how the surrounding graph
 * wraps this factory. The two create overloads differ only in the provider type they accept:
 * javax.inject providers are adapted first, while Dagger's own Provider is stored as given.
 */
package com.brilatix.miniappsdk.data.api;

import android.content.Context;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider;
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata marks the binding as unscoped. The qualifier list names the two
 * qualifiers carried by dependencies, which line up with the coroutine scope and dispatchers
 * inputs below.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class MiniAppProxyManagerImpl_Factory implements Factory<MiniAppProxyManagerImpl> {
  public final Provider<MiniAppProxyRepository> repositoryProvider;

  public final Provider<MiniAppProxyInfoProvider> proxyInfoProvider;

  public final Provider<MiniAppWebIdentifyProvider> webIdentifyProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MiniAppHostInfoProvider> hostInfoProvider;

  // Filled from the binding qualified by the default coroutine scope qualifier listed above, not
  // from an unqualified CoroutineScope binding.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers, with no lookup or validation, so constructing the factory has no
  // effect on the graph until get() is called.
  public MiniAppProxyManagerImpl_Factory(Provider<MiniAppProxyRepository> repositoryProvider,
      Provider<MiniAppProxyInfoProvider> proxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> webIdentifyProvider, Provider<Context> contextProvider,
      Provider<MiniAppHostInfoProvider> hostInfoProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.proxyInfoProvider = proxyInfoProvider;
    this.webIdentifyProvider = webIdentifyProvider;
    this.contextProvider = contextProvider;
    this.hostInfoProvider = hostInfoProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Resolves all seven providers in field order on every call and builds a new manager from the
  // results. If any provider throws, no manager is created and the exception propagates.
  @Override
  public MiniAppProxyManagerImpl get() {
    return newInstance(repositoryProvider.get(), proxyInfoProvider.get(), webIdentifyProvider.get(), contextProvider.get(), hostInfoProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // For callers holding javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider before being handed to the constructor.
  public static MiniAppProxyManagerImpl_Factory create(
      javax.inject.Provider<MiniAppProxyRepository> repositoryProvider,
      javax.inject.Provider<MiniAppProxyInfoProvider> proxyInfoProvider,
      javax.inject.Provider<MiniAppWebIdentifyProvider> webIdentifyProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MiniAppHostInfoProvider> hostInfoProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MiniAppProxyManagerImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(proxyInfoProvider), Providers.asDaggerProvider(webIdentifyProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(hostInfoProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Same as the overload above, but the Dagger providers are stored unchanged without any
  // wrapping.
  public static MiniAppProxyManagerImpl_Factory create(
      Provider<MiniAppProxyRepository> repositoryProvider,
      Provider<MiniAppProxyInfoProvider> proxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> webIdentifyProvider, Provider<Context> contextProvider,
      Provider<MiniAppHostInfoProvider> hostInfoProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MiniAppProxyManagerImpl_Factory(repositoryProvider, proxyInfoProvider, webIdentifyProvider, contextProvider, hostInfoProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Direct construction path that skips the providers entirely. get() funnels through it, so the
  // manager's constructor signature is mirrored both here and in the get() argument list.
  public static MiniAppProxyManagerImpl newInstance(MiniAppProxyRepository repository,
      MiniAppProxyInfoProvider proxyInfoProvider, MiniAppWebIdentifyProvider webIdentifyProvider,
      Context context, MiniAppHostInfoProvider hostInfoProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchers) {
    return new MiniAppProxyManagerImpl(repository, proxyInfoProvider, webIdentifyProvider, context, hostInfoProvider, defaultCoroutinesScope, defaultDispatchers);
  }
}
