/*
 * Fills the shared dependencies of any BaseFragment, whatever presenter, view and view-binding
 * types it is parameterised with. Eight providers are taken at construction and kept in final
 * fields; injectMembers asks each one for a value in a fixed order and assigns it to the
 * fragment's field through a static method per field. The PresenterType parameter ties the
 * presenter provider to the fragment's presenter type, so the compiler rejects a provider of some
 * other presenter. The other seven values have concrete types common to all fragments, from
 * listeners and color and font sources to SharedPreferences and a ConnectionMonitor.
 */
package com.brilatix.core.modules.view.fragments;

import android.content.SharedPreferences;

import androidx.viewbinding.ViewBinding;

import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * ViewType and ViewBindingType appear only in the instance type; no field or provider here depends
 * on them, they only let the injector match the exact BaseFragment parameterisation it serves.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> implements MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> {
  // Typed by PresenterType, so get returns the fragment's own presenter type and injectPresenter
  // assigns it without a cast.
  public final Provider<PresenterType> presenterProvider;

  // Values for darklyListener and brazeListener come from their own providers, fetched at
  // injection time rather than when the injector is built.
  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  // Like every provider here, read only from injectMembers, once per fragment injected.
  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  // Stores all eight providers without calling them, so building the injector triggers no
  // dependency creation.
  public BaseFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.brazeListenerProvider = brazeListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider; the type parameters are
  // inferred from the arguments and target, so the presenter provider passed in fixes
  // PresenterType.
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> create(
      javax.inject.Provider<PresenterType> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider) {
    return new BaseFragment_MembersInjector<PresenterType, ViewType, ViewBindingType>(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider));
  }

  // Same as above for arguments that are already Dagger Providers, stored unwrapped.
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> create(
      Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    return new BaseFragment_MembersInjector<PresenterType, ViewType, ViewBindingType>(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider);
  }

  // Calls the eight providers in a fixed order, presenter first and connectionMonitor last; if one
  // get throws, the fields before it are already set and those after it keep their prior values. A
  // null from a provider is stored as null, with no check.
  @Override
  public void injectMembers(BaseFragment<PresenterType, ViewType, ViewBindingType> instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDarklyListener(instance, darklyListenerProvider.get());
    injectBrazeListener(instance, brazeListenerProvider.get());
    injectPrimaryColorProvider(instance, primaryColorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
    injectConnectionMonitor(instance, connectionMonitorProvider.get());
  }

  // Static and generic so a caller can set just the presenter on a fragment of any
  // parameterisation; the annotation records the target field.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.presenter")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPresenter(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, PresenterType presenter) {
    instance.presenter = presenter;
  }

  // Plain assignment: it replaces any darklyListener the fragment already holds.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.darklyListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectDarklyListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ForceDarklyListener darklyListener) {
    instance.darklyListener = darklyListener;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.brazeListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectBrazeListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, BrazeListener brazeListener) {
    instance.brazeListener = brazeListener;
  }

  // Neither this nor the other single-field methods reads the fragment's current value, so their
  // relative order does not matter when they are called by hand.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.primaryColorProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPrimaryColorProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      PrimaryColorProvider primaryColorProvider) {
    instance.primaryColorProvider = primaryColorProvider;
  }

  // Stores the provider's SharedPreferences object itself, so fragments given the same instance
  // read and write the same preferences.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.sharedPreferences")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectSharedPreferences(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.fontsProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectFontsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.colorsProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectColorsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  // Last field set by injectMembers; code in the fragment that reads connectionMonitor before
  // injection finishes sees its earlier value, null by default for a reference field.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.connectionMonitor")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectConnectionMonitor(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ConnectionMonitor connectionMonitor) {
    instance.connectionMonitor = connectionMonitor;
  }
}
