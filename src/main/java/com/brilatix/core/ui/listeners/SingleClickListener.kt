/*
 * Runs onSingleClick only when delayMs has passed since the last click, timed by one timestamp
 * shared across every instance.
 */
package com.brilatix.core.ui.listeners

import android.view.View
import kotlin.jvm.JvmField

abstract class SingleClickListener(
    val delayMs: Long = DEFAULT_DELAY_MS
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMs = System.currentTimeMillis()
        if (currentTimeMs - timeOfLastClick >= delayMs) {
            onSingleClick(v)
        }
        // This is set on ignored clicks too, so with 500 ms, clicks at 0, 400 and 800 ms run only
        // the first.
        timeOfLastClick = currentTimeMs
    }

    abstract fun onSingleClick(view: View)

    companion object {
        private const val DEFAULT_DELAY_MS = 500L

        @JvmField
        var timeOfLastClick = 0L
    }
}
