/*
 * Supplies SCMobileAccessRouter instances built around the landing-page fragment. get() asks the
 * stored fragment provider for a ZalmeLiaLandFragment and passes it to newInstance, which calls
 * the router constructor. The create overloads wrap javax.inject providers through
 * Providers.asDaggerProvider or keep Dagger providers unchanged, so both kinds end up in the same
 * field.
 */
package com.brilatix.mobileaccess.modules.zalmelia.landingpage.router;

import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment;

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
public final class SCMobileAccessRouter_Factory implements Factory<SCMobileAccessRouter> {
  public final Provider<ZalmeLiaLandFragment> fragmentProvider;

  public SCMobileAccessRouter_Factory(Provider<ZalmeLiaLandFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SCMobileAccessRouter get() {
    // Nothing is cached here, so each call returns a new router bound to whatever fragment the
    // provider yields at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static SCMobileAccessRouter_Factory create(
      javax.inject.Provider<ZalmeLiaLandFragment> fragmentProvider) {
    return new SCMobileAccessRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SCMobileAccessRouter_Factory create(
      Provider<ZalmeLiaLandFragment> fragmentProvider) {
    return new SCMobileAccessRouter_Factory(fragmentProvider);
  }

  public static SCMobileAccessRouter newInstance(ZalmeLiaLandFragment fragment) {
    return new SCMobileAccessRouter(fragment);
  }
}
