/*
 * Builds HidWalletRouter objects for Dagger from a single HidWalletFragment provider. The create
 * method stores the provider, and each get() fetches the fragment and passes it to newInstance,
 * which calls the router constructor. No scope or qualifier is recorded, so every get() yields a
 * new router.
 */
package com.brilatix.mobileaccess.modules.hidwallet.router;

import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment;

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
public final class HidWalletRouter_Factory implements Factory<HidWalletRouter> {
  public final Provider<HidWalletFragment> fragmentProvider;

  public HidWalletRouter_Factory(Provider<HidWalletFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HidWalletRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static HidWalletRouter_Factory create(
      javax.inject.Provider<HidWalletFragment> fragmentProvider) {
    // Wraps the javax.inject provider into Dagger's Provider type before storing it.
    return new HidWalletRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static HidWalletRouter_Factory create(Provider<HidWalletFragment> fragmentProvider) {
    return new HidWalletRouter_Factory(fragmentProvider);
  }

  public static HidWalletRouter newInstance(HidWalletFragment fragment) {
    return new HidWalletRouter(fragment);
  }
}
