/*
 * Shared color constants for the list UI, written as 0xAARRGGBB literals where the top byte is
 * opacity. Many names map to the same value, such as 0xFF2D3338 for toolbar, cell, alert and sheet
 * titles and for SystemBlack, so changing one name does not change the others.
 */
package com.brilatix.listui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val ToolbarTitleColor = Color(0xFF2D3338)

val ContentTextPairComponentCellTitleColor = Color(0xFF2D3338)
val ContentTextPairComponentCellSubTitleColor = Color(0xFF696E72)

val InfoPanelComponentCellTextColor = Color(0xFF2D3338)
val InfoPanelComponentCellBorderColor = Color(0xFFF6F7F8)

/**
 * The shimmer modifier uses these as its gradient stops, with the default color at both ends and
 * the highlighted color in the middle. The highlighted value equals SystemGreyLightAlt.
 */
val ShimmerDefaultColor = Color(0xFFEAECEE)
val ShimmerHighlightedColor = Color(0xFFF1F3F4)

// bottom alert
val BottomAlertViewTitleTextColor = Color(0xFF2D3338)
val BottomAlertViewContentTextColor = Color(0xFF696E72)
val BottomAlertViewContentClickableTextColor = Color(0xFF037CC2)
val BottomAlertViewButtonColor = Color(0xFF00263E)
val BottomAlertViewDestructiveButtonColor = Color(0xFFEC003E)
/**
 * Alpha 0x25 is about 15 percent opacity, over the same RGB as the content text color.
 */
val BottomAlertViewIconBackgroundColor = Color(0x25696E72)
val DisabledButtonColor = Color(0xFF80929E)

// unlocking flow
val UnlockError = Color(0xFFC42561)
val UnlockSuccess = Color(0xFF0CA883)

/**
 * Alpha rises 0x33, 0x52, 0x94, 0xFF (about 20, 32, 58 and 100 percent), and the last two share
 * one RGB.
 */
val CircleKeyColor1 = Color(0x338498AC)
val CircleKeyColor2 = Color(0x52274869)
val CircleKeyColor3 = Color(0x94142C4B)
val CircleKeyColor4 = Color(0xFF142C4B)

val ActiveKeyBlue2 = Color(0xFF037CC2)

val QrCodeBorderColor = Color(0xFF007CFA)

val CountdownComponentFontColor = Color(0xFF8E8D92)

val ErrorContactSupportTextColor = Color(0xFF363636)

val RefreshIndicatorBackgroundColor = Color.White
val RefreshIndicatorContentColor = Color.Black

val ReaderInfoComponentTextColor = Color(0xFF252A2F)

val DefaultAccessCardsSelectedColor = Color(0xFF037CC2)
val DefaultAccessCardsUnselectedColor = Color(0xFF878E97)

val SystemGreyLightAlt = Color(0xFFF1F3F4)
val TextDefaultHintColor = Color(0xFF878E97)

val ActionBoxTextColor = Color(0xFF415FBC)
val ActionBoxBgColor = Color(0xFFEDEFF8)

val BottomSheetTitleColor = Color(0xFF2D3338)
val BottomSheetSubtitleColor = Color(0xFF696E72)

val DisabledContainerColor = Color(0xFF00263E)

val SystemBlack = Color(0xFF2D3338)

val GreenButton = Color(0xFF2C6864)

val LeadColor = Color(0xFF2D3338)
val ThemeRed = Color(0xFFEC003E)
val DarkPrimaryButtonBackgroundColor = Color(0xFF00263E)
