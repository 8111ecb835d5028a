/*
 * Reports the wall-clock seconds since the last start() call as a two-decimal string, or zero
 * before any start.
 */
package com.oblevex.justinmobile.obscured

object ElapsedTimer {
    private var startTimeMillis: Long? = null

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun formatElapsed(): String {
        val elapsedTime = startTimeMillis?.let { System.currentTimeMillis() - it } ?: 0L
        return "%.2f".format(elapsedTime / 1000.0) // formatted to 2 decimal places
    }
}
