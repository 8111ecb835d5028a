/*
 * Drives the haptic samples screen. Once a view is bound, onViewCreated sends it every effect
 * whose minimum API level the device meets. Each row tap becomes either a View haptic feedback
 * constant or a VibrationEffect, which is handed to hapticEngine. The only state is the nullable
 * view reference, set by bindView and cleared by unbindView. bindView must run before
 * onViewCreated, because with no view bound the list is silently dropped.
 */
package com.brilatix.modules.locallogger.haptic.presenter

import android.os.Build
import android.os.VibrationEffect
import android.view.HapticFeedbackConstants
import android.view.View

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.HapticEngine
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.locallogger.haptic.adapter.HapticFeedbackEffects
import com.brilatix.modules.locallogger.haptic.contract.HapticSamplesContract
import com.brilatix.services.TrackRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Router, engine, track repository, coroutine scope and dispatchers all come from Dagger. The last
 * three are only passed on to CommonPresenter.
 */
class HapticSamplesPresenter @Inject constructor(
    val router: HapticSamplesContract.Router,
    val hapticEngine: HapticEngine,
    private val trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    HapticSamplesContract.Presenter {

    /**
     * Null before bindView, after unbindView, or when the bound object does not implement the
     * contract View, because the as? cast yields null instead of throwing. Its one use goes
     * through a safe call.
     */
    var view: HapticSamplesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? HapticSamplesContract.View
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // The filter keeps declaration order. On an API 30 device, DRAG_START, TOGGLE_OFF and
        // TOGGLE_ON (level 34) and CUSTOM_EFFECT_COMPOSED (level 31) fail the check, so 19 of the
        // 23 entries are sent.
        view?.submitList(HapticFeedbackEffects.values().filter {
            Build.VERSION.SDK_INT >= it.minApiLevel
        })
    }

    /**
     * The parameter view shadows the view property, so in this body view is always the tapped
     * android View. The when names every constant, so each new enum entry needs its own branch
     * here.
     */
    override fun handleHapticFeedbackClick(view: View, effect: HapticFeedbackEffects) {
        when (effect) {
            // The sixteen feedback-constant entries play through the tapped View. The remaining
            // seven need no View.
            HapticFeedbackEffects.CLOCK_TICK -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.CLOCK_TICK)
            HapticFeedbackEffects.CONFIRM -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.CONFIRM)
            HapticFeedbackEffects.CONTEXT_CLICK -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.CONTEXT_CLICK)
            HapticFeedbackEffects.DRAG_START -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.DRAG_START)
            HapticFeedbackEffects.GESTURE_END -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.GESTURE_END)
            HapticFeedbackEffects.GESTURE_START -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.GESTURE_START)
            HapticFeedbackEffects.KEYBOARD_PRESS -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.KEYBOARD_PRESS)
            HapticFeedbackEffects.KEYBOARD_RELEASE -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.KEYBOARD_RELEASE)
            HapticFeedbackEffects.KEYBOARD_TAP -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.KEYBOARD_TAP)
            HapticFeedbackEffects.LONG_PRESS -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.LONG_PRESS)
            HapticFeedbackEffects.REJECT -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.REJECT)
            HapticFeedbackEffects.TEXT_HANDLE_MOVE -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            HapticFeedbackEffects.TOGGLE_OFF -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.TOGGLE_OFF)
            HapticFeedbackEffects.TOGGLE_ON -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.TOGGLE_ON)
            HapticFeedbackEffects.VIRTUAL_KEY -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.VIRTUAL_KEY)
            HapticFeedbackEffects.VIRTUAL_KEY_RELEASE -> hapticEngine.performHapticFeedback(view, HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)

            // createPredefined needs API 29, which matches these entries' Q minimum.
            HapticFeedbackEffects.EFFECT_CLICK -> hapticEngine.performVibrationEffect(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            HapticFeedbackEffects.EFFECT_DOUBLE_CLICK -> hapticEngine.performVibrationEffect(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
            HapticFeedbackEffects.EFFECT_HEAVY_CLICK -> hapticEngine.performVibrationEffect(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
            HapticFeedbackEffects.EFFECT_TICK -> hapticEngine.performVibrationEffect(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))

            // createWaveform pairs timings[i] in milliseconds with amplitudes[i] from 0 to 255, so
            // both arrays must stay the same length, here 20. The total length is 975 ms, and
            // steps with amplitude 0 are silent, such as the 300 ms step. The repeat index -1
            // plays the waveform once.
            HapticFeedbackEffects.CUSTOM_EFFECT_WAVEFORM -> {
                hapticEngine.performVibrationEffect(VibrationEffect.createWaveform(
                    longArrayOf(
                        25L, 
                        25L, 
                        50L, 
                        25L, 
                        25L, 
                        25L, 
                        25L, 
                        25L, 
                        25L, 
                        25L, 
                        75L, 
                        25L, 
                        25L, 
                        300L, 
                        25L, 
                        25L, 
                        150L, 
                        25L, 
                        25L, 
                        25L
                    ), 
                    intArrayOf(
                        38,  
                        77,  
                        79,  
                        84,  
                        92,  
                        99,  
                        121, 
                        143, 
                        180, 
                        217, 
                        255, 
                        170, 
                        85,  
                        0,   
                        85,  
                        170, 
                        255, 
                        170, 
                        85,  
                        0    
                    ),
                    -1
                ))
            }

            // The same pairing rule applies, with 12 entries in each array. Five 50 ms steps and a
            // 100 ms step climb to the full amplitude of 255. A 350 ms silent gap at amplitude 0
            // follows. Four 25 ms steps and a 200 ms step then climb again, for 1000 ms in all,
            // played once.
            HapticFeedbackEffects.CUSTOM_EFFECT_RAMP_UP ->
                hapticEngine.performVibrationEffect(
                    VibrationEffect.createWaveform(
                        longArrayOf(
                            50L,  // Ramp up
                            50L,
                            50L,
                            50L,
                            50L,
                            100L,
                            350L,
                            25L,
                            25L,
                            25L,
                            25L,
                            200L
                        ),
                        intArrayOf(
                            33,
                            51,   // 20%
                            75,   // 30%
                            113,  // 40%
                            170,
                            255,  // 100%
                            0,    // Off
                            38,   // 15%
                            62,   // 25%
                            100,  // 40%
                            160,  // 60%
                            255   // 100%
                        ),
                        -1
                    )
                )

            // Plays two SPIN primitives at scales 0.8 and 0.6, then a THUD at full scale that
            // waits 100 ms after the previous primitive ends. Scales run from 0 to 1.
            HapticFeedbackEffects.CUSTOM_EFFECT_COMPOSED ->
                hapticEngine.performVibrationEffect(
                    VibrationEffect.startComposition()
                        .addPrimitive(VibrationEffect.Composition.PRIMITIVE_SPIN, 0.8f)
                        .addPrimitive(VibrationEffect.Composition.PRIMITIVE_SPIN, 0.6f)
                        .addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, 1.0f, 100).compose()
                )
        }
    }

    override fun unbindView() {
        // After this, onViewCreated sends nothing until bindView runs again.
        this.view = null
    }
}
