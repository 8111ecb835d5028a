/*
 * Builds ConnectivityWarningV2PopupRouter instances whose constructor takes the
 * ConnectivityWarningV2Popup they work with. The popup provider is held as given and read lazily:
 * only get calls it, so each router receives whatever popup the provider returns at that moment,
 * and a new router is made on every call.
 */
package com.brilatix.core.modules.connectivity.warning.v2.router;

import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityWarningV2PopupRouter_Factory implements Factory<ConnectivityWarningV2PopupRouter> {
  public final Provider<ConnectivityWarningV2Popup> dialogFragmentProvider;

  public ConnectivityWarningV2PopupRouter_Factory(
      Provider<ConnectivityWarningV2Popup> dialogFragmentProvider) {
    this.dialogFragmentProvider = dialogFragmentProvider;
  }

  // Wraps the javax.inject.Provider with Providers.asDaggerProvider; the overload below stores a
  // Dagger Provider unchanged.
  public static ConnectivityWarningV2PopupRouter_Factory create(
      javax.inject.Provider<ConnectivityWarningV2Popup> dialogFragmentProvider) {
    return new ConnectivityWarningV2PopupRouter_Factory(Providers.asDaggerProvider(dialogFragmentProvider));
  }

  public static ConnectivityWarningV2PopupRouter_Factory create(
      Provider<ConnectivityWarningV2Popup> dialogFragmentProvider) {
    return new ConnectivityWarningV2PopupRouter_Factory(dialogFragmentProvider);
  }

  // Static so a caller that already holds a popup can build a router without any provider.
  public static ConnectivityWarningV2PopupRouter newInstance(
      ConnectivityWarningV2Popup dialogFragment) {
    return new ConnectivityWarningV2PopupRouter(dialogFragment);
  }

  @Override
  public ConnectivityWarningV2PopupRouter get() {
    return newInstance(dialogFragmentProvider.get());
  }
}
