/*
 * Waits five seconds, then calls onViewCardClick; cancelling during the delay skips the call.
 */
package com.brilatix.mobileaccess.views.compose

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun autoViewCard(onViewCardClick: Function0<Unit>)  {
    val duration = 5.seconds
    delay(duration)
    onViewCardClick()
}
