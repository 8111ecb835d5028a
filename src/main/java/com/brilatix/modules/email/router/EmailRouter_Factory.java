/*
 * Builds EmailRouter objects for Dagger: the factory holds a provider of the EmailFragment, and
 * each get() asks that provider for a fragment and passes it to newInstance, which constructs a
 * router around it. The two static create overloads accept either Dagger's own provider type or a
 * javax.inject provider, and wrap the latter before storing it.
 */
package com.brilatix.modules.email.router;

import com.brilatix.modules.email.view.EmailFragment;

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
public final class EmailRouter_Factory implements Factory<EmailRouter> {
  public final Provider<EmailFragment> fragmentProvider;

  public EmailRouter_Factory(Provider<EmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmailRouter get() {
    // Nothing is cached, so every call asks the provider again and returns a new router.
    return newInstance(fragmentProvider.get());
  }

  public static EmailRouter_Factory create(Provider<EmailFragment> fragmentProvider) {
    return new EmailRouter_Factory(fragmentProvider);
  }

  public static EmailRouter_Factory create(
      javax.inject.Provider<EmailFragment> fragmentProvider) {
    return new EmailRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static EmailRouter newInstance(EmailFragment fragment) {
    return new EmailRouter(fragment);
  }
}
