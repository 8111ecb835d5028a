/*
 * Holds one complete set of OnboardingScreen arguments and replays them on demand. The constructor
 * captures the modifier and the screen's fixed texts for the normal, generating, complete and
 * inactive states and for the invitation, instances and alert sections. It also captures the
 * MutableState holders the screen reads and writes, its callbacks, and the six changed and two
 * defaults masks from the original call. States and callbacks are held by reference, so a replay
 * sees their current values. Plain strings, the modifier and toolbarIcon stay exactly as captured.
 * invoke only forwards these values and adds no logic of its own.
 */
package com.brilatix.mobileaccess.views.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Color
import com.brilatix.core.entities.mobileaccess.CardEntity

// Re-runs OnboardingScreen with the captured arguments when its scope recomposes.
class OnboardingScreenLambda33 public constructor(
    val modifier: Modifier,
    val screenState: MutableState<Boolean>,
    val defaultScreenTitle: String,
    val normalStateTextPairTopText: String,
    val normalStateTextPairBottomText: String,
    val normalStateBottomWarningText: AnnotatedString,
    val normalStateBottomButtonText: String,
    val generatingStateTextPairTopText: String,
    val generatingStateTextPairBottomText: String,
    val generatingStateBottomWarningText: AnnotatedString,
    val completeStateTextPairTopText: String,
    val completeStateTextPairBottomText: String,
    val completeStateBottomButtonText: String,
    val inactiveStateTextPairTopText: String,
    val inactiveStateTextPairBottomText: String,
    val inactiveStateBottomButtonText: String,
    val cards: MutableState<List<CardEntity>>,
    val alertStrings: MutableState<List<String>>,
    val displayBottomAlert: MutableState<Boolean>,
    val alertIcon: MutableState<Int>,
    val buttonColor: MutableState<Color>,
    val isLoading: MutableState<Boolean>,
    val isAnimationPlaying: MutableState<Boolean>,
    val isPullToRefreshEnabled: MutableState<Boolean>,
    val displayInstancesList: MutableState<Boolean>,
    val instancesItemsName: MutableState<List<String>>,
    val invitationTitleText: String,
    val invitationCode: MutableState<String>,
    val isInvitationCodeValid: MutableState<Boolean>,
    val invitationDescriptionText: String,
    val invitationHintText: String,
    val invitationButtonText: String,
    val instancesTitleText: String,
    val instancesDescriptionText: String,
    val toolbarIcon: Int?,
    val isInvitationCodeError: MutableState<Boolean>,
    val isConfirmEnabled: MutableState<Boolean>,
    val alertTitleText: String,
    val alertMessageText: String,
    val alertButtonText: String,
    val selectedCard: MutableState<CardEntity?>,
    val onAddToWalletClick: Function0<Unit>,
    val onToolbarBackClick: Function0<Unit>,
    val onViewCardClick: Function0<Unit>,
    val bottomCtaButtonClick: Function1<String, Unit>,
    val onDismissAlert: Function0<Unit>,
    val onAlertButtonClick: Function0<Unit>,
    val onConfirmBottomAlertStateChange: Function1<Boolean, Unit>,
    val onTextLinkClick: Function0<Unit>,
    val onRefresh: Function1<Boolean, Unit>,
    val onOrganizationClick: Function1<CardEntity, Unit>,
    val confirmInvitationCode: Function1<String, Unit>,
    val onAlertClick: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
    val changed4: Int,
    val changed5: Int,
    val defaults: Int,
    val defaults1: Int
) : Function2<Composer, Int, Unit> {
    // Receives the composer for the current run and passes it straight through instead of storing
    // it. The masks sent on come from the captured fields, not from changedFlags.
    public override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments follow OnboardingScreen's parameter order, then come the composer, the six
        // changed masks and the two defaults masks. Reordering could silently shift values
        // wherever types coincide, as among the many String and MutableState<Boolean> slots. Only
        // the first mask is ORed with 1, setting its lowest bit, which Compose treats as a forced
        // call so the body runs instead of skipping on unchanged inputs. All six masks go through
        // updateChangedFlags. defaults and defaults1 pass on untouched, so parameters that took
        // defaults originally take them again.
        OnboardingScreen(
            modifier,
            screenState,
            defaultScreenTitle,
            normalStateTextPairTopText,
            normalStateTextPairBottomText,
            normalStateBottomWarningText,
            normalStateBottomButtonText,
            generatingStateTextPairTopText,
            generatingStateTextPairBottomText,
            generatingStateBottomWarningText,
            completeStateTextPairTopText,
            completeStateTextPairBottomText,
            completeStateBottomButtonText,
            inactiveStateTextPairTopText,
            inactiveStateTextPairBottomText,
            inactiveStateBottomButtonText,
            cards,
            alertStrings,
            displayBottomAlert,
            alertIcon,
            buttonColor,
            isLoading,
            isAnimationPlaying,
            isPullToRefreshEnabled,
            displayInstancesList,
            instancesItemsName,
            invitationTitleText,
            invitationCode,
            isInvitationCodeValid,
            invitationDescriptionText,
            invitationHintText,
            invitationButtonText,
            instancesTitleText,
            instancesDescriptionText,
            toolbarIcon,
            isInvitationCodeError,
            isConfirmEnabled,
            alertTitleText,
            alertMessageText,
            alertButtonText,
            selectedCard,
            onAddToWalletClick,
            onToolbarBackClick,
            onViewCardClick,
            bottomCtaButtonClick,
            onDismissAlert,
            onAlertButtonClick,
            onConfirmBottomAlertStateChange,
            onTextLinkClick,
            onRefresh,
            onOrganizationClick,
            confirmInvitationCode,
            onAlertClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            updateChangedFlags(changed3),
            updateChangedFlags(changed4),
            updateChangedFlags(changed5),
            defaults,
            defaults1
        )
    }
}
