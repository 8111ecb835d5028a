/*
 * Sets every injected field on a view-all fragment from nine providers held for the life of this
 * injector. injectMembers calls each provider's get() once per call, in a fixed order. The first
 * eight values go through BaseFragment_MembersInjector into fields the fragment takes from its
 * base class. The last goes through this class's own static helper into a field the fragment
 * declares itself. Whether repeated calls hand out the same objects depends only on how each
 * provider was built, since nothing here caches a value.
 */
package com.brilatix.modules.viewall.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter;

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
public final class ViewAllModuleFragment_MembersInjector implements MembersInjector<ViewAllModuleFragment> {
  // The presenter is requested fresh on every injectMembers call; caching, if any, lives in the
  // provider.
  public final Provider<ViewAllModulesPresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<BrazeListener> brazeListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<GecinaIconsProvider> gecinaIconsProvider;

  // The order of these nine parameters matches both create overloads, so a caller that swaps two
  // providers of the same type gets no compile error.
  public ViewAllModuleFragment_MembersInjector(
      Provider<ViewAllModulesPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.brazeListenerProvider = brazeListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.gecinaIconsProvider = gecinaIconsProvider;
  }

  // Stores the providers unchanged; none are checked for null here, so a null provider fails only
  // when injectMembers calls get() on it.
  public static MembersInjector<ViewAllModuleFragment> create(
      Provider<ViewAllModulesPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<BrazeListener> brazeListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    return new ViewAllModuleFragment_MembersInjector(presenterProvider, darklyListenerProvider, brazeListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, connectionMonitorProvider, gecinaIconsProvider);
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider before storing it, so
  // injectMembers works with one provider type whichever overload built the injector.
  public static MembersInjector<ViewAllModuleFragment> create(
      javax.inject.Provider<ViewAllModulesPresenter> presenterProvider,
      javax.inject.Provider<ForceDarklyListener> darklyListenerProvider,
      javax.inject.Provider<BrazeListener> brazeListenerProvider,
      javax.inject.Provider<PrimaryColorProvider> primaryColorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider,
      javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider,
      javax.inject.Provider<GecinaIconsProvider> gecinaIconsProvider) {
    return new ViewAllModuleFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(darklyListenerProvider), Providers.asDaggerProvider(brazeListenerProvider), Providers.asDaggerProvider(primaryColorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider), Providers.asDaggerProvider(connectionMonitorProvider), Providers.asDaggerProvider(gecinaIconsProvider));
  }

  // Fields are set one by one in the order below. If a provider's get() throws, the fields
  // assigned before it stay set, those after it stay unset, and the exception reaches the caller.
  @Override
  public void injectMembers(ViewAllModuleFragment instance) {
    // The presenter goes in first, before any listener or style provider is assigned.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectBrazeListener(instance, brazeListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, connectionMonitorProvider.get());
    // Unlike the eight fields above, this field belongs to the fragment class itself, so it is set
    // through the helper in this class.
    injectGecinaIconsProvider(instance, gecinaIconsProvider.get());
  }

  // The annotation records the fully qualified field being set. The helper assigns the field
  // directly, so that field must be visible from this package and cannot be private.
  @InjectedFieldSignature("com.brilatix.modules.viewall.view.ViewAllModuleFragment.gecinaIconsProvider")
  public static void injectGecinaIconsProvider(ViewAllModuleFragment instance,
      GecinaIconsProvider gecinaIconsProvider) {
    instance.gecinaIconsProvider = gecinaIconsProvider;
  }
}
