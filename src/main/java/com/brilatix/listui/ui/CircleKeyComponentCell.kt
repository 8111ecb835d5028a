/*
 * Draws a key icon as a Lottie animation and returns how far that animation has played. The
 * current CircleKeyComponentCellState picks a raw animation resource, and
 * rememberLottieComposition loads it. animateLottieCompositionAsState then drives a progress
 * value, and LottieAnimation draws the frame for it. Callers that hold the state and isPlaying
 * values can write to them to swap the clip or to pause it.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brilatix.listui.R
import com.brilatix.listui.theme.DefaultIterations

/**
 * Returns the current progress, which Lottie keeps from 0f to 1f within one iteration. Both state
 * and isPlaying are read through .value, so writing to either one recomposes the cell.
 */
@Composable
fun CircleKeyComponentCell(
    contentDescription: String? = stringResource(R.string.key_icon),
    modifier: Modifier,
    state: MutableState<CircleKeyComponentCellState> = mutableStateOf(CircleKeyComponentCellState.NORMAL),
    isPlaying: MutableState<Boolean> = mutableStateOf( true ),
): Float {
    // Both this when and the one below read the same state.value. For any state, the resource
    // chosen here and the animation settings below come from matching branches.
    val lottieRes = when (state.value) {
        CircleKeyComponentCellState.SKELETON -> R.raw.anim_key_skeleton_small
        CircleKeyComponentCellState.NORMAL -> R.raw.anim_key_normal_fade_small
        CircleKeyComponentCellState.COMPLETE -> R.raw.anim_key_complete_wkey_small
        CircleKeyComponentCellState.INACTIVE -> R.raw.anim_key_inactive_small
        else -> R.raw.anim_key_normal_small
    }

    // The composition loads asynchronously, so composition.value can be null at first. The animate
    // and draw calls accept null and show nothing until loading finishes.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes))

    // Each state keeps its own animation so switching states starts it anew
    return when (state.value) {
        CircleKeyComponentCellState.SKELETON -> {
            // With restartOnPlay false, toggling isPlaying off and on resumes from the current
            // frame rather than frame zero. Immediately stops the animation as soon as isPlaying
            // turns false, instead of finishing the current iteration.
            val progress = animateLottieCompositionAsState(
                composition = composition.value,
                isPlaying = isPlaying.value,
                restartOnPlay = false,
                iterations = LottieConstants.IterateForever,
                cancellationBehavior = LottieCancellationBehavior.Immediately,
            )

            LottieAnimation(
                composition = composition.value,
                progress = { progress.value },
                modifier = modifier,
            )

            // This reads progress.value during composition, so every animation frame recomposes
            // this function and the returned Float stays current.
            progress.value
        }
        CircleKeyComponentCellState.NORMAL -> {
            // Runs DefaultIterations and then holds, unlike the looping skeleton and fallback
            // cases.
            val progress = animateLottieCompositionAsState(
                composition = composition.value,
                isPlaying = isPlaying.value,
                restartOnPlay = false,
                iterations = DefaultIterations,
                cancellationBehavior = LottieCancellationBehavior.Immediately,
            )

            LottieAnimation(
                composition = composition.value,
                progress = { progress.value },
                modifier = modifier,
            )

            progress.value
        }
        // Same settings as NORMAL, with the complete clip. Once DefaultIterations have run, the
        // returned value stops changing.
        CircleKeyComponentCellState.COMPLETE -> {
            val progress = animateLottieCompositionAsState(
                composition = composition.value,
                isPlaying = isPlaying.value,
                restartOnPlay = false,
                iterations = DefaultIterations,
                cancellationBehavior = LottieCancellationBehavior.Immediately,
            )

            LottieAnimation(
                composition = composition.value,
                progress = { progress.value },
                modifier = modifier,
            )

            progress.value
        }
        // Uses the inactive clip with the same finite iteration count as NORMAL and COMPLETE.
        CircleKeyComponentCellState.INACTIVE -> {
            val progress = animateLottieCompositionAsState(
                composition = composition.value,
                isPlaying = isPlaying.value,
                restartOnPlay = false,
                iterations = DefaultIterations,
                cancellationBehavior = LottieCancellationBehavior.Immediately,
            )

            LottieAnimation(
                composition = composition.value,
                progress = { progress.value },
                modifier = modifier,
            )

            progress.value
        }
        else -> {
            // PROCESSING is the only enum value without its own branch, so it lands here. It gets
            // anim_key_normal_small, which loops forever like SKELETON.
            val progress = animateLottieCompositionAsState(
                composition = composition.value,
                isPlaying = isPlaying.value,
                restartOnPlay = false,
                iterations = LottieConstants.IterateForever,
                cancellationBehavior = LottieCancellationBehavior.Immediately,
            )

            LottieAnimation(
                composition = composition.value,
                progress = { progress.value },
                modifier = modifier,
            )

            progress.value
        }
    }
}

@Composable
@Preview(showBackground = true)
fun CircleKeyComponentCellPreview() {
    // rememberSaveable keeps the preview's chosen state across configuration changes, because enum
    // values can be saved without a custom saver.
    val state = rememberSaveable { mutableStateOf(CircleKeyComponentCellState.NORMAL) }

    CircleKeyComponentCell(
        modifier = Modifier,
        state = state,
    )
}
