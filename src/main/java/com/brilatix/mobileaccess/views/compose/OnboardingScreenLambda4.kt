/*
 * Returns Unit or a new MutableState, chosen by classId. The state is seeded with false, a
 * one-card sample list, an empty string, true or null.
 */
package com.brilatix.mobileaccess.views.compose

import androidx.compose.runtime.mutableStateOf
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import kotlin.random.Random

// classId selects which of the shared lambda bodies runs.
class OnboardingScreenLambda4 public constructor(val classId: Int) :
    Function0<Any> {
    public override operator fun invoke(): Any {
        return when (classId) {
            0 -> Unit
            1 -> mutableStateOf(false)
            // Each id is one random character of the literal "uuid", so it is u, i or d, with u
            // twice as likely as either other letter. The two ids are drawn independently and can
            // be equal.
            2 -> mutableStateOf(
                listOf(
                    CardEntity(
                        "uuid".random(Random).toString(),
                        "uuid".random(Random).toString(),
                        CardState.ACTIVE,
                        "ORG NAME"
                    )
                )
            )
            3 -> mutableStateOf("")
            4 -> mutableStateOf(true)
            else -> mutableStateOf(null)
        }
    }
}
