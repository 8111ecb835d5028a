/*
 * Fills the injectable fields of a DallanexCardFragment from ten stored providers. The two create
 * overloads only build the injector, adapting javax.inject providers to Dagger's Provider type
 * where needed. injectMembers then takes one value from each provider and writes it into the
 * fragment. It hands eight of those writes to the base fragment's injector and does the last two
 * through the static inject methods below, which can also be called on their own to set a single
 * field.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.view;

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
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifier names listed here match the annotations on the two static inject methods. The
 * scope and dispatchers values must therefore come from bindings with those qualifiers, not from
 * an unqualified CoroutineScope or DispatchersProvider.
 */
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallanexCardFragment_MembersInjector implements MembersInjector<DallanexCardFragment> {
  // Each provider is queried only inside injectMembers, never at construction, so a provider can
  // produce its value lazily on each injection.
  public final Provider<DallanexCardPresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  // Its type is a plain CoroutineScope, so only the qualifier tells this scope apart from any
  // other scope in the graph.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers. No value is requested until injectMembers runs, so creating the
  // injector has no effect on the dependencies themselves.
  public DallanexCardFragment_MembersInjector(Provider<DallanexCardPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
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

  // Used when the caller already holds Dagger providers; they are passed through unchanged and in
  // the same order.
  public static MembersInjector<DallanexCardFragment> create(
      Provider<DallanexCardPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DallanexCardFragment_MembersInjector(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before
  // being stored, so the injector itself always works with Dagger's Provider type.
  public static MembersInjector<DallanexCardFragment> create(
      javax.inject.Provider<DallanexCardPresenter> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DallanexCardFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Each call takes one fresh value from every provider. The fields inherited from the base
  // fragment are filled first through its own injector, then the two fields declared on
  // DallanexCardFragment. The fragment must not read any of them before this returns.
  @Override
  public void injectMembers(DallanexCardFragment instance) {
    // The base injector's presenter setter accepts this DallanexCardPresenter, so the presenter
    // the base fragment holds is the card presenter taken from presenterProvider.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectBrazeListener(instance, brazeListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, connectionMonitorProvider.get());
    // These two fields are declared on DallanexCardFragment itself, so they are written here rather
    // than by the base-fragment injector.
    injectDefaultCoroutinesScope(instance, defaultCoroutinesScopeProvider.get());
    injectDefaultDispatchersProvider(instance, defaultDispatchersProvider.get());
  }

  // Sets only the scope field and takes nothing from any provider, so it can be called directly to
  // give a fragment a different scope without touching its other fields.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment.defaultCoroutinesScope")
  @DefaultCoroutineScope
  public static void injectDefaultCoroutinesScope(DallanexCardFragment instance,
      CoroutineScope defaultCoroutinesScope) {
    // This is a direct field write, so the field cannot be private in DallanexCardFragment.
    instance.defaultCoroutinesScope = defaultCoroutinesScope;
  }

  // Works the same way as the scope setter: a plain assignment with no checks, so a null argument
  // leaves the field null.
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment.defaultDispatchersProvider")
  @DefaultDispatchersProvider
  public static void injectDefaultDispatchersProvider(DallanexCardFragment instance,
      DispatchersProvider defaultDispatchersProvider) {
    instance.defaultDispatchersProvider = defaultDispatchersProvider;
  }
}
