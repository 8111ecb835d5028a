/*
 * Keeps one provider per dependency and resolves nothing until injectMembers runs. That method
 * then takes one value from each provider and writes it into the application. The two create
 * overloads end in the same constructor: one takes the library's Provider type as it is, the other
 * first adapts javax.inject providers. Each static inject method is the only place its field is
 * assigned, so injectMembers and any other caller set a field the same way. Because these methods
 * write HqoApplication's fields directly, those fields must be visible from this package.
 */
package com.brilatix.app;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope;
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.TrackEventListener;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fills fields of the existing HqoApplication, the DaggerApplication injector first. The two
 * qualifiers select the default coroutine scope and dispatchers bindings for the matching fields.
 */
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HqoApplication_MembersInjector implements MembersInjector<HqoApplication> {
  // Supplies the DispatchingAndroidInjector that DaggerApplication's own injector stores. Unlike
  // the other five providers, it has no setter in this class.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackEventListener> trackEventListenerProvider;

  // Must supply the binding marked with the DefaultCoroutineScope qualifier, the one carried by
  // injectDefaultCoroutinesScope.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  // Only stores the six providers; no binding is resolved here, so building the injector fetches
  // nothing.
  public HqoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackEventListener> trackEventListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider,
      Provider<LocalLoggerListener> localLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackEventListenerProvider = trackEventListenerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
    this.localLoggerProvider = localLoggerProvider;
  }

  // Takes the library's own Provider type and passes each provider through unchanged.
  public static MembersInjector<HqoApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackEventListener> trackEventListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider,
      Provider<LocalLoggerListener> localLoggerProvider) {
    return new HqoApplication_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, trackEventListenerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider, localLoggerProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads produce
  // the same kind of injector.
  public static MembersInjector<HqoApplication> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackEventListener> trackEventListenerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider) {
    return new HqoApplication_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackEventListenerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider), Providers.asDaggerProvider(localLoggerProvider));
  }

  // Calls get() on each provider once per call, so injecting the same instance twice resolves
  // every binding again. Whether the values are new or shared depends on each binding's scope.
  @Override
  public void injectMembers(HqoApplication instance) {
    // Hands the field declared by DaggerApplication to that superclass's injector. The five calls
    // below write HqoApplication's own fields through the static setters.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTrackEventListener(instance, trackEventListenerProvider.get());
    injectDefaultCoroutinesScope(instance, defaultCoroutinesScopeProvider.get());
    injectDefaultDispatchersProvider(instance, defaultDispatchersProvider.get());
    injectLocalLogger(instance, localLoggerProvider.get());
  }

  // Assigns with no null check, so a null from the provider is stored as it is. The target field
  // must be at least package-visible in com.brilatix.app for this assignment to compile.
  @InjectedFieldSignature("com.brilatix.app.HqoApplication.sharedPreferences")
  public static void injectSharedPreferences(HqoApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.brilatix.app.HqoApplication.trackEventListener")
  public static void injectTrackEventListener(HqoApplication instance,
      TrackEventListener trackEventListener) {
    instance.trackEventListener = trackEventListener;
  }

  // The qualifier ties this field to the scope bound under DefaultCoroutineScope rather than to
  // any other CoroutineScope binding.
  @DefaultCoroutineScope
  @InjectedFieldSignature("com.brilatix.app.HqoApplication.defaultCoroutinesScope")
  public static void injectDefaultCoroutinesScope(HqoApplication instance,
      CoroutineScope defaultCoroutinesScope) {
    instance.defaultCoroutinesScope = defaultCoroutinesScope;
  }

  // The qualifier ties this field to the DispatchersProvider bound under
  // DefaultDispatchersProvider.
  @DefaultDispatchersProvider
  @InjectedFieldSignature("com.brilatix.app.HqoApplication.defaultDispatchersProvider")
  public static void injectDefaultDispatchersProvider(HqoApplication instance,
      DispatchersProvider defaultDispatchersProvider) {
    instance.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // This is the last assignment in injectMembers, so the logger is still unset while the earlier
  // fields are written.
  @InjectedFieldSignature("com.brilatix.app.HqoApplication.localLogger")
  public static void injectLocalLogger(HqoApplication instance, LocalLoggerListener localLogger) {
    instance.localLogger = localLogger;
  }
}
