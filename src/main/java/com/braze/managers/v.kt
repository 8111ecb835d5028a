/*
 * Suspending callable that logs a message and then calls a() on its y instance.
 */
package com.braze.managers

import com.braze.support.BrazeLogger.brazelog

class v(sessionHandler: y) : suspend () -> Unit {
    val subscriptionManager: y = sessionHandler

    override suspend fun invoke() {
        subscriptionManager.brazelog { "Ending subscription on a delay" }
        subscriptionManager.a()
    }
}
