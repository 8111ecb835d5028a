/*
 * Fills the injected fields of an SsoGeckoWebViewFragment from nine providers. injectMembers takes
 * one value from each provider per call. The first eight go through the setters in
 * BaseFragment_MembersInjector, and the last is assigned directly to the fragment's own
 * geckoPromptHandler field. Nothing is filled when the fragment is constructed; its fields stay
 * unset until injectMembers is called on it, so that call must come before the fragment reads
 * them. The create overloads build the injector either from javax.inject providers, wrapped by
 * Providers.asDaggerProvider, or from Dagger providers as they are.
 */
package com.brilatix.sso.gecko.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter;
import com.brilatix.sso.gecko.view.prompt.GeckoPromptHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SsoGeckoWebViewFragment_MembersInjector implements MembersInjector<SsoGeckoWebViewFragment> {
  /**
   * Each field is public, final and set once, with one provider per injected field, in the order
   * injectMembers uses them.
   */
  public final Provider<SsoGeckoWebViewPresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  /**
   * This is the only provider whose value is set on a field of SsoGeckoWebViewFragment itself
   * rather than through a BaseFragment_MembersInjector setter.
   */
  public final Provider<GeckoPromptHandler> geckoPromptHandlerProvider;

  public SsoGeckoWebViewFragment_MembersInjector(Provider<SsoGeckoWebViewPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<GeckoPromptHandler> geckoPromptHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.brazeListenerProvider = brazeListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.geckoPromptHandlerProvider = geckoPromptHandlerProvider;
  }

  public static MembersInjector<SsoGeckoWebViewFragment> create(
      javax.inject.Provider<SsoGeckoWebViewPresenter> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider,
      javax.inject.Provider<GeckoPromptHandler> geckoPromptHandlerProvider) {
    // Wraps each javax.inject provider so that every field has the Dagger Provider type; nothing
    // is fetched until injectMembers runs.
    return new SsoGeckoWebViewFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider), Providers.asDaggerProvider(geckoPromptHandlerProvider));
  }

  public static MembersInjector<SsoGeckoWebViewFragment> create(
      Provider<SsoGeckoWebViewPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<GeckoPromptHandler> geckoPromptHandlerProvider) {
    // Takes Dagger providers as they are.
    return new SsoGeckoWebViewFragment_MembersInjector(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider, geckoPromptHandlerProvider);
  }

  /**
   * Each call fetches values from all nine providers again. Injecting the same fragment twice
   * therefore replaces every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SsoGeckoWebViewFragment instance) {
    // The SsoGeckoWebViewPresenter from this injector's provider is handed to the base presenter
    // setter, so the field that setter fills holds this screen's presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectBrazeListener(instance, brazeListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, connectionMonitorProvider.get());
    injectGeckoPromptHandler(instance, geckoPromptHandlerProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this method fills. The plain assignment below needs
   * geckoPromptHandler to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment.geckoPromptHandler")
  public static void injectGeckoPromptHandler(SsoGeckoWebViewFragment instance,
      GeckoPromptHandler geckoPromptHandler) {
    // Assigns the handler exactly as given, with no null check.
    instance.geckoPromptHandler = geckoPromptHandler;
  }
}
