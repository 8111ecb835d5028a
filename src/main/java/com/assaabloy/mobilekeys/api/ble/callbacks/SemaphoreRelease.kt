/*
 * Returns a single permit to the semaphore each time it is invoked.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks

import java.util.concurrent.Semaphore

public class SemaphoreRelease(
    private val mSemaphore: Semaphore,
) : () -> Unit {
    override fun invoke() {
        mSemaphore.release()
    }
}
