package com.brilatix.listui.qr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brilatix.core.utils.extensions.getIfOrElse
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Holds all the relevant state to keep track internally for State hoisting
 * to the parent
 */
class CountdownComponentState private constructor(
    var isLoading: MutableState<Boolean>,
    var timerDuration: MutableState<Long>,
    var isPaused: MutableState<Boolean>,
    var timeFormatPattern: MutableState<String>,
    var runOnCompleteOnTimerStop: MutableState<Boolean>
) {

    companion object {
        @Composable
        fun newInstance(
            isLoading: MutableState<Boolean>,
            timerDuration: Long,
            isPaused: Boolean = false
        ): CountdownComponentState {
            // Each remember has no key, so the arguments are read only on first composition. Later
            // argument changes are ignored; use start, pause or stop instead.
            val timerDurationState = remember { mutableStateOf(timerDuration) }
            val isPausedState = remember { mutableStateOf(isPaused) }
            // Durations are in milliseconds. For example, 3_600_000 gives "HH:mm:ss" and 3_599_999
            // gives "mm:ss".
            val timeFormatPatternState = remember {
                mutableStateOf(
                    (timerDuration.toDuration(DurationUnit.MILLISECONDS).inWholeHours >= 1L)
                        .getIfOrElse("HH:mm:ss", "mm:ss")
                )
            }
            val runOnCompleteOnTimerStopState = remember {
                mutableStateOf(true)
            }
            return CountdownComponentState(
                isLoading, timerDurationState, isPausedState,
                timeFormatPatternState, runOnCompleteOnTimerStopState
            )
        }
    }

    /**
     * Pauses the current state, causing the timer to pause
     */
    fun pause() {
        // Only flips the flag. The duration stays as it is.
        isPaused.value = true
    }

    /**
     * Resumes the current timer
     */
    fun start() {
        isPaused.value = false
    }

    /**
     * Stops the current timer, with the option to run the on complete action
     * or not
     */
    fun stop(runOnComplete: Boolean = true) {
        // Set before restarting, so the flag is already in place when this short countdown ends.
        runOnCompleteOnTimerStop.value = runOnComplete
        // Stopping is done as an unpaused 1 ms countdown rather than a separate stopped state.
        start(1L, true)
    }

    /**
     * Starts the current timer with the given duration
     * @param timerDuration the given amount to set
     * @param start starts the timer immediately
     */
    fun start(timerDuration: Long, start: Boolean = true) {
        this.timerDuration.value = timerDuration
        isPaused.value = !start
        // Recomputed here because the pattern remembered at creation never follows later
        // durations.
        timeFormatPattern.value = (timerDuration.toDuration(DurationUnit.MILLISECONDS).inWholeHours >= 1L)
            .getIfOrElse("HH:mm:ss", "mm:ss")
    }
}
