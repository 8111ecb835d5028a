/*
 * Shows a countdown whose remaining milliseconds are held in CountdownComponentState, which is
 * shared with the caller. A LaunchedEffect ticks that value down in steps of at most one second
 * and calls onComplete at zero when the state allows it. The Text renders the same value through
 * the state's format pattern.
 */
package com.brilatix.listui.qr

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.DefaultShimmerCornerRadius
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.utils.alphaVisibility
import kotlinx.coroutines.delay
import org.apache.commons.lang3.time.DurationFormatUtils

@Composable
fun CountdownComponent(
    modifier: Modifier = Modifier,
    state: CountdownComponentState,
    fontSize: TextUnit = com.brilatix.listui.theme.CountdownComponentFontSize,
    color: Color = com.brilatix.listui.theme.CountdownComponentFontColor,
    onComplete: (Long) -> Unit
) {

    // The effect is keyed on the duration and the pause flag, so pausing, resuming or resetting
    // restarts it. Each tick's own write to the duration also changes a key, so the effect
    // relaunches on the next recomposition.
    LaunchedEffect(state.timerDuration.value, state.isPaused.value) {
        if (state.timerDuration.value > 0 && !state.isPaused.value) {
            var delayTime = minOf(state.timerDuration.value, 1000).toLong()
            delay(delayTime)
            while (true) {
                // The time actually waited is subtracted, so 2500 goes to 1500, then 500, then
                // waits 500 to reach 0. If the value was lowered during the wait, remaining goes
                // negative and only the stored value is clamped to 0.
                val remaining = state.timerDuration.value - delayTime
                state.timerDuration.value = maxOf(remaining, 0)
                // onComplete gets remaining, which is 0 or negative, only when the flag is set.
                // Any tick that leaves time sets the flag, so a run that starts at 800 with the
                // flag false ends without a callback.
                if(remaining <= 0) {
                    if(state.runOnCompleteOnTimerStop.value) {
                        onComplete.invoke(remaining)
                    }
                } else {
                    state.runOnCompleteOnTimerStop.value = true
                }

                // This is checked again because the timer may have been paused during the delay.
                if (state.timerDuration.value > 0 && !state.isPaused.value) {
                    delayTime = minOf(state.timerDuration.value, 1000).toLong()
                    delay(delayTime)
                } else {
                    break
                }
            }
        }
    }

    Text(
        modifier = modifier.shimmer(
            isLoading = state.isLoading.value,
            shape = RoundedCornerShape(DefaultShimmerCornerRadius)
        ).alphaVisibility(!state.isLoading.value),
        text = DurationFormatUtils.formatDuration(state.timerDuration.value, state.timeFormatPattern.value),
        color = color,
        fontFamily = hqoFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
    )
}

@Preview(showBackground = true)
@Composable
fun CountdownComponentPreview() {
    CountdownComponent(
        state = CountdownComponentState.newInstance(remember { mutableStateOf(false) }, 10, false),
        onComplete = {}
    )
}
