/*
 * Defines the fixed catalog of haptic samples the screen can offer. Each constant carries a
 * display label, a descriptive sentence and the lowest platform API level at which it may be
 * listed. The presenter filters values() by comparing minApiLevel with the running SDK level, and
 * it dispatches clicks on the constant itself. The adapter compares rows by constant identity. The
 * constants fall into three groups, and the presenter plays each group in a different way.
 */
package com.brilatix.modules.locallogger.haptic.adapter

import android.os.Build

/**
 * Constants are singletons with immutable properties, so equality alone identifies an entry.
 * Declaration order is the order in which rows are sent, because filtering keeps that order.
 */
enum class HapticFeedbackEffects(val type: String, val description: String, val minApiLevel: Int) {
    /**
     * These sixteen entries are played through a View as feedback constants, so the presenter
     * needs the tapped row's View for them.
     */
    CLOCK_TICK("Clock tick", "The user has pressed either an hour or minute tick of a Clock.", Build.VERSION_CODES.LOLLIPOP),
    CONFIRM("Confirm", "A haptic effect to signal the confirmation or successful completion of a user interaction.", Build.VERSION_CODES.R),
    CONTEXT_CLICK("Context click", "The user has performed a context click on an object.", Build.VERSION_CODES.M),
    DRAG_START("Drag Start", "The user has started a drag-and-drop gesture. The drag target has just been \"picked up\".", Build.VERSION_CODES.UPSIDE_DOWN_CAKE),
    GESTURE_END("Gesture end", "The user has finished a gesture (e.g. on the soft keyboard).", Build.VERSION_CODES.R),
    GESTURE_START("Gesture start", "The user has started a gesture (e.g. on the soft keyboard).", Build.VERSION_CODES.R),
    KEYBOARD_PRESS("Keyboard press", "The user has pressed a virtual or software keyboard key.", Build.VERSION_CODES.O_MR1),
    KEYBOARD_RELEASE("Keyboard release", "The user has released a virtual keyboard key.", Build.VERSION_CODES.O_MR1),
    KEYBOARD_TAP("Keyboard tap", "The user has pressed a soft keyboard key.", Build.VERSION_CODES.FROYO),
    LONG_PRESS("Long press", "The user has performed a long press on an object that is resulting in an action being performed.", Build.VERSION_CODES.CUPCAKE),
    REJECT("Reject", "A haptic effect to signal the rejection or failure of a user interaction.", Build.VERSION_CODES.R),
    TEXT_HANDLE_MOVE("Text handle move", "The user has performed a selection/insertion handle move on text field.", Build.VERSION_CODES.O_MR1),
    TOGGLE_OFF("Toggle off", "The user has toggled a switch or button into the off position.", Build.VERSION_CODES.UPSIDE_DOWN_CAKE),
    TOGGLE_ON("Toggle on", "The user has toggled a switch or button into the on position.", Build.VERSION_CODES.UPSIDE_DOWN_CAKE),
    VIRTUAL_KEY("Virtual key", "The user has pressed on a virtual on-screen key.", Build.VERSION_CODES.ECLAIR),
    VIRTUAL_KEY_RELEASE("Virtual key release", "The user has released a virtual key.", Build.VERSION_CODES.O_MR1),

    /**
     * These four map to predefined vibration effects, which the platform offers from Q, so they
     * all share that level.
     */
    EFFECT_CLICK("Effect click", "A click effect. Use this effect as a baseline, as it's the most common type of click effect.", Build.VERSION_CODES.Q),
    EFFECT_DOUBLE_CLICK("Effect double click", "A double click effect.", Build.VERSION_CODES.Q),
    EFFECT_HEAVY_CLICK("Effect heavy click", "A heavy click effect. This effect is stronger than \"Effect click\"", Build.VERSION_CODES.Q),
    EFFECT_TICK("Effect tick", "A tick effect. This effect is less strong compared to \"Effect click\".", Build.VERSION_CODES.Q),

    /**
     * The presenter builds these three by hand. The composed one uses primitives, which is why its
     * minimum is the higher level S.
     */
    CUSTOM_EFFECT_WAVEFORM("Custom waveform effect", "A custom waveform vibration effect", Build.VERSION_CODES.O),
    CUSTOM_EFFECT_RAMP_UP("Custom ramp-up effect", "A custom ramp-up vibration effect", Build.VERSION_CODES.O),
    CUSTOM_EFFECT_COMPOSED("Custom composed effect", "A custom composed vibration effect", Build.VERSION_CODES.S),
}
