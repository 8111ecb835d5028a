/*
 * Fills the injected fields of a MobileAccessSwitchFragment after the fragment has been created.
 * The constructor or one of the create overloads stores nine providers, and injectMembers asks
 * each one for a value and writes it into the fragment. Eight of these values go into fields
 * inherited from the base fragment and are set through the static setters of
 * BaseFragment_MembersInjector. The ninth, the track event listener, goes into a field of
 * MobileAccessSwitchFragment itself through injectTrackEventListener in this class.
 */
package com.brilatix.mobileaccess.modules._switch.view;

import android.content.SharedPreferences;

import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MobileAccessSwitchFragment_MembersInjector implements MembersInjector<MobileAccessSwitchFragment> {
  /**
   * All nine providers are final and set once in the constructor; none of them is read until
   * injectMembers runs.
   */
  public final Provider<MobileAccessSwitchPresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<TrackEventListener> trackEventListenerProvider;

  /**
   * Takes the providers in the same order that injectMembers uses them. Both create overloads
   * forward here, so adding a dependency means extending the constructor, both create overloads
   * and injectMembers together.
   */
  public MobileAccessSwitchFragment_MembersInjector(
      Provider<MobileAccessSwitchPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<TrackEventListener> trackEventListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.brazeListenerProvider = brazeListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.trackEventListenerProvider = trackEventListenerProvider;
  }

  /**
   * Variant for callers that already hold dagger.internal.Provider instances; it passes them
   * through unchanged.
   */
  public static MembersInjector<MobileAccessSwitchFragment> create(
      Provider<MobileAccessSwitchPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<TrackEventListener> trackEventListenerProvider) {
    return new MobileAccessSwitchFragment_MembersInjector(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider, trackEventListenerProvider);
  }

  /**
   * Variant taking javax.inject.Provider instances. Each one is wrapped with
   * Providers.asDaggerProvider so the stored fields keep a single provider type, and the parameter
   * order matches the other overload.
   */
  public static MembersInjector<MobileAccessSwitchFragment> create(
      javax.inject.Provider<MobileAccessSwitchPresenter> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider,
      javax.inject.Provider<TrackEventListener> trackEventListenerProvider) {
    return new MobileAccessSwitchFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider), Providers.asDaggerProvider(trackEventListenerProvider));
  }

  @Override
  public void injectMembers(MobileAccessSwitchFragment instance) {
    // Each provider's get is called exactly once per injectMembers call. Whether the fragment
    // receives a shared or a fresh object therefore depends on the provider passed in, not on this
    // class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectBrazeListener(instance, brazeListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, connectionMonitorProvider.get());
    // This is the only field set through this class's own setter, because trackEventListener is
    // declared on MobileAccessSwitchFragment rather than on the base fragment. It is set last,
    // after all the base fields.
    injectTrackEventListener(instance, trackEventListenerProvider.get());
  }

  /**
   * The setter is static so other code can set the field without an injector instance; the
   * annotation records the fully qualified name of the field it writes.
   */
  @InjectedFieldSignature("com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment.trackEventListener")
  public static void injectTrackEventListener(MobileAccessSwitchFragment instance,
      TrackEventListener trackEventListener) {
    // This is a plain field assignment, so the field must stay visible from this package, and a
    // null listener is stored as is without any check.
    instance.trackEventListener = trackEventListener;
  }
}
