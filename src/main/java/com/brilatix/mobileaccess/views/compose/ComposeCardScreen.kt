/*
 * Builds a card access screen by wrapping CardScreen and placing a bottom alert and an invite-code
 * bottom sheet after it. Most inputs are caller-owned MutableState holders that are passed
 * through, so the caller drives what is shown by writing to them. Nullable arguments are turned
 * into non-null values or fresh holders before they reach the child components. Each composition
 * refreshes the alert state from alertStrings, displayBottomAlert and alertIcon, and a pair of
 * flags chooses the content at the bottom of the card screen. The preview feeds the screen
 * rememberSaveable holders with fixed sample values.
 */
package com.brilatix.mobileaccess.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.listui.theme.ActionBoxTextColor
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.GreenButton
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.MaxLinesSingleLine
import com.brilatix.listui.theme.SystemBlack
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.theme.ThemeRed
import com.brilatix.listui.theme.ToolbarTitleColor
import com.brilatix.listui.ui.ActionBox
import com.brilatix.listui.ui.BottomAlertView
import com.brilatix.listui.ui.BottomAlertViewState
import com.brilatix.listui.ui.BottomSheetInviteCodeComponent
import com.brilatix.listui.ui.CardScreen
import com.brilatix.listui.ui.InfoTextPairComponent
import com.brilatix.listui.ui.KeyboardType
import com.brilatix.listui.ui.OutlinedButtonComponent
import com.brilatix.listui.utils.ColorSaver
import com.brilatix.listui.R
import com.brilatix.mobileaccess.R as MobileAccessR

/**
 * Parameters that default to mutableStateOf(...) get a new holder each time the function is called
 * without them. Only holders passed in by the caller keep their values across recompositions and
 * let the caller see changes.
 */
@Composable
fun ComposeCardScreen(
    modifier: Modifier? = Modifier,
    color: MutableState<Color>,
    cardScreenTitle: String,
    cardImage: Any,
    cardImageFallback: Any?,
    subtitle: MutableState<String>? = mutableStateOf(""),
    description: MutableState<String>? = mutableStateOf(""),
    infoPanelText: AnnotatedString,
    buttonText: MutableState<String>,
    alertStrings: MutableState<List<String>>,
    displayBottomAlert: MutableState<Boolean>,
    alertIcon: MutableState<Int>,
    displayBannerImage: MutableState<Boolean>,
    displayButtonImage: MutableState<Boolean>,
    displayBanner: MutableState<Boolean>,
    bannerText: MutableState<String>,
    bannerColor: MutableState<Color>,
    isLoading: Boolean,
    topTitle: String? = "",
    middleTitle: String? = "",
    bottomTitle: String? = "",
    footerTitle: String? = "",
    cards: MutableState<List<CardEntity>>? = mutableStateOf(listOf()),
    organizations: MutableState<List<AccessCardSelectorEntity>>? = mutableStateOf(listOf()),
    isPullToRefreshEnabled: MutableState<Boolean>,
    toolbarOnClick:  () -> Unit,
    onClickAction:  () -> Unit,
    onDismissAlert:  () -> Unit,
    onAlertButtonClick:  () -> Unit,
    onConfirmBottomAlertStateChange: (SheetValue) -> Boolean,
    onRefresh: (MutableState<Boolean>) -> Unit,
    onCardClick: (CardEntity) -> Unit,
    onOrganizationClick: (AccessCardSelectorEntity) -> Unit,
    displayCardSelector: MutableState<Boolean>? = mutableStateOf(false),
    displayAddCardButton: MutableState<Boolean> = mutableStateOf(false),
    addCardButtonText: String = "",
    onAddCardClickListener:  (() -> Unit)? = null,
    displayBottomActionBox: MutableState<Boolean> = mutableStateOf(false),
    displayBottomInfoTextPairComponent: MutableState<Boolean> = mutableStateOf(false),
    bottomActionBoxTitle: MutableState<String> = mutableStateOf(""),
    bottomActionBoxSubTitle: MutableState<String> = mutableStateOf(""),
    displayBottomActionBoxButton: MutableState<Boolean> = mutableStateOf(false),
    bottomActionButtonText: MutableState<String> = mutableStateOf(""),
    bottomActionBoxButtonClickListener:  (() -> Unit)? = null,
    bottomActionTextColor: Color = SystemBlack,
    bottomActionButtonColor: Color = GreenButton,
    displayOrganizationSelector: MutableState<Boolean>? = mutableStateOf(false),
    emptyCardsText: String = "",
    displayInviteCodeSheet: MutableState<Boolean>? = mutableStateOf(false),
    inviteCodeLoading: MutableState<Boolean>? = mutableStateOf(false),
    inviteCodeTitle: String? = null,
    inviteCodeDescription: String? = null,
    inviteCodeHint: String? = null,
    inviteCodeLabel: String? = null,
    inviteCodeError: String? = null,
    inviteCodeMaxLength: Int? = null,
    isGoogleWallet: Boolean? = false,
    confirmInvitationCode: (String) -> Unit
) {
    // alertStrings is read by position as title, body and action button text, so it must hold at
    // least three entries or get throws. For example, listOf("Error", "Try again", "OK") gives the
    // title "Error", the body "Try again" and the button "OK".
    val state = BottomAlertViewState.newInstance(
        showSheet = displayBottomAlert.value,
        image = R.drawable.ic_bottom_alert_view_error,
        title = alertStrings.value?.get(0).toString(),
        content = buildAnnotatedString { append(alertStrings.value?.get(1).toString()) },
        actionButtonText = alertStrings.value?.get(2).toString()
    )

    // Keep the remembered alert state in sync with the latest inputs
    state.showSheet.value = displayBottomAlert.value
    state.title.value = alertStrings.value?.get(0).toString()
    state.content.value = buildAnnotatedString { append(alertStrings.value?.get(1).toString()) }
    state.actionButtonText.value = alertStrings.value?.get(2).toString()
    // The image set at creation is replaced here by the caller's alertIcon, so the error drawable
    // above is only the initial value.
    state.image.value = alertIcon.value ?:  R.drawable.ic_bottom_alert_view_error

    // Unlike the invite-code values below, these use toString(). A null title therefore becomes
    // the text "null" and not an empty string, while the default arguments produce "".
    val topTitleSafe = topTitle.toString()
    val middleTitleSafe = middleTitle.toString()
    val bottomTitleSafe = bottomTitle.toString()
    val footerTitleSafe = footerTitle.toString()
    // The invite-code texts fall back to an empty string, because the sheet component
    // receives non-null Strings.
    val inviteCodeTitleSafe = inviteCodeTitle ?: ""
    val inviteCodeDescriptionSafe = inviteCodeDescription ?: ""
    val inviteCodeHintSafe = inviteCodeHint ?: ""
    // The invite sheet always gets the DEFAULT keyboard type; no parameter changes it.
    val keyboardType = KeyboardType.DEFAULT
    val inviteCodeLabelSafe = inviteCodeLabel ?: ""
    val inviteCodeErrorSafe = inviteCodeError ?: ""
    // A null max length reaches the sheet as a code length of 0.
    val inviteCodeMaxLengthSafe = inviteCodeMaxLength ?: 0

    // CardScreen's parameter names differ from this function's. subtitle and description fill
    // cardNumberState and poweredByText, the two selector flags drive displayDisclimerText and
    // displayOpenPath, and onRefresh becomes openPathOnClickAction. The top and middle titles head
    // the card list, the bottom and footer titles become headerText and subheaderText, and
    // emptyCardsText goes to readerRangeText. isLoading is wrapped in a new holder on every
    // composition, so it always mirrors the Boolean argument and nothing written to it returns to
    // the caller.
    CardScreen(
        color = color.value,
        title = cardScreenTitle,
        cardImage = cardImage,
        cardImageUrl = cardImageFallback,
        cardNumberState = subtitle,
        poweredByText = description,
        infoPanelText = infoPanelText,
        buttonText = buttonText.value,
        displayBannerImage = displayBannerImage,
        displayButtonImage = displayButtonImage,
        displayBanner = displayBanner,
        displayDisclimerText = displayCardSelector ?: mutableStateOf(false),
        displayOpenPath = displayOrganizationSelector ?: mutableStateOf(false),
        bannerText = bannerText,
        bannerColor = bannerColor,
        isLoading = mutableStateOf(isLoading),
        cardListHeaderTitle = topTitleSafe,
        cardListHeaderDescription = middleTitleSafe,
        cardList = cards ?: mutableStateOf(listOf()),
        organizationsList = organizations ?: mutableStateOf(listOf()),
        toolbarOnClick = { toolbarOnClick() },
        onClickAction = { onClickAction() },
        openPathOnClickAction = onRefresh,
        onCardClick = { onCardClick(it) },
        onOrganizationClick = { onOrganizationClick(it) },
        headerText = bottomTitleSafe,
        subheaderText = footerTitleSafe,
        toolbarActions = {
            if (displayAddCardButton.value) {
                // The toolbar button exists only while displayAddCardButton is true. With a null
                // onAddCardClickListener the button is still drawn, but a click does nothing.
                TextButton(
                    onClick = { onAddCardClickListener?.invoke() },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = ToolbarTitleColor,
                    )
                ) {
                    // The text color is set here as well as through the button colors, so the
                    // label uses ToolbarTitleColor in both places.
                    Text(
                        text = addCardButtonText,
                        color = ToolbarTitleColor,
                        fontSize = TextSize16,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Medium,
                        fontFamily = hqoFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = MaxLinesSingleLine
                    )
                }
            }
        },
        // CardScreen draws its own info panel and button unless bottomContent is given, so the
        // boxes below replace them only while one of them is shown.
        bottomContent = if (displayBottomInfoTextPairComponent.value || displayBottomActionBox.value) { {
           // When both flags are true, this branch wins and only InfoTextPairComponent is shown.
           // For example, if displayBottomInfoTextPairComponent and displayBottomActionBox are
           // both true, no ActionBox appears.
           if (displayBottomInfoTextPairComponent.value) {
                // This component reads the same title, subtitle and button-text holders as the
                // ActionBox below, so one set of caller states feeds whichever variant is shown.
                // isGoogleWallet is forwarded unchanged to showViewInWallet.
                InfoTextPairComponent(
                    modifier = Modifier.padding(
                        horizontal = DefaultMargin,
                    ),
                    text1 = bottomActionBoxTitle.value,
                    text2 = bottomActionBoxSubTitle.value,
                    buttonText = bottomActionButtonText.value,
                    textColor = bottomActionTextColor,
                    buttonColor = bottomActionButtonColor,
                    showViewInWallet = isGoogleWallet,
                    onClick = { bottomActionBoxButtonClickListener?.invoke() }
                )
           }
           else if (displayBottomActionBox.value) {
                // The ActionBox draws its title and subtitle even when
                // displayBottomActionBoxButton is false; that flag controls only the button inside
                // it.
                ActionBox(
                    modifier = Modifier.padding(
                        DefaultTripleMargin
                    ),
                    title = bottomActionBoxTitle.value,
                    subtitle = bottomActionBoxSubTitle.value,
                    content = {
                        if (displayBottomActionBoxButton.value) {
                            // This button shares bottomActionBoxButtonClickListener with
                            // InfoTextPairComponent, so the same handler runs whichever bottom
                            // variant is visible.
                            OutlinedButtonComponent(
                                modifier = Modifier.background(Color.White),
                                buttonText = bottomActionButtonText.value,
                                color = ActionBoxTextColor,
                                onClick = { bottomActionBoxButtonClickListener?.invoke() }
                            )
                        }
                    }
                )
            }
        } } else null,
        readerRangeText = emptyCardsText
    )

    // The alert is composed after CardScreen with the state refreshed above. confirmValueChange is
    // passed through as the sheet's confirmValueChange: it gets each proposed SheetValue and
    // returns whether that change is accepted.
    BottomAlertView(
        state = state,
        onDismiss = { onDismissAlert() },
        onActionButtonClick = { onAlertButtonClick() },
        confirmValueChange = onConfirmBottomAlertStateChange
    )

    // Always composed, and given the "Safe" copies computed above, so a null argument reaches it
    // as an empty string.
    BottomSheetInviteCodeComponent(
        headerText = inviteCodeTitleSafe,
        subheaderText = inviteCodeDescriptionSafe,
        hint = inviteCodeHintSafe,
        keyboardType = keyboardType,
        buttonText = inviteCodeLabelSafe,
        showInvitationCodeDialog = displayInviteCodeSheet ?: mutableStateOf(false),
        codeSeparator = "-",
        codeLength = inviteCodeMaxLengthSafe,
        onClick = { confirmInvitationCode(it) }
    )
}


/**
 * Shows the screen with sample texts, no cards, a hidden alert and hidden bottom boxes.
 */
@Preview(showBackground = true)
@Composable
fun ComposeCardScreenPreview() {
    // An empty list gives CardScreen no cards to show in the preview.
    val cards = rememberSaveable {
        mutableStateOf(emptyList<CardEntity>())
    }
    // Color values are kept through ColorSaver so rememberSaveable can store them. The same saver
    // is used for bannerColor.
    val color = rememberSaveable(stateSaver = ColorSaver) {
        // A white card color is the starting value; ColorSaver lets it survive a saved-state round
        // trip.
        mutableStateOf(Color.White)
    }
    // A bundled drawable is passed as cardImage, and cardImageFallback is set to null below.
    val logo = MobileAccessR.drawable.bg_access_card_sample
    val subtitle = rememberSaveable {
        mutableStateOf("Subtitle")
    }
    val description = rememberSaveable {
        mutableStateOf("description")
    }
    // The info panel text is rebuilt on each composition rather than saved, since it never changes
    // here.
    val infoPanelText: AnnotatedString = buildAnnotatedString {
        append("Make sure you have a strong internet connection before proceeding")
    }
    val buttonText = rememberSaveable {
        mutableStateOf("Open key from app")
    }
    // Three empty strings meet the three-entry rule that ComposeCardScreen reads by index, so the
    // preview does not throw even while the alert is hidden.
    val alertStrings = rememberSaveable {
        mutableStateOf(listOf<String>("", "", ""))
    }
    // With false, the bottom alert stays closed in the preview.
    val displayBottomAlert = rememberSaveable {
        mutableStateOf(false)
    }
    val alertIcon = rememberSaveable {
        mutableStateOf(R.drawable.ic_bottom_alert_view_error)
    }
    val displayBannerImage = rememberSaveable {
        mutableStateOf(true)
    }
    val displayButtonImage = rememberSaveable {
        mutableStateOf(true)
    }
    val displayBanner = rememberSaveable {
        mutableStateOf(true)
    }
    val bannerText = rememberSaveable {
        mutableStateOf("")
    }
    val bannerColor = rememberSaveable(stateSaver = ColorSaver) {
        mutableStateOf(ThemeRed)
    }
    // Pull to refresh starts disabled in the preview.
    val isPullToRefreshEnabled = rememberSaveable {
        mutableStateOf(false)
    }
    // The add-card toolbar button starts hidden, so the "+ Add" label passed below is not drawn
    // until this holder is set to true.
    val displayAddCardButton = rememberSaveable {
        mutableStateOf(false)
    }

    // Both bottom-content flags start false, so bottomContent is null and CardScreen shows its own
    // info panel and button.
    val displayBottomActionBox = rememberSaveable {
        mutableStateOf(false)
    }
    val bottomActionBoxTitle = rememberSaveable {
        mutableStateOf("")
    }
    val bottomActionBoxSubTitle = rememberSaveable {
        mutableStateOf("")
    }
    val displayBottomInfoTextPairComponent = rememberSaveable {
        mutableStateOf(false)
    }
    val bottomActionButtonText = rememberSaveable {
        mutableStateOf("")
    }
    // The ActionBox button flag also starts false, so nothing would show its button even if the
    // ActionBox were turned on.
    val displayBottomActionBoxButton = rememberSaveable {
        mutableStateOf(false)
    }
    // Arguments left out here, such as organizations, displayInviteCodeSheet and the invite-code
    // texts, take their defaults. That gives an empty organization list, a closed invite sheet and
    // empty invite texts.
    ComposeCardScreen(
        onDismissAlert = { },
        onConfirmBottomAlertStateChange = {
            false
        },
        onAlertButtonClick = { },
        color = color,
        cardScreenTitle = "Digital Key",
        cardImage = logo,
        cardImageFallback = null,
        subtitle = subtitle,
        description = description,
        infoPanelText = infoPanelText,
        buttonText = buttonText,
        alertStrings = alertStrings,
        displayBottomAlert = displayBottomAlert,
        alertIcon = alertIcon,
        displayBannerImage = displayBannerImage,
        displayButtonImage = displayButtonImage,
        displayBanner = displayBanner,
        bannerText = bannerText,
        bannerColor = bannerColor,
        isLoading = false,
        cards = cards,
        isPullToRefreshEnabled = isPullToRefreshEnabled,
        toolbarOnClick = { },
        onClickAction = { },
        onRefresh = { },
        onCardClick = { },
        onOrganizationClick = { },
        displayAddCardButton = displayAddCardButton,
        addCardButtonText = "+ Add",
        onAddCardClickListener = {},
        displayBottomActionBox = displayBottomActionBox,
        displayBottomInfoTextPairComponent = displayBottomInfoTextPairComponent,
        bottomActionBoxTitle = bottomActionBoxTitle,
        bottomActionBoxSubTitle = bottomActionBoxSubTitle,
        displayBottomActionBoxButton = displayBottomActionBoxButton,
        bottomActionButtonText = bottomActionButtonText,
        bottomActionBoxButtonClickListener = {},
        confirmInvitationCode = {},
    )
}
