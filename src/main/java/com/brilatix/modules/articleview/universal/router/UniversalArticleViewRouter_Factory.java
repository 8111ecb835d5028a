/*
 * Supplies UniversalArticleViewRouter objects to Dagger from one fragment provider. Each get()
 * call resolves the fragment again and passes it to newInstance, which constructs a new router
 * around it. The create overloads either wrap a javax.inject provider or store a Dagger provider
 * unchanged.
 */
package com.brilatix.modules.articleview.universal.router;

import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment;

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
public final class UniversalArticleViewRouter_Factory implements Factory<UniversalArticleViewRouter> {
  public final Provider<UniversalArticleViewFragment> fragmentProvider;

  public UniversalArticleViewRouter_Factory(Provider<UniversalArticleViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UniversalArticleViewRouter get() {
    // A new router is built on every call, so any sharing of routers must come from a caching
    // wrapper around this factory.
    return newInstance(fragmentProvider.get());
  }

  public static UniversalArticleViewRouter_Factory create(
      javax.inject.Provider<UniversalArticleViewFragment> fragmentProvider) {
    return new UniversalArticleViewRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static UniversalArticleViewRouter_Factory create(
      Provider<UniversalArticleViewFragment> fragmentProvider) {
    return new UniversalArticleViewRouter_Factory(fragmentProvider);
  }

  public static UniversalArticleViewRouter newInstance(UniversalArticleViewFragment fragment) {
    return new UniversalArticleViewRouter(fragment);
  }
}
