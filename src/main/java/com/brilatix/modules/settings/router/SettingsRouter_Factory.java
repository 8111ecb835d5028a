/*
 * Builds SettingsRouter objects on demand from two providers, one for the SettingsFragment and one
 * for a SalesforceListener. Each get() call draws a value from both providers and passes them to
 * newInstance, which calls the SettingsRouter constructor directly. The two create overloads take
 * either javax.inject or Dagger providers; the javax form is adapted first.
 */
package com.brilatix.modules.settings.router;

import com.brilatix.core.di.SalesforceListener;
import com.brilatix.modules.settings.view.SettingsFragment;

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
public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  public final Provider<SettingsFragment> fragmentProvider;

  public final Provider<SalesforceListener> salesforceListenerProvider;

  public SettingsRouter_Factory(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.salesforceListenerProvider = salesforceListenerProvider;
  }

  @Override
  public SettingsRouter get() {
    // Nothing is cached here, so each call builds a new router. Whether the same fragment and
    // listener come back each time is up to the two providers.
    return newInstance(fragmentProvider.get(), salesforceListenerProvider.get());
  }

  public static SettingsRouter_Factory create(javax.inject.Provider<SettingsFragment> fragmentProvider,
      javax.inject.Provider<SalesforceListener> salesforceListenerProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so that the single
    // constructor only has to handle Dagger's Provider type.
    return new SettingsRouter_Factory(Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(salesforceListenerProvider));
  }

  public static SettingsRouter_Factory create(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    return new SettingsRouter_Factory(fragmentProvider, salesforceListenerProvider);
  }

  public static SettingsRouter newInstance(SettingsFragment fragment,
      SalesforceListener salesforceListener) {
    return new SettingsRouter(fragment, salesforceListener);
  }
}
