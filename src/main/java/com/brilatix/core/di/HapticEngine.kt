/*
 * Declares calls for raw vibration effects, per-view feedback by effect id, and result-specific
 * haptics.
 */
package com.brilatix.core.di

import android.os.VibrationEffect
import android.view.View

interface HapticEngine {
    fun performVibrationEffect(vibrationEffect: VibrationEffect)
    fun performHapticFeedback(view: View, effectId: Int)
    fun triggerSuccessHaptic()
    fun triggerWarningHaptic()
    fun triggerErrorHaptic()
}
