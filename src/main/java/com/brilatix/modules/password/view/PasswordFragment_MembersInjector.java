/*
 * Fills the injected fields of a PasswordFragment after the fragment already exists, since an
 * Android fragment is built through its no-argument constructor and gets its dependencies
 * afterwards as fields. The constructor or a create overload stores nine providers. injectMembers
 * then resolves each provider and writes eight values into inherited fields through
 * BaseFragment_MembersInjector. Last, it writes the token provider into the fragment's own field
 * through injectTokenProvider.
 */
package com.brilatix.modules.password.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.modules.password.presenter.PasswordPresenter;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  // The first eight providers feed fields declared on the base fragment. Only tokenProvider
  // targets a field of PasswordFragment itself.
  public final Provider<PasswordPresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<TokenProvider> tokenProvider;

  // Stores the providers without resolving them, so a single injector can be reused for many
  // fragment instances.
  public PasswordFragment_MembersInjector(Provider<PasswordPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<TokenProvider> tokenProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.brazeListenerProvider = brazeListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.tokenProvider = tokenProvider;
  }

  // Overload for internal Provider instances, which are passed through unwrapped. The other
  // overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, keeping
  // every position unchanged.
  public static MembersInjector<PasswordFragment> create(
      Provider<PasswordPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<TokenProvider> tokenProvider) {
    return new PasswordFragment_MembersInjector(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider, tokenProvider);
  }

  public static MembersInjector<PasswordFragment> create(
      javax.inject.Provider<PasswordPresenter> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider,
      javax.inject.Provider<TokenProvider> tokenProvider) {
    return new PasswordFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider), Providers.asDaggerProvider(tokenProvider));
  }

  // Must run before the fragment uses any injected field, because until then those fields hold
  // their initial values. Each call resolves every provider again, so injecting the same fragment
  // twice can replace its presenter and other values with new instances if those bindings are
  // unscoped. Base-class fields are set before the subclass field, which matches superclass-first
  // injection order.
  @Override
  public void injectMembers(PasswordFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectBrazeListener(instance, brazeListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, connectionMonitorProvider.get());
    injectTokenProvider(instance, tokenProvider.get());
  }

  // The annotation records which field this method writes. The assignment is a plain field store,
  // so tokenProvider must stay visible to this package and not be private, and a null from the
  // provider is stored as it is.
  @InjectedFieldSignature("com.brilatix.modules.password.view.PasswordFragment.tokenProvider")
  public static void injectTokenProvider(PasswordFragment instance, TokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }
}
