/*
 * Produces a new CompanyDetailsRouter on each get() from whatever CompanyDetailsFragment its
 * provider returns. DaggerCompanyDetailsComponent wraps this factory in DoubleCheck, so that
 * component ends up with one router. The javax.inject overload of create adapts its provider,
 * while the other stores the provider as is.
 */
package com.brilatix.modules.companydetails.router;

import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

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
public final class CompanyDetailsRouter_Factory implements Factory<CompanyDetailsRouter> {
  public final Provider<CompanyDetailsFragment> fragmentProvider;

  public CompanyDetailsRouter_Factory(Provider<CompanyDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CompanyDetailsRouter get() {
    // The fragment is fetched when get() runs, not when the factory is created.
    return newInstance(fragmentProvider.get());
  }

  public static CompanyDetailsRouter_Factory create(
      javax.inject.Provider<CompanyDetailsFragment> fragmentProvider) {
    return new CompanyDetailsRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CompanyDetailsRouter_Factory create(
      Provider<CompanyDetailsFragment> fragmentProvider) {
    return new CompanyDetailsRouter_Factory(fragmentProvider);
  }

  public static CompanyDetailsRouter newInstance(CompanyDetailsFragment fragment) {
    return new CompanyDetailsRouter(fragment);
  }
}
