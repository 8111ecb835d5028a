/*
 * Holds shared size, spacing, text-size, alpha, timing and aspect-ratio constants for Compose UI
 * code, grouped by the screen or component that uses them. Most entries are fixed top-level values
 * that can be read anywhere. The TextSize getters are the exception: they resolve a dimension
 * resource on each read, so they are composable and read-only and can be called only during
 * composition. Those getters draw from two resource sets, the imported core R and this module's
 * own R, so each dimen must exist in the set its getter names.
 */
package com.brilatix.listui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brilatix.core.R

val Dp1 = 1.dp
val Dp2 = 2.dp
val Dp4 = 4.dp
val Dp12 = 12.dp
val Dp16 = 16.dp
val Dp22 = 22.dp
val Dp23 = 23.dp
val Dp24 = 24.dp
val Dp33 = 33.dp
val Dp45 = 45.dp
val Dp50 = 50.dp
val Dp59 = 59.dp
val Dp88 = 88.dp
val Dp278 = 278.dp
val Dp356 = 356.dp
val ZeroSize = 0.dp

/**
 * The margin scale is a multiple of DefaultMargin: half gives 4.dp, sesqui (1.5×) gives 12.dp, and
 * six gives 48.dp.
 */
val DefaultHalfMargin = 4.dp
val DefaultMargin = 8.dp
val DefaultSesquiMargin = 12.dp
val DefaultDoubleMargin = 16.dp
val DefaultTripleMargin = 24.dp
val DefaultQuadrupleMargin = 32.dp
val DefaultSixMargin = 48.dp

val DefaultShimmerCornerRadius = 8.dp

/**
 * dimensionResource returns a Dp; its raw float is rewrapped as sp, so a dimen that resolves to
 * 12.dp yields 12.sp.
 */
val TextSize12: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(R.dimen.text_size_12).value).sp
val TextSize14: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(R.dimen.text_size_14).value).sp
val TextSize16: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(R.dimen.text_size_16).value).sp
val TextSize17: TextUnit
    /**
     * This getter names this module's R explicitly, not the imported core R, so text_size_17 has
     * to be declared in this module's resources.
     */
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(com.brilatix.listui.R.dimen.text_size_17).value).sp
val TextSize18: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(com.brilatix.listui.R.dimen.text_size_18).value).sp
val TextSize20: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(R.dimen.text_size_20).value).sp
val TextSize24: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(com.brilatix.listui.R.dimen.text_size_24).value).sp
val TextSize28: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(com.brilatix.listui.R.dimen.text_size_28).value).sp
val TextSize32: TextUnit
    @Composable
    @ReadOnlyComposable
    get() = (dimensionResource(com.brilatix.listui.R.dimen.text_size_32).value).sp

val Sp14 = 14.sp
val Sp16 = 16.sp
val Sp3dot2 = 3.2.sp
val Sp17 = 17.sp
val Sp22 = 22.sp
val Sp28 = 28.sp

val LineHeight22 = 22.sp

val DefaultBottomAlertViewButtonCornerRadius = 4.dp
val DefaultBottomAlertViewIconSize = 45.dp
val DefaultBottomAlertViewTopCornersRadius = 8.dp

val ToolbarIconSize = 24.dp

val InfoPanelComponentCellIconSize = 24.dp

val MaxLinesSingleLine = 1

val DefaultIterations = 1

val InfoPanelComponentCellBorderWidth = 1.dp
val InfoPanelComponentCellBorderRadius = 8.dp

//KDA
val MinAlphaValue = 0.0f
/**
 * Alpha values in this group fall in the range 0 to 1, bounded by MinAlphaValue and MaxAlphaValue.
 */
val MaxAlphaValue = 1.0f
val Alpha10 = 0.1f
val Alpha32 = 0.32f
val Alpha59 = 0.59f
val Alpha80 = 0.8f
val AnimationMin = 0.0f
val DefaultAnimationDur = 1.0f
val AnimationMax1 = 0.44f
val AnimationMax2 = 0.55f

//MobileKey
val RoundedCorner = 4.dp
val CirclePaddingBottom = 110.dp
val IconKeySize = 53.dp
val CircleKeySize = 240.dp
val CircleKeySize1 = 245.dp
val CircleKeySizeBorder = 244.dp
val CircleKeySize2 = 190.dp
val CircleKeySize3 = 130.dp
val CircleKeySize4 = 80.dp
val Padding28 = 28.dp
val Padding39 = 39.dp
val Padding50 = 50.dp
val Padding23 = 23.dp
val Padding80 = 80.dp
val CircleKeyBoarder = 8.dp
val Rotation45Left = -45f

val FadeInAnimation = 0.3f
/**
 * Both durations are 2000, but TimoutDur is a Long and AmimationDur is an Int, so each fits a
 * different parameter type.
 */
val TimoutDur = 2000L
val AmimationDur = 2000

// Welcome Experience
val OnboardingInfoPanelAndButtonHalfMargin = 22.dp
val CountdownComponentFontSize = 28.sp

// Banners
val BannerHeight = 100.dp
val BannerCollapsedSize = 50.dp
/**
 * Negative counterpart of BannerCollapsedSize, same magnitude, opposite sign.
 */
val BannerOverlappedSize = -50.dp

// Code Input View
val CodeInputCellWidth = 46.dp
val CodeInputCellHigh = 64.dp

//Access Cards List Screen
val AccessCardsListElementWidth = 100.dp
/**
 * This constant and the others marked const are compile-time constants, unlike the surrounding dp
 * and sp vals, which are computed when first accessed.
 */
const val ACCESS_CARDS_LIST_ELEMENT_ASPECT_RATIO = 1.5151515f
const val SQUARE_ELEMENT_ASPECT_RATION = 1.0f
val AccessCardsListElementCornerRadius = 8.dp
const val AccessCardsListElementKeyIconSizeFraction = 0.5f
const val AccessCardsListElementLogoIconWidthFraction = 0.5f
const val AccessCardsListElementLogoIconHeightFraction = 0.33f
val AccessCardsListElementBorderThickness = 2.dp
val AccessCardsListElementBottomLineThickness = 2.dp

// Access Cards card details
const val DEFAULT_ACCESS_CARD_ASPECT_RATIO = 1.5f

const val DynamicTextFactor = 0.97f
