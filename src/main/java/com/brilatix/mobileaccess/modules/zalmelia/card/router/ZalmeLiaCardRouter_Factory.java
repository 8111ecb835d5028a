/*
 * Supplies ZalmeLiaCardRouter instances for dependency injection. The factory holds a provider of
 * the card fragment, and each get() call pulls a fragment from it and passes it to newInstance,
 * which calls the router constructor. The create overloads accept either a javax.inject provider,
 * adapted through Providers.asDaggerProvider, or a Dagger provider stored as is.
 */
package com.brilatix.mobileaccess.modules.zalmelia.card.router;

import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZalmeLiaCardRouter_Factory implements Factory<ZalmeLiaCardRouter> {
  public final Provider<ZalmeLiaCardFragment> fragmentProvider;

  public ZalmeLiaCardRouter_Factory(Provider<ZalmeLiaCardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ZalmeLiaCardRouter get() {
    // Nothing is cached here, so every call returns a new router; any reuse has to come from
    // whatever wraps this factory.
    return newInstance(fragmentProvider.get());
  }

  public static ZalmeLiaCardRouter_Factory create(
      javax.inject.Provider<ZalmeLiaCardFragment> fragmentProvider) {
    return new ZalmeLiaCardRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static ZalmeLiaCardRouter_Factory create(
      Provider<ZalmeLiaCardFragment> fragmentProvider) {
    return new ZalmeLiaCardRouter_Factory(fragmentProvider);
  }

  public static ZalmeLiaCardRouter newInstance(ZalmeLiaCardFragment fragment) {
    return new ZalmeLiaCardRouter(fragment);
  }
}
