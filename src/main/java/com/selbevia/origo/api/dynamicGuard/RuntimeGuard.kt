/*
 * Runs debugger and hook checks on background coroutines and kills the app's own process when
 * either check reports a hit; hook checks share a timestamp so they run at most once per two
 * seconds.
 */
package com.selbevia.origo.api.dynamicGuard

import android.content.Context
import android.os.Process
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RuntimeGuard(private val context: Context): DynamicGuards() {
    /**
     * Zero lets the first hook check always pass the interval test.
     */
    private var lastCheckTime: Long = 0

    override fun invokeDebuggerDetectionGuard() {
        GlobalScope.launch {
            if (DynamicGuards.isDebuggerDetected()) {
                killProcess()
            }
        }
    }

    override fun invokeHookDetectionGuard() {
        GlobalScope.launch {
            // Hook checks run at most once per interval
            if (isIntervalExpired()) {
                // Stamped before checking, so the interval counts from each check's start.
                lastCheckTime = System.currentTimeMillis()
                if (DynamicGuards.isHookDetected(context)) {
                    killProcess()
                }
            }
        }
    }

    private fun isIntervalExpired(): Boolean {
        // With a last check at 10000 ms, a call at 11500 skips and one at 12001 runs.
        return System.currentTimeMillis() - lastCheckTime > checkInterval
    }

    companion object {
        private val checkInterval = 2000L // Interval in milliseconds

        private fun killProcess() {
            Process.killProcess(Process.myPid())
        }
    }
}
