/*
 * Declares scheduling of suspending tasks, each passed as a function taking a continuation, to run
 * either at once or after a delay in milliseconds, plus registration of no-argument completion
 * listeners.
 */
package com.assaabloy.mobilekeys.api.analytics.scheduling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TaskScheduler {

    void addCompletionListener(@NotNull Function0<Unit> listener);

    void schedule(@NotNull Function1<? super Continuation<? super Unit>, ?> task);

    void scheduleDelayed(int delayMs,
                         @NotNull Function1<? super Continuation<? super Unit>, ?> task);
}
