/*
 * Builds OpenSourceLicensesRepositoryImpl for Dagger from an Android Context. get() reads the
 * context provider and hands the result to newInstance, which makes a fresh repository on each
 * call. The create overloads wrap a javax.inject provider into Dagger's own Provider type or keep
 * a Dagger one as is.
 */
package com.brilatix.app.data.opensourcelicenses.repositories;

import android.content.Context;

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
public final class OpenSourceLicensesRepositoryImpl_Factory implements Factory<OpenSourceLicensesRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public OpenSourceLicensesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSourceLicensesRepositoryImpl get() {
    // The Context is fetched at each get(), so which Context the repository receives is decided by
    // the binding, not here.
    return newInstance(contextProvider.get());
  }

  public static OpenSourceLicensesRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new OpenSourceLicensesRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static OpenSourceLicensesRepositoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new OpenSourceLicensesRepositoryImpl_Factory(contextProvider);
  }

  public static OpenSourceLicensesRepositoryImpl newInstance(Context context) {
    return new OpenSourceLicensesRepositoryImpl(context);
  }
}
