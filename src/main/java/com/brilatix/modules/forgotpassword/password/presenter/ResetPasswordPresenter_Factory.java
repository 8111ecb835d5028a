/*
 * Supplies ResetPasswordPresenter instances for dependency injection from seven providers, one per
 * constructor argument. The create overloads accept either javax.inject or Dagger providers,
 * converting the former, and store them. get reads each provider and passes the values to
 * newInstance, which calls the presenter constructor directly. newInstance can also be called on
 * its own when the arguments are already at hand.
 */
package com.brilatix.modules.forgotpassword.password.presenter;

import android.content.Context;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier names recorded here match the scope and dispatcher dependencies, whose bindings
 * are looked up by qualifier and not by type alone.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  // Providers are held rather than values, so each get call reads them again instead of reusing
  // values captured at construction.
  public final Provider<Context> contextProvider;

  public final Provider<ResetPasswordContract.Router> routerProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers unchanged; nothing is read from them until get.
  public ResetPasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each call reads all seven providers in constructor order and builds a new presenter; whether
    // the arguments are shared between presenters depends on what each provider returns.
    return newInstance(contextProvider.get(), routerProvider.get(), forgotPasswordRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Wraps every javax.inject provider with Providers.asDaggerProvider, so the fields hold Dagger's
  // Provider type whichever overload is used.
  public static ResetPasswordPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResetPasswordContract.Router> routerProvider,
      javax.inject.Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ResetPasswordPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(forgotPasswordRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes Dagger providers as they are, without wrapping.
  public static ResetPasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ResetPasswordPresenter_Factory(contextProvider, routerProvider, forgotPasswordRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // A plain constructor call with no null checks of its own; argument order must match the
  // presenter constructor, and the distinct parameter types let the compiler enforce that.
  public static ResetPasswordPresenter newInstance(Context context, ResetPasswordContract.Router router,
      ForgotPasswordRepository forgotPasswordRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new ResetPasswordPresenter(context, router, forgotPasswordRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
