/*
 * Produces OpenSourceLicensesRouter objects bound to an OpenSourceLicensesFragment taken from the
 * held provider. get() asks that provider on every call and returns a new router each time,
 * leaving any reuse to whatever wraps this factory, as the licenses component does with
 * DoubleCheck.
 */
package com.brilatix.modules.opensourcelicenses.router;

import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment;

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
public final class OpenSourceLicensesRouter_Factory implements Factory<OpenSourceLicensesRouter> {
  public final Provider<OpenSourceLicensesFragment> fragmentProvider;

  public OpenSourceLicensesRouter_Factory(Provider<OpenSourceLicensesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpenSourceLicensesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // Converts a javax.inject provider so callers holding either provider type get an equivalent
  // factory.
  public static OpenSourceLicensesRouter_Factory create(
      javax.inject.Provider<OpenSourceLicensesFragment> fragmentProvider) {
    return new OpenSourceLicensesRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static OpenSourceLicensesRouter_Factory create(
      Provider<OpenSourceLicensesFragment> fragmentProvider) {
    return new OpenSourceLicensesRouter_Factory(fragmentProvider);
  }

  // Bypasses providers entirely for callers that already have the fragment.
  public static OpenSourceLicensesRouter newInstance(OpenSourceLicensesFragment fragment) {
    return new OpenSourceLicensesRouter(fragment);
  }
}
