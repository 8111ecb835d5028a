/*
 * Calls onReached once a set number of clicks arrive, each within a maximum interval of the one
 * before it.
 */
package com.brilatix.modules.about.view

import android.view.View

abstract class ContinuousClicksListener constructor(
    private val clicksCount: Int,
    private val maxInterval: Long,
) : View.OnClickListener {

    private var lastTimeMs: Long = 0
    private var clickCount: Int = 0

    abstract fun onReached()

    override fun onClick(v: View?) {
        with(System.currentTimeMillis()) {
            // A gap of at least maxInterval clears the run, and that click itself is not counted.
            // Because the count is checked for equality only, onReached fires once per run.
            if (lastTimeMs != 0L && (this - lastTimeMs) >= maxInterval) {
                clickCount = 0
                lastTimeMs = 0
            } else {
                lastTimeMs = this
                clickCount++

                if (clickCount == clicksCount) {
                    onReached()
                }
            }
        }
    }
}
