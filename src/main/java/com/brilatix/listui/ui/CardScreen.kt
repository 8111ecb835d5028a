/*
 * Renders a mobile-access card screen in Jetpack Compose. CardScreen takes state holders owned by
 * the caller and builds three content slots for ComponentPageViewController: a pinned organization
 * selector, a list of cards and a bottom area. Each card in the list is drawn by CardElement. The
 * caller changes what is shown by writing to those holders. The screen itself keeps only its
 * remembered title, a scanning flag and each banner's text size. CardScreenPreview fills every
 * holder with sample values so the screen can be rendered in the IDE preview.
 */
package com.brilatix.listui.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.listui.R
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.listui.shimmer.shimmer
import com.brilatix.listui.theme.BannerCollapsedSize
import com.brilatix.listui.theme.BannerHeight
import com.brilatix.listui.theme.BannerOverlappedSize
import com.brilatix.listui.theme.BottomAlertViewButtonColor
import com.brilatix.listui.theme.ContentTextPairComponentCellSubTitleColor
import com.brilatix.listui.theme.DefaultHalfMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultSesquiMargin
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.Dp12
import com.brilatix.listui.theme.Dp16
import com.brilatix.listui.theme.Dp45
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.Sp14
import com.brilatix.listui.theme.Sp22
import com.brilatix.listui.theme.SystemBlack
import com.brilatix.listui.theme.SystemGreyLightAlt
import com.brilatix.listui.theme.TextSize12
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.theme.ToolbarTitleColor
import com.brilatix.listui.theme.ZeroSize
import com.brilatix.listui.utils.alphaVisibility
import com.brilatix.listui.utils.ColorSaver

/**
 * Draws one card as a clickable column that reports element to onCardClick. The column holds a
 * coloured banner above an AccessCardComponentCell, with BannerOverlappedSize as the spacing
 * between them. All banner inputs are MutableState holders read through .value. CardScreen passes
 * the same holders to every element, so one write by the caller changes the banner on every card
 * at once.
 */
@Composable
fun CardElement(
    displayBannerImage: MutableState<Boolean>,
    displayBanner: MutableState<Boolean>,
    bannerText: MutableState<String>,
    bannerColor: MutableState<Color>,
    cardId: MutableState<String>? = null,
    element: CardEntity,
    state: AccessCardComponentCellState,
    onCardClick: (card: CardEntity) -> Unit
) {
    Column(
        modifier = Modifier
            .clickable { onCardClick(element) }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(BannerOverlappedSize)
    ) {
        // animateContentSize comes before height so that switching between BannerHeight and
        // BannerCollapsedSize animates instead of jumping.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(DefaultSesquiMargin))
                .fillMaxWidth()
                .background(bannerColor.value)
                .animateContentSize()
                .height(if (displayBanner.value) BannerHeight else BannerCollapsedSize),
            horizontalArrangement = Arrangement.spacedBy(ZeroSize, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // Remembered per element. Once the text shrinks to 16.sp, it stays at that size while
            // this element stays in composition, even if bannerText later becomes shorter.
            var textSize by remember { mutableStateOf(18.sp) }
            Text(
                text = bannerText.value,
                modifier = Modifier.padding(
                    DefaultMargin,
                    DefaultSesquiMargin,
                    DefaultMargin,
                    0.dp
                ),
                color = Color.White,
                fontSize = textSize,
                fontStyle = FontStyle.Normal,
                fontFamily = hqoFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                onTextLayout = { textLayoutResult ->
                    // Shrinks the banner text when it does not fit on one line
                    if (textLayoutResult.hasVisualOverflow) {
                        // Example: a banner line too wide at 18.sp reports hasVisualOverflow
                        // because maxLines is 1. This write then relays the text out at 16.sp. If
                        // the text still overflows, the callback writes the same value again,
                        // which causes no further recomposition.
                        textSize = 16.sp
                    }
                }
            )

            // The icon is added only while displayBannerImage is true. The row's Top alignment and
            // the shared top padding keep the icon level with the banner text.
            if (displayBannerImage.value) {
                Image(
                    painter = painterResource(R.drawable.phonelink_ring),
                    modifier = Modifier
                        .padding(DefaultTripleMargin, DefaultSesquiMargin, DefaultTripleMargin, 0.dp),
                    contentDescription = "",
                    contentScale = ContentScale.None
                )
            }
        }
        Box(contentAlignment = Alignment.TopStart) {
            // When a holder is passed, this element's card number is written into it each time
            // this block composes.
            cardId?.let {
                it.value = element.cardNumber
            }
            // CardScreen passes one cell state object to every element. Any per-card value reaches
            // this cell only through the cardId holder written above.
            AccessCardComponentCell(Modifier, "", state)
        }
    }
}

/**
 * Builds the cell states from the caller's holders and hands three content slots to
 * ComponentPageViewController. Most visibility decisions are made by reading .value inside those
 * slots, so each slot recomposes when the caller writes to the holders it reads. Several children
 * use the modifier parameter instead of a fresh Modifier, so anything the caller sets on it is
 * applied to each of them as well.
 */
@Composable
fun CardScreen(
    modifier: Modifier = Modifier,
    color: Color,
    title: String,

    cardImage: Any,
    cardImageUrl: Any?,
    cardNumberState: MutableState<String>? = null,
    poweredByText: MutableState<String>? = null,
    infoPanelText: AnnotatedString,
    buttonText: String,
    displayBannerImage: MutableState<Boolean>,
    displayButtonImage: MutableState<Boolean>,
    displayBanner: MutableState<Boolean>,
    displayOpenPath: MutableState<Boolean>,
    displayDisclimerText: MutableState<Boolean>,
    bannerText: MutableState<String>,
    bannerColor: MutableState<Color>,
    shouldDisplayButton: Boolean? = true,
    cardListHeaderTitle: String,
    cardListHeaderDescription: String,

    cardList: MutableState<List<CardEntity>> = rememberSaveable {
        // Default list holders use rememberSaveable. A caller that omits them gets empty lists
        // that survive recreation of the composition.
        mutableStateOf(listOf())
    },
    organizationsList: MutableState<List<AccessCardSelectorEntity>> = rememberSaveable {
        mutableStateOf(listOf())
    },
    sdkIsInitializing: MutableState<Boolean> = mutableStateOf(false),
    isLoading: MutableState<Boolean> = mutableStateOf(false),

    toolbarOnClick: () -> Unit,
    onClickAction: () -> Unit,
    openPathOnClickAction: ((MutableState<Boolean>) -> Unit)? = null,
    onCardClick: (card: CardEntity) -> Unit,
    onOrganizationClick: (organization: AccessCardSelectorEntity) -> Unit,

    isSkeleton: Boolean = false,
    headerText: String = "",
    subheaderText: String = "",
    toolbarActions: @Composable RowScope.() -> Unit = {},
    bottomContent: @Composable (ColumnScope.(PaddingValues) -> Unit)? = null,
    disclaimerText: String = "",
    readerRangeText: String = "",
    remoteCardList: MutableState<List<CardEntity>> = rememberSaveable {
        mutableStateOf(listOf())
    },
) {
    // Decides where the info panel appears. When true, it appears under each card in the list.
    // When false, it appears in the bottom area. It starts false.
    val isScanning = rememberSaveable { mutableStateOf(false) }
    // One state object carries the loading flag, card image, logo, card number and powered-by
    // text. It is shared by the loading placeholder and every CardElement below.
    val accessCardComponentCellState = AccessCardComponentCellState.newInstance(
        isLoading,
        cardImage,
        logoImage = cardImageUrl,
        titleText = cardNumberState,
        poweredByText = poweredByText
    )
    // rememberSaveable keeps only the first title, so later changes to title do not
    // reach the toolbar while this state survives.
    val screenTitleState = rememberSaveable { mutableStateOf(title) }
    // The same panel state is used both for the per-card panel and for the bottom panel.
    // isScanning decides which of the two is composed.
    val infoPanelComponentCellState = InfoPanelComponentCellState.newInstance(
        isLoading,
        infoPanelText,
    )

    // Arguments are partly positional. openPathOnClickAction is passed as onRefresh and is null by
    // default. isSkeleton controls hideBottomContent.
    ComponentPageViewController(
        Modifier
            .fillMaxSize(),
        isLoading,
        sdkIsInitializing,
        {},
        screenTitleState,
        { toolbarOnClick() },
        stickyTopContent = {
            if (displayOpenPath.value) {
                // The pinned selector appears only when displayOpenPath is true and at least one
                // organization is present. Otherwise this slot composes nothing.
                if (organizationsList.value.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .background(SystemGreyLightAlt)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(Modifier.height(DefaultTripleMargin))
                        Text(
                            modifier = modifier.padding(horizontal = DefaultTripleMargin),
                            text = headerText,
                            fontSize = TextSize16,
                            fontWeight = FontWeight.Medium,
                            fontFamily = hqoFontFamily,
                            color = Color.Black
                        )
                        Text(
                            modifier = modifier.padding(horizontal = DefaultTripleMargin),
                            text = subheaderText,
                            fontSize = TextSize12,
                            fontWeight = FontWeight.Medium,
                            fontFamily = hqoFontFamily,
                            color = Color.Gray
                        )
                        Spacer(Modifier.height(DefaultTripleMargin))
                        // The selector's listener takes two values. Only the organization is
                        // forwarded, and the second value is dropped.
                        AccessCardSelectorComponent(
                            modifier = modifier
                                .padding(horizontal = DefaultTripleMargin),
                            accessCardsState = AccessCardSelectorComponentState.newInstance(
                                accessCards = organizationsList.value
                            ),
                            onCardSelectedListener = { organization, _ -> onOrganizationClick(organization) }
                        )
                    }
                }
            }
        },
        content = {
            if (displayOpenPath.value) {
                Spacer(Modifier.height(DefaultTripleMargin))
                // While isLoading is true, each header is drawn as a shimmering rounded block and
                // its text is hidden through alphaVisibility.
                Text(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .shimmer(isLoading.value, RoundedCornerShape(DefaultHalfMargin))
                        .alphaVisibility(!isLoading.value),
                    text = cardListHeaderTitle,
                    fontSize = TextSize16,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Medium,
                    fontFamily = hqoFontFamily,
                    color = ToolbarTitleColor
                )
                Spacer(Modifier.height(DefaultHalfMargin))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmer(isLoading.value, RoundedCornerShape(DefaultHalfMargin))
                        .alphaVisibility(!isLoading.value),
                    text = cardListHeaderDescription,
                    fontSize = TextSize12,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Medium,
                    fontFamily = hqoFontFamily,
                    color = ContentTextPairComponentCellSubTitleColor
                )
            }
            if (cardList.value.isNotEmpty() || remoteCardList.value.isNotEmpty() || isLoading.value) {
                // The list branch runs when either list has cards or a load is in progress.
                // Example: both lists empty with isLoading true gives this spacer and one
                // placeholder cell. Both lists empty with isLoading false falls to the
                // reader-range branch instead.
                Spacer(Modifier.height(DefaultTripleMargin))
                // The placeholder shows only while local cards are still empty. Remote cards do
                // not suppress it. As soon as one local card exists, the placeholder is gone even
                // if isLoading is still true.
                if (isLoading.value && cardList.value.isEmpty()) {
                    Box {
                        AccessCardComponentCell(Modifier, "", accessCardComponentCellState)
                    }
                }
                // Local cards are drawn first. Each one gets a trailing spacer, the scanning panel
                // and the disclaimer row.
                cardList.value.forEach { card ->
                    CardElement(
                        displayBannerImage,
                        displayBanner,
                        bannerText,
                        bannerColor,
                        poweredByText,
                        card,
                        accessCardComponentCellState
                    ) { onCardClick(card) }
                    Spacer(Modifier.height(DefaultTripleMargin))
                    // This check sits inside the loop, so with three local cards and scanning on,
                    // the info panel is drawn three times.
                    if (isScanning.value && infoPanelText.text.isNotEmpty()) {
                        InfoPanelComponentCell(Modifier, infoPanelComponentCellState)
                    }
                    // The disclaimer row also repeats once per local card while
                    // displayDisclimerText is true.
                    if (displayDisclimerText.value) {
                        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                            Image(
                                painter = painterResource(R.drawable.ic_info_24),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = Dp16, end = Dp16)
                            )
                            Text(
                                text = disclaimerText,
                                modifier = Modifier.padding(end = Dp12),
                                style = TextStyle(
                                    color = SystemBlack,
                                    fontSize = Sp14,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = Sp22
                                )
                            )
                        }
                    }
                }
                // Remote cards follow the local ones. They share the same banner holders and cell
                // state but get no disclaimer row.
                if (remoteCardList.value.isNotEmpty()) {
                    remoteCardList.value.forEach { card ->
                        CardElement(
                            displayBannerImage,
                            displayBanner,
                            bannerText,
                            bannerColor,
                            poweredByText,
                            card,
                            accessCardComponentCellState
                        ) { onCardClick(card) }
                        Spacer(Modifier.height(DefaultTripleMargin))
                        if (isScanning.value && infoPanelText.text.isNotEmpty()) {
                            InfoPanelComponentCell(Modifier, infoPanelComponentCellState)
                        }
                    }
                }
            } else {
                // With nothing to list, two spacers give twice DefaultTripleMargin of gap above
                // the reader-range prompt.
                Spacer(Modifier.height(DefaultTripleMargin))
                Spacer(Modifier.height(DefaultTripleMargin))
                ReaderInfoComponent(R.drawable.range, readerRangeText)
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        bottomContent = {
            if (bottomContent == null) {
                // Shown only when not scanning, so the info panel never appears in the bottom area
                // and under cards at the same time. An empty infoPanelText hides it in both
                // places.
                if (!isScanning.value && infoPanelText.text.isNotEmpty()) {
                    InfoPanelComponentCell(
                        modifier.padding(horizontal = DefaultTripleMargin),
                        infoPanelComponentCellState
                    )
                }
                Spacer(Modifier.height(DefaultTripleMargin))
                // shouldDisplayButton is nullable, and both null and false take the spacer path
                // instead of the button.
                if (shouldDisplayButton == true) {
                    SingleButtonComponentCell(
                        color,
                        modifier.padding(horizontal = DefaultTripleMargin),
                        buttonText,
                        displayButtonImage.value
                    ) { onClickAction() }
                } else {
                    Spacer(Modifier.height(DefaultTripleMargin))
                }
            } else {
                // A caller-supplied bottomContent replaces the whole default area, including the
                // info panel and button, and receives the slot's PaddingValues.
                bottomContent(it)
            }
        },
        onRefresh = openPathOnClickAction,
        Color.White,
        hideBottomContent = isSkeleton,
        Dp45,
        toolbarActions
    )

}


/**
 * Traced with these values: cardList and the default remoteCardList are empty and isLoading is
 * false, so the content shows the reader-range prompt. displayOpenPath is true, but no
 * organizations are passed, so the pinned selector is empty. isSkeleton is true and bottomContent
 * is an empty lambda, so the default button and bottom panel are not composed.
 */
@Preview(showBackground = true)
@Composable
fun CardScreenPreview() {
    val displayBannerImage = rememberSaveable { mutableStateOf(true) }
    val displayButtonImage = rememberSaveable { mutableStateOf(true) }
    val displayBanner = rememberSaveable { mutableStateOf(true) }
    val bannerText = rememberSaveable { mutableStateOf("") }
    // Color needs ColorSaver here so this state can be written to the saved instance state.
    val bannerColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.Black) }
    val displayOpenPath = rememberSaveable { mutableStateOf(true) }
    val cardNumberState = rememberSaveable { mutableStateOf("") }
    val poweredByText = rememberSaveable { mutableStateOf("") }
    // An AnnotatedString with no styles. Its non-empty text is what allows InfoPanelComponentCell
    // to be shown.
    val infoPanelText = buildAnnotatedString {
        append("Hold near reader")
    }
    val cardList = rememberSaveable { mutableStateOf(listOf<CardEntity>()) }
    val displayDisclimerText = rememberSaveable { mutableStateOf(true) }
    val isLoading = rememberSaveable { mutableStateOf(false) }
    // Parameters not named here, such as organizationsList, sdkIsInitializing and headerText, take
    // the defaults declared on CardScreen.
    CardScreen(
        color = BottomAlertViewButtonColor,
        title = "Digital Key",
        cardImage = R.drawable.key_card,
        cardImageUrl = null,
        cardNumberState = cardNumberState,
        poweredByText = poweredByText,
        infoPanelText = infoPanelText,
        buttonText = "Unlock door",
        displayBannerImage = displayBannerImage,
        displayButtonImage = displayButtonImage,
        displayBanner = displayBanner,
        displayOpenPath = displayOpenPath,
        displayDisclimerText = displayDisclimerText,
        bannerText = bannerText,
        bannerColor = bannerColor,
        shouldDisplayButton = true,
        cardListHeaderTitle = "Readers",
        cardListHeaderDescription = "Present phone, wave hand, or tap card to unlock reader.",
        cardList = cardList,
        isLoading = isLoading,
        toolbarOnClick = {},
        onClickAction = {},
        openPathOnClickAction = null,
        onCardClick = {},
        onOrganizationClick = {},
        isSkeleton = true,
        toolbarActions = {},
        bottomContent = {},
        disclaimerText = "Use this card just like a badge at a reader or turnstile. Just have the app running in the background and your lock screen illuminated.",
        readerRangeText = "Please move in range of a\nreader or select another key"
    )
}
