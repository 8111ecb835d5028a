/*
 * Builds CompaniesRouter objects by taking a CompaniesFragment from a held provider on each get()
 * call and passing it to the router constructor. The two create overloads differ only in whether
 * the incoming javax.inject provider is first adapted to Dagger's Provider type. newInstance is
 * the single construction path that both get() and outside callers use.
 */
package com.brilatix.modules.companies.router;

import com.brilatix.modules.companies.view.CompaniesFragment;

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
public final class CompaniesRouter_Factory implements Factory<CompaniesRouter> {
  public final Provider<CompaniesFragment> fragmentProvider;

  public CompaniesRouter_Factory(Provider<CompaniesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CompaniesRouter get() {
    // Nothing is cached here. Each call asks fragmentProvider for a fragment again and builds a
    // fresh router, so any single-instance behaviour must come from whoever wraps this factory.
    return newInstance(fragmentProvider.get());
  }

  public static CompaniesRouter_Factory create(
      javax.inject.Provider<CompaniesFragment> fragmentProvider) {
    return new CompaniesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static CompaniesRouter_Factory create(Provider<CompaniesFragment> fragmentProvider) {
    return new CompaniesRouter_Factory(fragmentProvider);
  }

  // Passes the fragment straight through with no null check.
  public static CompaniesRouter newInstance(CompaniesFragment fragment) {
    return new CompaniesRouter(fragment);
  }
}
