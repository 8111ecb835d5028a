/*
 * Supplies the DispatchersProvider bound under the DefaultDispatchersProvider qualifier. create()
 * hands out one shared factory, and each get() goes through the static
 * provideCoroutineDispatchers(). That method asks CoroutinesModule.Companion for the value and
 * rejects a null result. The metadata marks the binding Singleton, but the factory keeps no value
 * between calls.
 */
package com.brilatix.core.data.repository.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    return provideCoroutineDispatchers();
  }

  public static CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory create() {
    // Every call returns the same factory, because the holder class builds INSTANCE once, when it
    // is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideCoroutineDispatchers() {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.Companion.provideCoroutineDispatchers());
  }

  public static final class InstanceHolder {
    public static final CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory INSTANCE = new CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory();

    private InstanceHolder() {}
  }
}
