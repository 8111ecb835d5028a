/*
 * Supplies LocalLoggerSwitchDialogRouter objects to Dagger, each built around the dialog fragment
 * obtained from the stored provider. DaggerLocalLoggerSwitchComponent passes it a constant
 * fragment provider and wraps it in DoubleCheck, so within that component the router is built
 * once. The create overloads accept javax.inject or Dagger providers, and newInstance builds a
 * router directly from a fragment.
 */
package com.brilatix.modules.locallogger.toggle.router;

import com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment;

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
public final class LocalLoggerSwitchDialogRouter_Factory implements Factory<LocalLoggerSwitchDialogRouter> {
  public final Provider<LocalLoggerSwitchDialogFragment> fragmentProvider;

  public LocalLoggerSwitchDialogRouter_Factory(
      Provider<LocalLoggerSwitchDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalLoggerSwitchDialogRouter get() {
    // Used unwrapped, this builds a fresh router on each call, and the fragment is fetched at that
    // moment, not when the factory is made.
    return newInstance(fragmentProvider.get());
  }

  public static LocalLoggerSwitchDialogRouter_Factory create(
      javax.inject.Provider<LocalLoggerSwitchDialogFragment> fragmentProvider) {
    return new LocalLoggerSwitchDialogRouter_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static LocalLoggerSwitchDialogRouter_Factory create(
      Provider<LocalLoggerSwitchDialogFragment> fragmentProvider) {
    return new LocalLoggerSwitchDialogRouter_Factory(fragmentProvider);
  }

  public static LocalLoggerSwitchDialogRouter newInstance(
      LocalLoggerSwitchDialogFragment fragment) {
    return new LocalLoggerSwitchDialogRouter(fragment);
  }
}
