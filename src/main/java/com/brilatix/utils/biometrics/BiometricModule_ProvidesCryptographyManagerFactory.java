/*
 * Adapts BiometricModule.providesCryptographyManager() to Dagger's Factory interface, so the graph
 * can ask for a CryptographyManager. The factory holds one module object and forwards each get()
 * to the static helper, which calls the module method again each time.
 */
package com.brilatix.utils.biometrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BiometricModule_ProvidesCryptographyManagerFactory implements Factory<CryptographyManager> {
  public final BiometricModule module;

  public BiometricModule_ProvidesCryptographyManagerFactory(BiometricModule module) {
    this.module = module;
  }

  @Override
  public CryptographyManager get() {
    return providesCryptographyManager(module);
  }

  public static BiometricModule_ProvidesCryptographyManagerFactory create(BiometricModule module) {
    return new BiometricModule_ProvidesCryptographyManagerFactory(module);
  }

  // A null from the module method is rejected with an exception here instead of being handed on to
  // whatever needs the manager.
  public static CryptographyManager providesCryptographyManager(BiometricModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCryptographyManager());
  }
}
