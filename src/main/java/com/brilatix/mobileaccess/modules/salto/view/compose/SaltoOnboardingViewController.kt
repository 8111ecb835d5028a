/*
 * Fills the shared OnboardingScreen with the Salto texts for its four states (normal, generating,
 * complete, inactive) and routes its callbacks to the caller. The caller owns the animation state,
 * the alert switch, the alert texts and the icon. This function turns the nullable alert inputs
 * into the non-null states the screen reads. It keeps several other screen features fixed:
 * loading, pull to refresh, the instances list and the wallet button all stay off or do nothing.
 */
package com.brilatix.mobileaccess.modules.salto.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import com.brilatix.listui.R
import com.brilatix.listui.theme.BottomAlertViewButtonColor
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.mobileaccess.views.compose.OnboardingScreen

/**
 * Salto JustIN onboarding: the shared onboarding screen with the Salto texts. The CTA adds the
 * digital key (alertButtonClick, the caller's only key request) and, once the key is ready, opens
 * the card (nextButtonClick).
 */
@Composable
fun SaltoOnboardingViewController(
    onboardingState: MutableState<CircleKeyComponentCellState>,
    warningButtonText: String,
    generatingKeyTitle: String,
    generatingKeySubtitle: String,
    warningTitle: AnnotatedString,
    warningAction: String,
    generatedKeyTitle: String,
    generatedKeySubtitle: String,
    generatedKeyWarningTitle: AnnotatedString,
    successKeyTitle: String,
    successKeySubtitle: String,
    successKeyWarningAction: String,
    settingsButtonLabel: String,
    cardWarningTitle: String,
    cardWarningAction: String,
    isGeneratingSuccess: MutableState<Boolean>,
    displayAlert: MutableState<Boolean>,
    warningIsVisible: MutableState<List<String>?>,
    warningAlertIcon: MutableState<Int?>,
    onBackButtonClick: () -> Unit,
    nextButtonClick: () -> Unit,
    buttonClick: () -> Unit,
    alertClick: () -> Unit,
    closeClick: () -> Unit,
    alertButtonClick: () -> Unit,
) {
    // The shared screen reads three alert texts and a non-null icon; a missing list or icon falls
    // back to empty texts and the generic error drawable.
    val alertStrings = remember { mutableStateOf(listOf("", "", "")) }
    // remember keeps the same state object across recompositions. Assigning it on every
    // composition keeps its value in step with warningIsVisible. Without this line, the screen
    // would keep showing the first alert texts.
    alertStrings.value = warningIsVisible.value ?: listOf("", "", "")
    val alertIcon = remember { mutableStateOf(R.drawable.ic_bottom_alert_view_error) }
    // Same pattern for the icon. A null warningAlertIcon shows the generic error drawable rather
    // than leaving the alert without an icon.
    alertIcon.value = warningAlertIcon.value ?: R.drawable.ic_bottom_alert_view_error

    // The texts are mapped by slot, not by name. warningButtonText becomes the screen title, the
    // generatingKey texts fill the normal state and the generatedKey texts fill the generating
    // state. isAnimationPlaying is remembered once, so it reflects isGeneratingSuccess only at
    // first composition. The bottom CTA calls nextButtonClick in COMPLETE and alertButtonClick in
    // every other state, and onConfirmBottomAlertStateChange always allows the change.
    OnboardingScreen(
        animationState = onboardingState,
        defaultScreenTitle = warningButtonText,
        normalStateTextPairTopText = generatingKeyTitle,
        normalStateTextPairBottomText = generatingKeySubtitle,
        normalStateBottomWarningText = warningTitle,
        normalStateBottomButtonText = warningAction,
        generatingStateTextPairTopText = generatedKeyTitle,
        generatingStateTextPairBottomText = generatedKeySubtitle,
        generatingStateBottomWarningText = generatedKeyWarningTitle,
        completeStateTextPairTopText = successKeyTitle,
        completeStateTextPairBottomText = successKeySubtitle,
        completeStateBottomButtonText = successKeyWarningAction,
        inactiveStateTextPairTopText = cardWarningTitle,
        inactiveStateTextPairBottomText = cardWarningAction,
        inactiveStateBottomButtonText = settingsButtonLabel,
        alertStrings = alertStrings,
        displayBottomAlert = displayAlert,
        alertIcon = alertIcon,
        buttonColor = remember { mutableStateOf(BottomAlertViewButtonColor) },
        isLoading = remember { mutableStateOf(false) },
        isAnimationPlaying = remember { mutableStateOf(!isGeneratingSuccess.value) },
        isPullToRefreshEnabled = remember { mutableStateOf(false) },
        displayInstancesList = remember { mutableStateOf(false) },
        instancesItemsName = remember { mutableStateOf(listOf()) },
        instancesDescriptionText = null,
        onAddToWalletClick = {},
        onToolbarBackClick = { onBackButtonClick() },
        onViewCardClick = { nextButtonClick() },
        bottomCtaButtonClick = { state ->
            if (state == CircleKeyComponentCellState.COMPLETE) nextButtonClick() else alertButtonClick()
        },
        onDismissAlert = { closeClick() },
        onAlertButtonClick = { alertButtonClick() },
        onConfirmBottomAlertStateChange = { true },
        onTextLinkClick = { alertClick() },
        onRefresh = {},
        onOrganizationClick = {},
        confirmInvitationCode = {},
        onAlertClick = {},
    )
}
