/*
 * Supplies an existing BiometricToggleActivity with its TokenProvider through field injection,
 * because the activity is created elsewhere and not by this class. injectMembers resolves a
 * TokenProvider from the stored provider and hands it to injectTokenProvider, which writes the
 * activity field directly. Code that reads tokenProvider therefore needs injectMembers to have run
 * on that instance first.
 */
package com.brilatix.modules.privacysecurity.view;

import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricToggleActivity_MembersInjector implements MembersInjector<BiometricToggleActivity> {
  public final Provider<TokenProvider> tokenProvider;

  public BiometricToggleActivity_MembersInjector(Provider<TokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public void injectMembers(BiometricToggleActivity instance) {
    // A new lookup happens on every injection, so two activities get whatever the provider returns
    // for each call.
    injectTokenProvider(instance, tokenProvider.get());
  }

  public static MembersInjector<BiometricToggleActivity> create(
      javax.inject.Provider<TokenProvider> tokenProvider) {
    return new BiometricToggleActivity_MembersInjector(Providers.asDaggerProvider(tokenProvider));
  }

  public static MembersInjector<BiometricToggleActivity> create(
      Provider<TokenProvider> tokenProvider) {
    return new BiometricToggleActivity_MembersInjector(tokenProvider);
  }

  // The annotation names the exact field being set. The direct assignment below needs that field
  // to stay visible within this package, so making it private breaks this method.
  @InjectedFieldSignature("com.brilatix.modules.privacysecurity.view.BiometricToggleActivity.tokenProvider")
  public static void injectTokenProvider(BiometricToggleActivity instance,
      TokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }
}
