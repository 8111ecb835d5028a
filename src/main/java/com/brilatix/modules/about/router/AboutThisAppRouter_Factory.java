/*
 * Supplies AboutThisAppRouter instances to Dagger by taking an AboutThisAppFragment from one
 * provider and passing it to the router's constructor.
 */
package com.brilatix.modules.about.router;

import com.brilatix.modules.about.view.AboutThisAppFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutThisAppRouter_Factory implements Factory<AboutThisAppRouter> {
  public final Provider<AboutThisAppFragment> fragmentProvider;

  public AboutThisAppRouter_Factory(Provider<AboutThisAppFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AboutThisAppRouter get() {
    // Nothing is cached, so every get builds a new router around whatever fragment the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  // javax.inject overload; wraps the provider with Providers.asDaggerProvider before delegating to
  // the constructor.
  public static AboutThisAppRouter_Factory create(
      javax.inject.Provider<AboutThisAppFragment> fragmentProvider) {
    return new AboutThisAppRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static AboutThisAppRouter_Factory create(
      Provider<AboutThisAppFragment> fragmentProvider) {
    return new AboutThisAppRouter_Factory(fragmentProvider);
  }

  // Constructor shortcut, used by get and by callers that hold a fragment directly.
  public static AboutThisAppRouter newInstance(AboutThisAppFragment fragment) {
    return new AboutThisAppRouter(fragment);
  }
}
