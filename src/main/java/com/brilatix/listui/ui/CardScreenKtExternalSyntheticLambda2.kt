/*
 * Calls CardElement again with the same banner states, card, cell state, click callback and flags
 * it was built with. The composer is the only value taken from the caller at call time.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.brilatix.core.entities.mobileaccess.CardEntity

/**
 * Holds every argument CardElement needs, so a later call can rebuild the card exactly as before.
 */
class CardScreenKtExternalSyntheticLambda2(
    val displayBannerImage: MutableState<Boolean>,
    val displayBanner: MutableState<Boolean>,
    val bannerText: MutableState<String>,
    val bannerColor: MutableState<Color>,
    val bannerImage: MutableState<Any?>?,
    val element: CardEntity,
    val state: AccessCardComponentCellState,
    val onCardClick: Function1<Any?, Any?>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The changed value passed in is ignored. The stored changedFlags with the lowest bit set (or
     * 1) go through updateChangedFlags, and defaultFlags pass through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CardElement(
            displayBannerImage,
            displayBanner,
            bannerText,
            bannerColor,
            bannerImage,
            element,
            state,
            onCardClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
