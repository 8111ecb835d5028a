/*
 * Fills the injectable fields of a GeneaFragment from ten providers. injectMembers calls get() on
 * each provider once per call. Eight of the values go to BaseFragment_MembersInjector's static
 * injectors, and the two qualified coroutine fields are set directly through this class's own
 * static injectors. The create overloads differ only in whether the providers must first be
 * wrapped with Providers.asDaggerProvider. The provider fields are final and set once, so one
 * injector can be reused for many fragments.
 */
package com.brilatix.mobileaccess.modules.genea.view;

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
import com.brilatix.mobileaccess.modules.genea.presenter.GeneaPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the two qualifier annotations this injector deals with, matching the annotations on the
 * two static field injectors at the end of the class.
 */
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class GeneaFragment_MembersInjector implements MembersInjector<GeneaFragment> {
  // Resolved on each injectMembers call; its GeneaPresenter value is written by
  // BaseFragment_MembersInjector.injectPresenter, not by this class.
  public final Provider<GeneaPresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  // Feeds the field whose injector carries the DefaultCoroutineScope qualifier, so the scope it
  // yields must come from the binding under that qualifier.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Keeps the providers unresolved; nothing is fetched until injectMembers runs, so building the
  // injector triggers no provider lookups.
  public GeneaFragment_MembersInjector(Provider<GeneaPresenter> presenterProvider,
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

  // Order matters on failure: the providers are read one after another, so if any get() throws,
  // the fields handled earlier are already set and the later ones stay unassigned. Because every
  // call re-reads all ten providers, an unscoped binding yields fresh objects for each fragment
  // injected.
  @Override
  public void injectMembers(GeneaFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectBrazeListener(instance, brazeListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, connectionMonitorProvider.get());
    // These two fields are set by the static methods below instead of the base-class injector,
    // since their signatures name GeneaFragment itself.
    injectDefaultCoroutinesScope(instance, defaultCoroutinesScopeProvider.get());
    injectDefaultDispatchersProvider(instance, defaultDispatchersProvider.get());
  }

  // Wraps each javax.inject.Provider argument, in the same position, before delegating to the
  // constructor, so the argument order must match the constructor's parameter order.
  public static MembersInjector<GeneaFragment> create(
      javax.inject.Provider<GeneaPresenter> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new GeneaFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes providers that already have the dagger.internal type and passes them to the constructor
  // unchanged.
  public static MembersInjector<GeneaFragment> create(Provider<GeneaPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new GeneaFragment_MembersInjector(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Assigns the field directly, so GeneaFragment.defaultCoroutinesScope must be visible from this
  // package. The qualifier annotation marks which CoroutineScope binding feeds it, and the value
  // is stored without any null check.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.genea.view.GeneaFragment.defaultCoroutinesScope")
  @DefaultCoroutineScope
  public static void injectDefaultCoroutinesScope(GeneaFragment instance,
      CoroutineScope defaultCoroutinesScope) {
    instance.defaultCoroutinesScope = defaultCoroutinesScope;
  }

  // Same direct assignment for the dispatchers field, tied to the DefaultDispatchersProvider
  // qualifier rather than to an unqualified DispatchersProvider.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.genea.view.GeneaFragment.defaultDispatchersProvider")
  @DefaultDispatchersProvider
  public static void injectDefaultDispatchersProvider(GeneaFragment instance,
      DispatchersProvider defaultDispatchersProvider) {
    instance.defaultDispatchersProvider = defaultDispatchersProvider;
  }
}
