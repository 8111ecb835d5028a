/*
 * Every preset builds a VibrationEffect and routes it through performVibrationEffect, while
 * performHapticFeedback hands the effect id to the view itself.
 */
package com.brilatix.app.di.haptic

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import com.brilatix.core.di.HapticEngine
import javax.inject.Inject

/**
 * Plays haptics through the device vibrator; a device without one does nothing.
 */
internal class HapticEngineImpl @Inject constructor(
    private val context: Context
) : HapticEngine {

    /**
     * A getter, not a stored field: the service is looked up on each call, and takeIf turns a
     * device without a vibrator into null, so each effect is skipped.
     */
    private val vibrator: Vibrator?
        get() = context.getSystemService(Vibrator::class.java)?.takeIf { it.hasVibrator() }

    override fun performVibrationEffect(vibrationEffect: VibrationEffect) {
        vibrator?.vibrate(vibrationEffect)
    }

    override fun performHapticFeedback(view: View, effectId: Int) {
        view.performHapticFeedback(effectId)
    }

    override fun triggerSuccessHaptic() {
        performVibrationEffect(VibrationEffect.createOneShot(SHORT_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    override fun triggerWarningHaptic() {
        // Timings alternate off and on, starting with off: 0 ms wait, 30 on, 30 off, 30 on, giving
        // two 30 ms pulses; -1 means no repeat.
        performVibrationEffect(VibrationEffect.createWaveform(longArrayOf(0, SHORT_MS, SHORT_MS, SHORT_MS), -1))
    }

    override fun triggerErrorHaptic() {
        performVibrationEffect(VibrationEffect.createOneShot(LONG_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private companion object {
        const val SHORT_MS = 30L
        const val LONG_MS = 200L
    }
}
