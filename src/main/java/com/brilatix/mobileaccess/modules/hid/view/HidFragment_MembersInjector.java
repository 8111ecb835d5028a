/*
 * Fills the injectable fields of an existing HidFragment from ten providers stored at
 * construction. injectMembers takes one value from each provider and writes it. The first eight go
 * through BaseFragment_MembersInjector's static helpers, and the last two are written into
 * HidFragment by this class's own static helpers. The two create overloads build the same
 * injector, and one of them first adapts javax.inject providers. Only fields are set, so the
 * fragment must already be constructed before injection.
 */
package com.brilatix.mobileaccess.modules.hid.view;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope;
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.mobileaccess.modules.hid.presenter.HidPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifier names listed here are the annotations on the coroutine scope and dispatchers
 * helpers below. Those two fields are therefore matched to bindings that carry those qualifiers,
 * not to any unqualified CoroutineScope or DispatchersProvider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
public final class HidFragment_MembersInjector implements MembersInjector<HidFragment> {
  // Each field holds a provider rather than a value, so every injectMembers call does a fresh
  // get(). What each fragment receives depends on how that provider is scoped.
  public final Provider<HidPresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without calling any of them, so nothing is resolved until injectMembers
  // runs.
  public HidFragment_MembersInjector(Provider<HidPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.brazeListenerProvider = brazeListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Takes the providers in the constructor's order and forwards them unchanged. Arguments are
  // matched by position, but every parameter has a distinct type, so a swapped pair fails to
  // compile.
  public static MembersInjector<HidFragment> create(Provider<HidPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new HidFragment_MembersInjector(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider, so the
  // injector stores only dagger.internal.Provider values.
  public static MembersInjector<HidFragment> create(
      javax.inject.Provider<HidPresenter> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new HidFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  @Override
  public void injectMembers(HidFragment instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields after it stay unset and the fragment is left partly injected.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectBrazeListener(instance, brazeListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, connectionMonitorProvider.get());
    // The last two fields belong to HidFragment itself, so they are written through this class's
    // helpers rather than BaseFragment_MembersInjector.
    injectDefaultCoroutinesScope(instance, defaultCoroutinesScopeProvider.get());
    injectDefaultDispatchersProvider(instance, defaultDispatchersProvider.get());
  }

  // Assigns the field directly, so defaultCoroutinesScope must be visible from this package. The
  // annotation string names that field, and @DefaultCoroutineScope marks which qualified binding
  // feeds it.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.hid.view.HidFragment.defaultCoroutinesScope")
  @DefaultCoroutineScope
  public static void injectDefaultCoroutinesScope(HidFragment instance,
      CoroutineScope defaultCoroutinesScope) {
    instance.defaultCoroutinesScope = defaultCoroutinesScope;
  }

  // Same pattern as the scope helper, for the field qualified with @DefaultDispatchersProvider.
  // Being public and static, it can set this one field without running the whole injector.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.hid.view.HidFragment.defaultDispatchersProvider")
  @DefaultDispatchersProvider
  public static void injectDefaultDispatchersProvider(HidFragment instance,
      DispatchersProvider defaultDispatchersProvider) {
    instance.defaultDispatchersProvider = defaultDispatchersProvider;
  }
}
