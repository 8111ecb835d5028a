/*
 * Renders a digital-key onboarding screen whose title, text pair, info panel, bottom button and
 * animation flag are chosen from a CircleKeyComponentCellState that the caller holds. The caller
 * passes one set of strings per state, and the when block at the end of GeneaOnboardingScreen
 * copies the matching set into the remembered title and button holders and into the text-pair and
 * info-panel states on every composition. While PROCESSING, a cardState of ACTIVE or INACTIVE
 * moves the screen to COMPLETE or INACTIVE, and COMPLETE then calls onViewCardClick after five
 * seconds unless the bottom button is pressed first. A bottom alert sheet is drawn from the
 * caller's alert holders, and a preview shows the INACTIVE state with sample text.
 */
package com.brilatix.mobileaccess.modules.genea.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.listui.R
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.BottomAlertViewContentClickableTextColor
import com.brilatix.listui.theme.DarkPrimaryButtonBackgroundColor
import com.brilatix.listui.theme.DefaultBottomAlertViewButtonCornerRadius
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultQuadrupleMargin
import com.brilatix.listui.theme.DefaultSesquiMargin
import com.brilatix.listui.theme.DefaultShimmerCornerRadius
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.LineHeight22
import com.brilatix.listui.theme.MaxAlphaValue
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.ui.BottomAlertView
import com.brilatix.listui.ui.BottomAlertViewState
import com.brilatix.listui.ui.CircleKeyComponentCell
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.ui.ComponentPageViewController
import com.brilatix.listui.ui.ContentTextPairComponentCell
import com.brilatix.listui.ui.ContentTextPairComponentCellState
import com.brilatix.listui.ui.InfoPanelComponentCell
import com.brilatix.listui.ui.InfoPanelComponentCellState
import com.brilatix.listui.utils.alphaVisibility
import com.brilatix.listui.utils.ColorSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * The caller owns state, cardState, the alert holders and the flags; this function reads them and
 * also writes state.value and isAnimationPlaying.value, so the caller sees those transitions
 * through its own holders.
 */
@ExperimentalMaterial3Api
@Composable
fun GeneaOnboardingScreen(
    modifier: Modifier = Modifier,
    state: MutableState<CircleKeyComponentCellState> = mutableStateOf(
        CircleKeyComponentCellState.PROCESSING
    ),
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
    onToolbarBackClick: () -> Unit,
    onViewCardClick: () -> Unit,
    bottomCtaButtonClick: (state: CircleKeyComponentCellState) -> Unit,
    onDismissAlert: () -> Unit,
    onAlertButtonClick: () -> Unit,
    onConfirmBottomAlertStateChange: (SheetValue) -> Boolean,
    onRefresh: (isOnPullRefresh: MutableState<Boolean>) -> Unit,
) {
    // Scope tied to this composable's time in composition; the PROCESSING effect launches its
    // info-panel update here instead of in the effect's own scope.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Holds the job launched by the PROCESSING effect; unlike scheduledSideEffect it is a plain
    // local and is not remembered across recompositions.
    var scheduledConnectionWarning: Job? = null
    // Remembered so that the button's onClick, created in a later recomposition, still sees the
    // auto-open job started by the COMPLETE effect and can cancel it.
    var scheduledSideEffect: Job? by remember { mutableStateOf(null) }

    // The initial value is used only on first composition; after that the when block sets it, and
    // rememberSaveable keeps the last value across configuration changes.
    val titleState = rememberSaveable { mutableStateOf(defaultScreenTitle) }

    val buttonTextState = rememberSaveable {
        mutableStateOf(normalStateBottomButtonText)
    }

    // Seeded with the normal-state warning; the when block below overwrites its text holder to
    // match the current state.
    val infoPanelState = InfoPanelComponentCellState.newInstance(
        isLoading = isLoading,
        text = normalStateBottomWarningText,
    )

    // Seeded with the normal-state pair; every branch of the when block replaces both texts.
    val contentTextPairState = ContentTextPairComponentCellState.newInstance(
        isLoading = isLoading,
        topText = normalStateTextPairTopText,
        bottomText = normalStateTextPairBottomText,
    )

    // Reads indexes 0, 1 and 2 of alertStrings as title, content and action button text, so the
    // list must hold at least three entries or get throws.
    val bottomAlertState = BottomAlertViewState.newInstance(
        showSheet = displayBottomAlert.value,
        image = R.drawable.ic_bottom_alert_view_error,
        title = alertStrings.value?.get(0).toString(),
        content = buildAnnotatedString { append(alertStrings.value?.get(1).toString()) },
        actionButtonText = alertStrings.value?.get(2).toString()
    ).also {
        // Copies the current holder values into the sheet state on every composition, so a change
        // to displayBottomAlert, alertStrings or alertIcon shows up in the sheet.
        it.showSheet.value = displayBottomAlert.value
        it.title.value = alertStrings.value?.get(0).toString()
        it.content.value = buildAnnotatedString { append(alertStrings.value?.get(1).toString()) }
        it.actionButtonText.value = alertStrings.value?.get(2).toString()
        it.image.value = alertIcon.value ?: R.drawable.ic_bottom_alert_view_error
    }

    // isLoading, pull-to-refresh and onRefresh pass straight through; the toolbar click is
    // forwarded to onToolbarBackClick.
    ComponentPageViewController(
        modifier = modifier.fillMaxSize(),
        isLoading = isLoading,
        isPullToRefreshEnabled = isPullToRefreshEnabled,
        backNavIcon = {},
        titleState = titleState,
        toolbarOnClick = { onToolbarBackClick() },
        content = {
            CircleKeyComponentCell(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(MaxAlphaValue)
                    .padding(
                        horizontal = DefaultQuadrupleMargin,
                        vertical = DefaultDoubleMargin
                    ),
                state = state,
                isPlaying = isAnimationPlaying
            )

            Spacer(modifier = Modifier.height(DefaultSesquiMargin))

            ContentTextPairComponentCell(
                state = contentTextPairState
            )
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        bottomContent = {
            if (infoPanelState.text.value.isNotBlank()) {
                // The panel and the spacer after it are drawn only for non-blank text; INACTIVE
                // relies on this by setting an empty string, which hides both.
                InfoPanelComponentCell(
                    modifier = Modifier.padding(
                        horizontal = DefaultTripleMargin
                    ),
                    state = infoPanelState
                )

                Spacer(modifier = Modifier.height(DefaultSesquiMargin))
            }

            Spacer(modifier = Modifier.height(DefaultDoubleMargin))

            if (state.value in listOf(
                    CircleKeyComponentCellState.NORMAL,
                    CircleKeyComponentCellState.COMPLETE,
                    CircleKeyComponentCellState.SKELETON,
                    CircleKeyComponentCellState.INACTIVE
            )) {
                // Reached in every state except PROCESSING, so no button is drawn while the key is
                // being generated; PROCESSING also blanks buttonTextState.
                Spacer(modifier = Modifier.height(DefaultDoubleMargin))

                // Cancelling first means a press during COMPLETE's five-second wait does not also
                // fire onViewCardClick; the current state is then passed so the caller can pick
                // the action, such as viewing the key in COMPLETE or contacting support in
                // INACTIVE.
                Button(
                    onClick = {
                        scheduledSideEffect?.cancel()
                        bottomCtaButtonClick(state.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmer(
                            isLoading = isLoading.value,
                            shape = RoundedCornerShape(DefaultShimmerCornerRadius)
                        )
                        .alphaVisibility(!isLoading.value)
                        .padding(horizontal = DefaultTripleMargin),
                    shape = RoundedCornerShape(DefaultBottomAlertViewButtonCornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = buttonColor.value)
                ) {
                    // The label comes from buttonTextState, which the when block sets per state,
                    // so it changes without this Button being rebuilt.
                    Text(
                        text = buttonTextState.value,
                        modifier = Modifier.padding(
                            start = DefaultDoubleMargin,
                            top = DefaultMargin,
                            end = DefaultDoubleMargin,
                            bottom = DefaultMargin
                        ),
                        color = Color.White,
                        fontSize = TextSize16,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Medium,
                        fontFamily = hqoFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = LineHeight22
                    )
                }

            }

        },
        onRefresh = onRefresh
    )

    // Composed beside the page rather than inside it; confirmValueChange is forwarded unchanged,
    // so the caller can veto a sheet state change by returning false.
    BottomAlertView(
        state = bottomAlertState,
        onDismiss = { onDismissAlert() },
        onActionButtonClick = { onAlertButtonClick() },
        confirmValueChange = onConfirmBottomAlertStateChange
    )

    // The branches write state during composition, and a write to a read state triggers another
    // composition. Example: in PROCESSING with cardState ACTIVE, state.value becomes COMPLETE, and
    // the next pass takes the COMPLETE branch, sets the complete texts and starts the auto-open
    // timer.
    when (state.value) {
        CircleKeyComponentCellState.SKELETON -> {
            titleState.value = defaultScreenTitle
            contentTextPairState.topText.value = normalStateTextPairTopText
            contentTextPairState.bottomText.value = normalStateTextPairBottomText
            infoPanelState.text.value = normalStateBottomWarningText
            buttonTextState.value = normalStateBottomButtonText
            // SKELETON differs from NORMAL only here; these two branches are the only ones that
            // write isAnimationPlaying, so the other states keep whichever value was last set.
            isAnimationPlaying.value = true
        }
        CircleKeyComponentCellState.NORMAL -> {
            titleState.value = defaultScreenTitle
            contentTextPairState.topText.value = normalStateTextPairTopText
            contentTextPairState.bottomText.value = normalStateTextPairBottomText
            infoPanelState.text.value = normalStateBottomWarningText
            buttonTextState.value = normalStateBottomButtonText
            isAnimationPlaying.value = false
        }
        CircleKeyComponentCellState.PROCESSING -> {
            // Only SKELETON and NORMAL show defaultScreenTitle; PROCESSING, COMPLETE and INACTIVE
            // blank the title.
            titleState.value = ""
            contentTextPairState.topText.value = generatingStateTextPairTopText
            contentTextPairState.bottomText.value = generatingStateTextPairBottomText
            // Once the generating warning is showing, recompositions leave it in place; any other
            // text, such as the empty string left by INACTIVE, is reset to the normal warning.
            if (infoPanelState.text.value != generatingStateBottomWarningText) {
                infoPanelState.text.value = normalStateBottomWarningText
            }
            buttonTextState.value = ""

            // Keyed on Unit, so it runs once each time the PROCESSING branch enters composition;
            // the launched job has no delay, so the generating warning replaces the normal one as
            // soon as the effect starts.
            LaunchedEffect(Unit) {
                scheduledConnectionWarning = coroutineScope.launch {
                    infoPanelState.text.value = generatingStateBottomWarningText
                }
            }

            // cardState is checked only in this branch, so a card update that arrives while in
            // another state does not move the screen; NONE keeps it in PROCESSING.
            if (cardState.value == CardState.ACTIVE) {
                state.value = CircleKeyComponentCellState.COMPLETE
            }

            if (cardState.value == CardState.INACTIVE) {
                state.value = CircleKeyComponentCellState.INACTIVE
            }
        }
        CircleKeyComponentCellState.COMPLETE -> {
            scheduledConnectionWarning?.cancel()
            titleState.value = ""
            contentTextPairState.topText.value = completeStateTextPairTopText
            contentTextPairState.bottomText.value = completeStateTextPairBottomText
            // The info panel is not written here, so whatever warning PROCESSING left stays
            // visible in COMPLETE.
            buttonTextState.value = completeStateBottomButtonText

            // Opens the card automatically a few seconds after the key is ready
            LaunchedEffect(Unit) {
                // Cancels any job still held from an earlier pass, so re-entering COMPLETE never
                // leaves two timers running at once.
                scheduledSideEffect?.cancel()
                // Launched in the effect's own scope, so the job's lifetime is tied to this
                // branch leaving composition.
                scheduledSideEffect = launch {
                    // After five seconds onViewCardClick runs once; leaving COMPLETE or pressing
                    // the bottom button within those five seconds cancels it first.
                    delay(5.seconds)
                    onViewCardClick()
                }
            }
        }
        CircleKeyComponentCellState.INACTIVE -> {
            scheduledConnectionWarning?.cancel()
            titleState.value = ""
            contentTextPairState.topText.value = inactiveStateTextPairTopText
            contentTextPairState.bottomText.value = inactiveStateTextPairBottomText
            // An empty string is blank, so the info panel and its spacer disappear in this state.
            infoPanelState.text.value = buildAnnotatedString {}
            buttonTextState.value = inactiveStateBottomButtonText
        }
    }
}

@ExperimentalMaterial3Api
@Composable
@Preview(
    showBackground = true,
)
/**
 * Preview with no-op callbacks; onConfirmBottomAlertStateChange returns false, so the sheet
 * refuses every state change, and displayBottomAlert starts false.
 */
fun geneaOnboardingScreenPreview() {
    // The generating-state warning ends in a clickable span styled with the link colour; its
    // listener does nothing in the preview.
    val supportContactText = buildAnnotatedString {
        append("Make sure you have a strong internet connection before proceeding. If your key is still not ready, please ")

        withLink(
            link = LinkAnnotation.Clickable(
                tag = "contact support",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = BottomAlertViewContentClickableTextColor
                    )
                ),
                linkInteractionListener = {

                }
            )
        ) {
            append("contact support")
        }
    }

    GeneaOnboardingScreen(
        modifier = Modifier,
        state = rememberSaveable {
            // Starting in INACTIVE shows the inactive texts, the Contact support button and no
            // info panel, so supportContactText is not drawn in this preview.
            mutableStateOf(CircleKeyComponentCellState.INACTIVE)
        },
        defaultScreenTitle = "Digital Key",
        normalStateTextPairTopText = "Add your Digital Key to your mobile device",
        normalStateTextPairBottomText = "Your digital key will allow you to use your phone as your key fob",
        normalStateBottomWarningText = buildAnnotatedString {
            append("Make sure you have a strong internet connection before proceeding")
        },
        normalStateBottomButtonText = "Add digital key",
        generatingStateTextPairTopText = "Generating key",
        generatingStateTextPairBottomText = "Please wait...",
        generatingStateBottomWarningText = supportContactText,
        completeStateTextPairTopText = "Key is ready",
        completeStateTextPairBottomText = "Your key will can now be used",
        completeStateBottomButtonText = "View key",
        inactiveStateTextPairTopText = "Your key is inactive",
        inactiveStateTextPairBottomText = "Please contact support to activate your credentials.",
        inactiveStateBottomButtonText = "Contact support",
        alertStrings = rememberSaveable {
            // Three entries, matching the three indexes the alert state reads.
            mutableStateOf(listOf("Alert title", "Alert message", "Alert primary button"))
        },
        displayBottomAlert = rememberSaveable {
            mutableStateOf(false)
        },
        alertIcon = rememberSaveable {
            mutableStateOf(R.drawable.ic_bottom_alert_view_error)
        },
        buttonColor = rememberSaveable(stateSaver = ColorSaver) {
            // ColorSaver gives rememberSaveable a way to save the Color value.
            mutableStateOf(DarkPrimaryButtonBackgroundColor)
        },
        isLoading = rememberSaveable {
            mutableStateOf(false)
        },
        isAnimationPlaying = rememberSaveable {
            mutableStateOf(true)
        },
        isPullToRefreshEnabled = rememberSaveable {
            mutableStateOf(true)
        },
        onToolbarBackClick = {},
        onViewCardClick = {},
        bottomCtaButtonClick = {},
        onDismissAlert = {},
        onAlertButtonClick = {},
        onConfirmBottomAlertStateChange = { false },
        onRefresh = {}
    )
}
