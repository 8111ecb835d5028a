/*
 * Supplies MobileAccessSwitchPresenter instances for dependency injection. get pulls a
 * LocalizedStringsProvider from the held provider and passes it to newInstance, which calls the
 * presenter's constructor.
 */
package com.brilatix.mobileaccess.modules._switch.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileAccessSwitchPresenter_Factory implements Factory<MobileAccessSwitchPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public MobileAccessSwitchPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public MobileAccessSwitchPresenter get() {
    // Nothing is cached: each call fetches the dependency again and constructs a new presenter.
    return newInstance(localizationProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider, so both overloads end up
   * storing the same field type.
   */
  public static MobileAccessSwitchPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider) {
    return new MobileAccessSwitchPresenter_Factory(Providers.asDaggerProvider(localizationProvider));
  }

  public static MobileAccessSwitchPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new MobileAccessSwitchPresenter_Factory(localizationProvider);
  }

  /**
   * Builds a presenter directly from a dependency the caller already has, bypassing the provider.
   */
  public static MobileAccessSwitchPresenter newInstance(LocalizedStringsProvider localizationProvider) {
    return new MobileAccessSwitchPresenter(localizationProvider);
  }
}
