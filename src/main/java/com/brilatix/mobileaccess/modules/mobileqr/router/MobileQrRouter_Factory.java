/*
 * Supplies MobileQrRouter instances for dependency injection: the factory keeps a provider of the
 * QR fragment, and each get() call asks it for a fragment and passes that to newInstance, which
 * constructs a fresh router.
 */
package com.brilatix.mobileaccess.modules.mobileqr.router;

import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment;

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
public final class MobileQrRouter_Factory implements Factory<MobileQrRouter> {
  public final Provider<MobileQrFragment> fragmentProvider;

  public MobileQrRouter_Factory(Provider<MobileQrFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MobileQrRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MobileQrRouter_Factory create(javax.inject.Provider<MobileQrFragment> fragmentProvider) {
    // Wraps the javax.inject provider so that the stored field is a dagger.internal.Provider
    // whichever create overload is used.
    return new MobileQrRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static MobileQrRouter_Factory create(Provider<MobileQrFragment> fragmentProvider) {
    return new MobileQrRouter_Factory(fragmentProvider);
  }

  public static MobileQrRouter newInstance(MobileQrFragment fragment) {
    return new MobileQrRouter(fragment);
  }
}
