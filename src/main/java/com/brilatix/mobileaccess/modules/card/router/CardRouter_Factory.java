/*
 * Supplies CardRouter instances by taking a CardFragment from the stored provider and passing it
 * to the CardRouter constructor through newInstance. Each get call builds a fresh router. Whether
 * the fragment is shared between routers depends on the provider given at creation.
 */
package com.brilatix.mobileaccess.modules.card.router;

import com.brilatix.mobileaccess.modules.card.view.CardFragment;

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
public final class CardRouter_Factory implements Factory<CardRouter> {
  public final Provider<CardFragment> fragmentProvider;

  public CardRouter_Factory(Provider<CardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CardRouter get() {
    // The fragment is requested at call time, not when the factory is built, so the router gets
    // whatever the provider yields right now.
    return newInstance(fragmentProvider.get());
  }

  public static CardRouter_Factory create(javax.inject.Provider<CardFragment> fragmentProvider) {
    return new CardRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CardRouter_Factory create(Provider<CardFragment> fragmentProvider) {
    return new CardRouter_Factory(fragmentProvider);
  }

  public static CardRouter newInstance(CardFragment fragment) {
    return new CardRouter(fragment);
  }
}
