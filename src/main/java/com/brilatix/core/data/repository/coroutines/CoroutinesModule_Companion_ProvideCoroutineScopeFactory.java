/*
 * Supplies the CoroutineScope bound under the DefaultCoroutineScope qualifier. create() hands out
 * one shared factory, and get() forwards to the static provideCoroutineScope(), which calls
 * CoroutinesModule.Companion.provideCoroutineScope() and throws if the result is null.
 */
package com.brilatix.core.data.repository.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata names no scope, so nothing here keeps the scope between get() calls, and each
 * call reaches the module method again.
 */
@ScopeMetadata
@QualifierMetadata("com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutinesModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.Companion.provideCoroutineScope());
  }

  public static final class InstanceHolder {
    public static final CoroutinesModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new CoroutinesModule_Companion_ProvideCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
