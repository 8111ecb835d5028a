/*
 * Runs an action on its owner's dispatcher, but only after taking a given number of permits from a
 * semaphore. When invoked, it blocks the calling thread until that many permits are free, then
 * passes a runnable wrapping the action to the dispatcher.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks

import com.assaabloy.mobilekeys.api.internal.dispatch.InternalDispatcher
import java.util.concurrent.Semaphore

public class SemaphoreGuardedAction(
    private val semaphore: Semaphore,
    private val permits: Int,
    private val service: SemaphoreOwner,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // With permits set to 2 and only 1 available, this waits until another permit is released.
        semaphore.acquire(permits)
        val dispatcher = service.dispatcher
        // Hands the action to the owner's dispatcher through the routed call, which yields a Boolean
        InternalDispatcher.dispatch(
            arrayOf<Any?>(
                dispatcher,
                Runnable {
                    runTask(action)
                },
            ),
            -1348905254,
            1348905256,
            System.identityHashCode(dispatcher),
        ) as Boolean
    }

    private fun runTask(action: () -> Unit) {
        action()
    }
}
