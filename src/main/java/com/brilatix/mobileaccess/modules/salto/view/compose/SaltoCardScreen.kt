/*
 * Composes a one-card screen from caller-held state and adds a bottom alert built from
 * alertStrings. The alert's state object is rebuilt on each recomposition, then its visibility,
 * texts and icon are set from the current arguments. Mutable states pass straight to CardScreen,
 * so caller changes redraw it.
 */
package com.brilatix.mobileaccess.modules.salto.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.listui.R
import com.brilatix.listui.ui.BottomAlertView
import com.brilatix.listui.ui.BottomAlertViewState
import com.brilatix.listui.ui.CardScreen

@Composable
fun SaltoCardScreen(
    color: MutableState<Color>,
    cardScreenTitle: String,
    cardImage: Any,
    cardImageBack: Any?,
    subtitle: MutableState<String> = mutableStateOf(""),
    footnote: MutableState<String> = mutableStateOf(""),
    infoPanelText: AnnotatedString,
    buttonText: MutableState<String>,
    alertStrings: List<String>?,
    displayAlert: MutableState<Boolean>,
    alertIcon: Int?,
    displayBannerImage: MutableState<Boolean>,
    displayButtonImage: MutableState<Boolean>,
    displayBanner: MutableState<Boolean>,
    bannerText: MutableState<String>,
    bannerColor: MutableState<Color>,
    toolbarOnClick: () -> Unit,
    onClickAction: () -> Unit,
    onDismissAlert: () -> Unit,
    onAlertButtonClick: () -> Unit
) {
    // Not remembered, so each recomposition starts both of these at false.
    val isScanning = mutableStateOf(false)
    val isSuccess = mutableStateOf(false)
    // alertStrings is read by position: 0 is the title, 1 the content, 2 the button text. A null
    // list gives the text "null", and a list shorter than three throws IndexOutOfBoundsException.
    val oAlertTitle = alertStrings?.get(0).toString()
    // Starts false and is kept across recompositions and saved instance state.
    val bottomSheetState = rememberSaveable { mutableStateOf(false) }
    val bottomAlertViewState = BottomAlertViewState.newInstance(
        displayAlert.value,
        R.drawable.ic_bottom_alert_view_error,
        oAlertTitle,
        buildAnnotatedString {
            append(alertStrings?.get(1).toString())
        },
        alertStrings?.get(2).toString()
    )
    // showSheet follows displayAlert on every recomposition, so only the caller's displayAlert
    // decides whether the sheet shows.
    bottomAlertViewState.showSheet.value = displayAlert.value
    bottomAlertViewState.title.value = oAlertTitle
    bottomAlertViewState.content.value = buildAnnotatedString {
        append(alertStrings?.get(1).toString())
    }
    bottomAlertViewState.actionButtonText.value = alertStrings?.get(2).toString()
    // The error drawable is used only when alertIcon is null.
    bottomAlertViewState.image.value = alertIcon ?: R.drawable.ic_bottom_alert_view_error

    // color and buttonText are read here, so changing either recomposes this function and not only
    // CardScreen.
    CardScreen(
        color = color.value,
        title = cardScreenTitle,
        cardImage = cardImage,
        cardImageUrl = cardImageBack,
        cardNumberState = subtitle,
        poweredByText = footnote,
        infoPanelText = infoPanelText,
        buttonText = buttonText.value,
        displayBannerImage = displayBannerImage,
        displayButtonImage = displayButtonImage,
        displayBanner = displayBanner,
        displayOpenPath = isScanning,
        displayDisclimerText = isSuccess,
        bannerText = bannerText,
        bannerColor = bannerColor,
        sdkIsInitializing = bottomSheetState,
        // The key's one card: CardScreen draws the card image and its banner for each card in this list.
        cardList = rememberSaveable { mutableStateOf(listOf(CardEntity("salto", "", CardState.ACTIVE))) },
        cardListHeaderTitle = "",
        cardListHeaderDescription = "",
        onCardClick = {},
        onOrganizationClick = {},
        onClickAction = { onClickAction() },
        toolbarOnClick = { toolbarOnClick() }
    )
    // Dismissal and the action button only call the caller's callbacks; to hide the sheet, the
    // caller sets displayAlert to false.
    BottomAlertView(state = bottomAlertViewState, onDismiss = { onDismissAlert() }, onActionButtonClick = { onAlertButtonClick() })
}
