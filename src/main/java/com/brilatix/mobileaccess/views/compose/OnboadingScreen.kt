/*
 * Renders a digital-key onboarding screen whose texts, buttons and animation follow a single
 * CircleKeyComponentCellState held in animationState. The caller owns most of the state as
 * MutableState holders and reacts through callbacks, while a when block at the end of the
 * composable rewrites the title, text pair, info panel and button label for the current state on
 * every recomposition. In PROCESSING the screen watches cardState and moves itself to COMPLETE or
 * INACTIVE. Two timed coroutines add a delayed connection warning and an automatic hand-off to
 * onViewCardClick. A preview composes the screen with sample texts.
 */
package com.brilatix.mobileaccess.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.CustomTextStyles
import com.brilatix.listui.theme.BottomAlertViewContentClickableTextColor
import com.brilatix.listui.theme.DefaultBottomAlertViewButtonCornerRadius
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultQuadrupleMargin
import com.brilatix.listui.theme.DefaultSesquiMargin
import com.brilatix.listui.theme.DefaultShimmerCornerRadius
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.LeadColor
import com.brilatix.listui.theme.MaxAlphaValue
import com.brilatix.listui.ui.AddToWalletButton
import com.brilatix.listui.ui.AlertDialogView
import com.brilatix.listui.ui.BottomAlertView
import com.brilatix.listui.ui.BottomAlertViewState
import com.brilatix.listui.ui.BottomSheetInviteCodeComponent
import com.brilatix.listui.ui.CircleKeyComponentCell
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.ui.ComponentPageViewController
import com.brilatix.listui.ui.ContentTextPairComponentCell
import com.brilatix.listui.ui.ContentTextPairComponentCellState
import com.brilatix.listui.ui.InfoPanelComponentCell
import com.brilatix.listui.ui.InfoPanelComponentCellState
import com.brilatix.listui.ui.InstancesButtonsList
import com.brilatix.listui.ui.KeyboardType
import com.brilatix.listui.ui.ToolbarIcons
import com.brilatix.listui.utils.alphaVisibility
import com.brilatix.listui.utils.ColorSaver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brilatix.listui.R

/**
 * Back icon lambda passed to ComponentPageViewController as backNavIcon, kept at file level so
 * every composition hands over the same instance.
 */
internal val toolbarBackIcon : @Composable () -> Unit = { ToolbarIcons.IconBack() }

/**
 * Lays out the key animation, text pair, optional instances list, info panel, call-to-action
 * button and wallet button, and also composes a bottom alert sheet, an invite-code sheet and an
 * alert dialog, each shown or hidden through its own MutableState. animationState picks which
 * group of texts applies: normal texts for SKELETON and NORMAL, generating texts for PROCESSING,
 * complete texts for COMPLETE and inactive texts for INACTIVE. alertStrings must hold at least
 * three entries (title, content, action button text), because indexes 0, 1 and 2 are read on every
 * composition and a shorter list throws.
 */
@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    animationState: MutableState<CircleKeyComponentCellState> = mutableStateOf(CircleKeyComponentCellState.SKELETON),
    defaultScreenTitle: String,
    normalStateTextPairTopText: String,
    normalStateTextPairBottomText: String,
    normalStateBottomWarningText: AnnotatedString,
    normalStateBottomButtonText: String,
    generatingStateTextPairTopText: String,
    generatingStateTextPairBottomText: String,
    generatingStateBottomWarningText: AnnotatedString,
    completeStateTextPairTopText: String,
    completeStateTextPairBottomText: String,
    completeStateBottomButtonText: String,
    inactiveStateTextPairTopText: String,
    inactiveStateTextPairBottomText: String,
    inactiveStateBottomButtonText: String,
    cardState: MutableState<CardState> = mutableStateOf(CardState.NONE),
    alertStrings: MutableState<List<String>>,
    displayBottomAlert: MutableState<Boolean>,
    alertIcon: MutableState<Int>,
    buttonColor: MutableState<Color>,
    isLoading: MutableState<Boolean>,
    isAnimationPlaying: MutableState<Boolean>,
    isPullToRefreshEnabled: MutableState<Boolean>,
    displayInstancesList: MutableState<Boolean>,
    instancesItemsName: MutableState<List<AccessCardSelectorEntity>>,
    instancesDescriptionText: String?,
    hideSkeletonFields: MutableState<Boolean> = mutableStateOf(false),
    inviteCodeError: MutableState<Boolean> = mutableStateOf(false),
    inviteTitle: String? = null,
    inviteDescription: String? = null,
    invitePlaceholder: String? = null,
    inviteButtonText: String? = null,
    inviteErrorText: String? = null,
    inviteIconRes: Int? = null,
    inviteCode: MutableState<String> = rememberSaveable { mutableStateOf("") },
    showAlert: MutableState<Boolean> = mutableStateOf(false),
    alertConfirmText: String = "",
    alertTitle: String = "",
    alertText: String = "",
    displayAddToWalletButton: MutableState<Boolean> = mutableStateOf(false),
    onAddToWalletClick: () -> Unit,
    onToolbarBackClick: () -> Unit,
    onViewCardClick: () -> Unit,
    bottomCtaButtonClick: (CircleKeyComponentCellState) -> Unit,
    onDismissAlert: () -> Unit,
    onAlertButtonClick: () -> Unit,
    onConfirmBottomAlertStateChange: (SheetValue) -> Boolean,
    onTextLinkClick: () -> Unit,
    onRefresh: (isRefreshing: MutableState<Boolean>) -> Unit,
    onOrganizationClick: (AccessCardSelectorEntity) -> Unit,
    confirmInvitationCode: (String) -> Unit,
    onAlertClick: () -> Unit,
    displayInviteCodeSheet: MutableState<Boolean> = mutableStateOf(false),
) {

    val coroutineScope = rememberCoroutineScope()
    // Held in remember so the COMPLETE and INACTIVE branches can cancel the 60-second warning
    // started in PROCESSING.
    var scheduledConnectionWarning: Job? by remember { mutableStateOf(null) }
    // Job for the delayed onViewCardClick call, kept so a newer COMPLETE effect cancels any
    // earlier pending one before scheduling its own.
    var scheduledSideEffect: Job? by remember { mutableStateOf(null) }
    // Saveable title seeded once from defaultScreenTitle; later changes come only from the when
    // block, which restores it in SKELETON and NORMAL and sets it to empty in the other three
    // states.
    val titleState =
        rememberSaveable {
            mutableStateOf(
                defaultScreenTitle
            )
        }

    // Label of the bottom button. The button is drawn only when this is non-empty, so PROCESSING
    // hides the button by setting it to "".
    val actionButtonTextInitial =
        rememberSaveable {
            mutableStateOf(
                normalStateBottomButtonText
            )
        }


    // The warning text is copied into a fresh AnnotatedString through a builder. The when block
    // below overwrites this text for each state, and the panel is shown only while the text is not
    // blank.
    val infoPanelComponentCellState  = InfoPanelComponentCellState.newInstance(
        isLoading = isLoading,
        text = AnnotatedString.Builder()
            .apply {
                append(normalStateBottomWarningText)
            }
            .toAnnotatedString(),
    )

    // Starts with the normal texts; the when block replaces topText and bottomText per state.
    val contentTextPairComponentCellState = ContentTextPairComponentCellState.newInstance(
        isLoading = isLoading,
        topText = normalStateTextPairTopText,
        bottomText = normalStateTextPairBottomText
    )

    // Alert texts come from alertStrings by position: 0 is the title, 1 the content and 2 the
    // action button label. Each is passed through a string template, so the state receives plain
    // strings.
    val bottomAlertViewState = BottomAlertViewState.newInstance(
        showSheet = displayBottomAlert.value,
        image = R.drawable.ic_bottom_alert_view_error,
        title = "${alertStrings.value?.get(0)}",
        content = AnnotatedString.Builder()
            .apply {
                append("${alertStrings.value?.get(1)}")
            }
            .toAnnotatedString(),
        actionButtonText = "${alertStrings.value?.get(2)}"
    )

    // The fields are assigned again after construction so the sheet shows the latest caller values
    // whenever this function recomposes with changed alertStrings, alertIcon or
    // displayBottomAlert.
    bottomAlertViewState.showSheet.value = displayBottomAlert.value
    bottomAlertViewState.title.value = "${alertStrings.value?.get(0)}"
    bottomAlertViewState.content.value = AnnotatedString.Builder()
        .apply {
            append("${alertStrings.value?.get(1)}")
        }
        .toAnnotatedString()
    bottomAlertViewState.actionButtonText.value = "${alertStrings.value?.get(2)}"
    bottomAlertViewState.image.value = alertIcon.value ?: R.drawable.ic_bottom_alert_view_error

    // The content slot holds the animation, text pair and instances list; the bottomContent slot
    // holds the info panel, call-to-action button and wallet button. isLoading and
    // isPullToRefreshEnabled are shared with the controller, and onRefresh receives its refreshing
    // state holder.
    ComponentPageViewController(
        modifier = modifier.fillMaxSize(),
        isLoading = isLoading,
        isPullToRefreshEnabled = isPullToRefreshEnabled,
        stickyTopContent = {},
        titleState = titleState,
        toolbarOnClick = { onToolbarBackClick() },
        backNavIcon = toolbarBackIcon,
        content = {
            CircleKeyComponentCell(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(MaxAlphaValue)
                    .padding(DefaultQuadrupleMargin, DefaultDoubleMargin),
                state = animationState,
                isPlaying = isAnimationPlaying
            )
            Spacer(modifier = Modifier.height(DefaultSesquiMargin))
            if(!hideSkeletonFields.value) {
                // Hidden together with the bottom button when hideSkeletonFields is true, leaving
                // only the animation cell.
                ContentTextPairComponentCell(
                    state = contentTextPairComponentCellState
                )
            }

            if (displayInstancesList.value) {
                // A null description becomes an empty string. A tap forwards the chosen entry to
                // onOrganizationClick, and while the list is shown the bottom info panel and
                // button are left out.
                InstancesButtonsList(
                    modifier = Modifier,
                    descriptionText = instancesDescriptionText ?: "",
                    itemsName = instancesItemsName.value?:emptyList(),
                    onItemClickAction = { onOrganizationClick(it) }
                )
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        bottomContent = {

            if (!displayInstancesList.value) {
                // When the panel shows, a triple-margin spacer follows it, and another one follows
                // unconditionally, so the gap below the panel is doubled.
                if (infoPanelComponentCellState.text.value.isNotBlank()) {
                    InfoPanelComponentCell(
                        modifier = Modifier.padding(DefaultTripleMargin, 0.dp),
                        state = infoPanelComponentCellState
                    )
                    Spacer(modifier = Modifier.height(DefaultTripleMargin))
                }

                Spacer(modifier = Modifier.height(DefaultTripleMargin))


                // PROCESSING is the only state of the five handled below that is missing here, so
                // in that state the extra spacer and the button are omitted along with the empty
                // label.
                if (listOf(
                        CircleKeyComponentCellState.NORMAL,
                        CircleKeyComponentCellState.COMPLETE,
                        CircleKeyComponentCellState.SKELETON,
                        CircleKeyComponentCellState.INACTIVE
                    )
                        .contains(animationState.value)
                ) {

                    Spacer(modifier = Modifier.height(DefaultDoubleMargin))

                    if (!hideSkeletonFields.value) {
                        if (actionButtonTextInitial.value.isNotEmpty()) {
                            // The click passes the current animationState, so the caller chooses
                            // the action per state, for example adding a key in NORMAL or viewing
                            // it in COMPLETE. While isLoading is true the button shimmers and is
                            // made invisible.
                            Button(
                                onClick = {
                                    bottomCtaButtonClick(animationState.value)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .shimmer(
                                        isLoading = isLoading.value,
                                        shape = RoundedCornerShape(DefaultShimmerCornerRadius)
                                    )
                                    .alphaVisibility(
                                        visible = !isLoading.value
                                    )
                                    .padding(DefaultTripleMargin, 0.dp),
                                shape = RoundedCornerShape(DefaultBottomAlertViewButtonCornerRadius),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = buttonColor.value
                                )

                            ) {
                                Text(
                                    text = actionButtonTextInitial.value,
                                    style = CustomTextStyles.headline3TextStyle.copy(
                                        color = LeadColor,
                                    )
                                )
                            }
                        }
                    }


                }
            }


            if(displayAddToWalletButton.value) {
                // Modifier.align here is the ColumnScope alignment of bottomContent, which centres
                // the wallet button horizontally on its own.
                Column(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AddToWalletButton(
                        onWalletClick = { onAddToWalletClick() }
                    )
                }
            }
        },
        onRefresh = onRefresh,
    )


        // Always composed; whether the sheet appears depends on bottomAlertViewState.showSheet,
        // which mirrors displayBottomAlert. confirmValueChange lets the caller accept or veto
        // sheet state changes.
        BottomAlertView(
            state = bottomAlertViewState,
            onDismiss = { onDismissAlert() },
            onActionButtonClick = { onAlertButtonClick() },
            confirmValueChange = onConfirmBottomAlertStateChange
        )


    // Visibility follows displayInviteCodeSheet. The entry field is bound to inviteCode with
    // length 16 and "-" as separator, and confirming sends the current inviteCode.value to
    // confirmInvitationCode. Missing header, subheader, hint and button texts become empty
    // strings.
    BottomSheetInviteCodeComponent(
        headerText = inviteTitle ?: "",
        subheaderText=inviteDescription ?: "",
        hint=invitePlaceholder ?: "",
        buttonText=inviteButtonText ?: "",
        codeSeparator = "-",
        codeLength = 16,
        input = inviteCode,
        keyboardType = KeyboardType.DEFAULT,
        showInvitationCodeDialog = displayInviteCodeSheet,
        onClick = { confirmInvitationCode(inviteCode.value) },
    )

    // Shown while showAlert is true; the button runs onAlertClick.
    AlertDialogView(
        title=alertTitle,
        description=alertText,
        buttonText=alertConfirmText,
        showDialog=showAlert,
        onClick= { onAlertClick() }
    )


    // Runs in the composable body, so each recomposition re-applies the texts of the current
    // state. Writing animationState inside a branch recomposes the screen into the new branch, and
    // a LaunchedEffect inside a branch lives only while that branch stays composed.
    when (animationState.value) {

        // Same texts as NORMAL, but the key animation keeps playing. The warning text is assigned
        // directly here instead of through a copy.
        CircleKeyComponentCellState.SKELETON -> {
            titleState.value = defaultScreenTitle
            contentTextPairComponentCellState.topText.value = normalStateTextPairTopText
            contentTextPairComponentCellState.bottomText.value = normalStateTextPairBottomText
            infoPanelComponentCellState.text.value = normalStateBottomWarningText
            actionButtonTextInitial.value = normalStateBottomButtonText
            isAnimationPlaying.value = true
        }
        // Normal texts with the animation stopped, which is where the preview starts.
        CircleKeyComponentCellState.NORMAL -> {
            titleState.value = defaultScreenTitle
            contentTextPairComponentCellState.topText.value = normalStateTextPairTopText
            contentTextPairComponentCellState.bottomText.value = normalStateTextPairBottomText
            infoPanelComponentCellState.text.value = AnnotatedString.Builder()
                .apply {
                    append(normalStateBottomWarningText)
                }
                .toAnnotatedString()
            actionButtonTextInitial.value = normalStateBottomButtonText
            isAnimationPlaying.value = false

        }

            // The title and button label are cleared, so the toolbar title is empty and the bottom
            // button is hidden.
            CircleKeyComponentCellState.PROCESSING -> {
                titleState.value = ""
                contentTextPairComponentCellState.topText.value = generatingStateTextPairTopText
                contentTextPairComponentCellState.bottomText.value =
                    generatingStateTextPairBottomText
                infoPanelComponentCellState.text.value = AnnotatedString.Builder()
                    .apply {
                        append(normalStateBottomWarningText)
                    }
                    .toAnnotatedString()
                actionButtonTextInitial.value = ""

                // Shows the connection warning if generating the key takes too long
                LaunchedEffect(Unit) {
                    // Keyed on Unit, so it starts once each time the PROCESSING branch enters
                    // composition. After 60000 ms, which is 60 s, without leaving PROCESSING, the
                    // info panel switches to generatingStateBottomWarningText. Leaving the branch
                    // cancels the effect scope and with it this child job.
                    scheduledConnectionWarning = launch {
                        delay(60000)
                        infoPanelComponentCellState.text.value = generatingStateBottomWarningText
                    }
                }

                    // While processing, the caller's cardState decides the outcome: ACTIVE moves
                    // to COMPLETE, INACTIVE moves to INACTIVE, and any other value keeps
                    // PROCESSING. cardState holds one value at a time, so at most one of the two
                    // checks fires.
                    if (cardState.value == CardState.ACTIVE) {
                        animationState.value =
                            CircleKeyComponentCellState.COMPLETE
                    }
                    if (cardState.value == CardState.INACTIVE) {
                        animationState.value =
                            CircleKeyComponentCellState.INACTIVE
                    }


            }

            // Cancels the pending connection warning. The info panel text is not touched here, so
            // it keeps whatever PROCESSING last set.
            CircleKeyComponentCellState.COMPLETE -> {
                scheduledConnectionWarning?.cancel()
                titleState.value = ""
                contentTextPairComponentCellState.topText.value = completeStateTextPairTopText
                contentTextPairComponentCellState.bottomText.value = completeStateTextPairBottomText
                actionButtonTextInitial.value = completeStateBottomButtonText

                // After 3000 ms, which is 3 s in COMPLETE, onViewCardClick runs automatically.
                // Cancelling the previous job first means a repeated COMPLETE entry leaves only
                // one pending call.
                LaunchedEffect(Unit) {
                    scheduledSideEffect?.cancel()
                    scheduledSideEffect = launch {
                        delay(3000)
                        onViewCardClick()
                    }
                }

            }

            // The info panel gets an empty AnnotatedString, which fails the isNotBlank check, so
            // the panel disappears in this state.
            CircleKeyComponentCellState.INACTIVE -> {
                scheduledConnectionWarning?.cancel()
                titleState.value = ""
                contentTextPairComponentCellState.topText.value = inactiveStateTextPairTopText
                contentTextPairComponentCellState.bottomText.value =
                    inactiveStateTextPairBottomText
                infoPanelComponentCellState.text.value = AnnotatedString.Builder().toAnnotatedString()
                actionButtonTextInitial.value = inactiveStateBottomButtonText

            }
        }
}

/**
 * Previews the screen in NORMAL with sample English texts, no-op callbacks and saveable state
 * holders.
 */
@Preview(
    showBackground = true
)
@Composable
fun OnboardingScreenPreview() {

    // The generating warning ends in a styled clickable span, so the PROCESSING panel can carry a
    // support link. Its listener does nothing in the preview.
    val textLinkString = buildAnnotatedString {
        append("Make sure you have a strong internet connection before proceeding. If your key is still not ready, please ")
        withStyle(
            style = SpanStyle(BottomAlertViewContentClickableTextColor)
        ) {
            withLink(
                LinkAnnotation.Clickable(
                    tag = "contact support",
                    linkInteractionListener = {}
                )
            ) {
                append("contact support")
            }
        }
    }



    // alertStrings gets three empty strings, which meets the three-entry requirement of the alert
    // text lookups.
    OnboardingScreen(
        modifier = Modifier,
        animationState = rememberSaveable { mutableStateOf(CircleKeyComponentCellState.NORMAL) },
        defaultScreenTitle = "Digital Key",
        normalStateTextPairTopText = "Add your Digital Key to your mobile device",
        normalStateTextPairBottomText = "Your digital key will allow you to use your phone as your key fob",
        normalStateBottomWarningText = buildAnnotatedString { append("Make sure you have a strong internet connection before proceeding") },
        normalStateBottomButtonText = "Add digital key",
        generatingStateTextPairTopText = "Generating key",
        generatingStateTextPairBottomText = "Please wait...",
        generatingStateBottomWarningText = textLinkString,
        completeStateTextPairTopText = "Key is ready",
        completeStateTextPairBottomText = "Your key will can now be used",
        completeStateBottomButtonText = "View key",
        inactiveStateTextPairTopText = "Your key is inactive",
        inactiveStateTextPairBottomText = "Please contact support to activate your credentials.",
        inactiveStateBottomButtonText = "Contact support",
        onToolbarBackClick = {},
        alertStrings = rememberSaveable { mutableStateOf(listOf("", "", "")) },
        displayBottomAlert = rememberSaveable { mutableStateOf(false) },
        alertIcon = rememberSaveable { mutableStateOf(0) },
        buttonColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.Transparent) },
        isLoading = rememberSaveable { mutableStateOf(false) },
        isAnimationPlaying = rememberSaveable { mutableStateOf(false) },
        isPullToRefreshEnabled = rememberSaveable { mutableStateOf(false) },
        displayInstancesList = rememberSaveable { mutableStateOf(false) },
        instancesItemsName = rememberSaveable {  mutableStateOf(listOf()) },
        onViewCardClick = {},
        bottomCtaButtonClick = {},
        onRefresh = {},
        onOrganizationClick = {},
        instancesDescriptionText = "You have access to multiple keys, select a key to add.",
        inviteCodeError = rememberSaveable { mutableStateOf(false) },
        confirmInvitationCode = {},
        inviteTitle = "Invite Code",
        inviteDescription = "Enter your invitation code to continue",
        invitePlaceholder = "XXXX-XXXX-XXXX-XXXX",
        inviteButtonText = "Let's go",
        onDismissAlert = {},
        onAlertButtonClick = {},
        onConfirmBottomAlertStateChange = { true },
        onAddToWalletClick = {},
        onAlertClick = {},
        onTextLinkClick = {},
    )
}
