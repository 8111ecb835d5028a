/*
 * Creates FavoritesEditorRouter objects, each bound to the FavoritesEditorFragment supplied by its
 * stored provider. The empty scope metadata marks the binding unscoped, so get() never reuses a
 * previous router.
 */
package com.brilatix.liftoff.modules.favoriteseditor.router;

import com.brilatix.liftoff.modules.favoriteseditor.view.FavoritesEditorFragment;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FavoritesEditorRouter_Factory implements Factory<FavoritesEditorRouter> {
  private final Provider<FavoritesEditorFragment> fragmentProvider;

  public FavoritesEditorRouter_Factory(Provider<FavoritesEditorFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FavoritesEditorRouter get() {
    // Resolves the fragment lazily at each call rather than once at construction.
    return newInstance(fragmentProvider.get());
  }

  // One create overload wraps a javax.inject.Provider; the other stores a dagger.internal.Provider
  // unchanged.
  public static FavoritesEditorRouter_Factory create(
      javax.inject.Provider<FavoritesEditorFragment> fragmentProvider) {
    return new FavoritesEditorRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static FavoritesEditorRouter_Factory create(
      Provider<FavoritesEditorFragment> fragmentProvider) {
    return new FavoritesEditorRouter_Factory(fragmentProvider);
  }

  // Direct construction path that takes a fragment the caller already has.
  public static FavoritesEditorRouter newInstance(FavoritesEditorFragment fragment) {
    return new FavoritesEditorRouter(fragment);
  }
}
