/*
 * Draws a horizontal, scrollable row of access cards in Compose, where tapping a card makes it the
 * only selected one and reports it with its position. AccessCardSelectorComponent passes each
 * entry of the state's list to AccessCardItem. AccessCardItem draws a rounded card, a centred
 * title and, for the selected card, an underline, with colours driven by isSelected.
 * AccessCardItemImage fills the card with a network image and an optional logo when
 * isValidImageUrl accepts them, or with a bundled key drawable otherwise. Selection is stored as
 * mutable isSelected flags on the entities, and those flags are rewritten before the listener
 * runs.
 */
package com.brilatix.listui.ui

import android.util.Patterns
import android.webkit.URLUtil
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilatix.listui.R
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.listui.theme.AccessCardsListElementBorderThickness
import com.brilatix.listui.theme.AccessCardsListElementBottomLineThickness
import com.brilatix.listui.theme.AccessCardsListElementCornerRadius
import com.brilatix.listui.theme.AccessCardsListElementWidth
import com.brilatix.listui.theme.DefaultAccessCardsSelectedColor
import com.brilatix.listui.theme.DefaultAccessCardsUnselectedColor
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultSesquiMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.TextSize14
import com.brilatix.listui.theme.ZeroSize

/**
 * The whole column is one click target of fixed width. A tap hands back the same entity that was
 * drawn, without changing it; selection flags are updated by the caller's lambda.
 */
@Composable
fun AccessCardItem(
    modifier: Modifier = Modifier,
    accessCardsState: AccessCardSelectorEntity,
    onCardSelectedListener: (entity: AccessCardSelectorEntity) -> Unit
) {
    Column(
        modifier = modifier
            .width(AccessCardsListElementWidth)
            .clickable {
                onCardSelectedListener(accessCardsState)
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The card's width is 1.5151515 times its height, so a card 100dp wide is about 66dp tall.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5151515f),
            shape = RoundedCornerShape(AccessCardsListElementCornerRadius),
            backgroundColor = if (accessCardsState.isSelected) {
                DefaultAccessCardsSelectedColor
            } else DefaultAccessCardsUnselectedColor,
            border = if (accessCardsState.isSelected) {
                BorderStroke(
                    AccessCardsListElementBorderThickness,
                    DefaultAccessCardsSelectedColor
                )
            } else null,
            elevation = ZeroSize
        ) {
            AccessCardItemImage(
                entity = accessCardsState
            )
        }

        Spacer(
            modifier = Modifier.height(DefaultSesquiMargin)
        )
        Text(
            text = accessCardsState.title,
            style = TextStyle(
                color = if (accessCardsState.isSelected) {
                    DefaultAccessCardsSelectedColor
                } else DefaultAccessCardsUnselectedColor,
                fontSize = TextSize14,
                fontWeight = FontWeight.Medium,
                fontFamily = hqoFontFamily,
                textAlign = TextAlign.Center
            )
        )

        Spacer(
            modifier = Modifier.height(DefaultMargin)
        )

        // The underline is composed only for the selected card. Unselected items reserve no space
        // for it, so they are shorter by AccessCardsListElementBottomLineThickness.
        if (accessCardsState.isSelected) {
            Divider(
                color = DefaultAccessCardsSelectedColor,
                thickness = AccessCardsListElementBottomLineThickness
            )
        }

    }
}

/**
 * Fills whatever box the card gives it. The two URLs are checked on their own, but the logo is
 * tried only inside the valid-image branch. A valid logoUrl with an invalid imageUrl therefore
 * shows just the key drawable.
 */
@Composable
fun AccessCardItemImage(
    modifier: Modifier = Modifier,
    entity: AccessCardSelectorEntity
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        if (isValidImageUrl(entity.imageUrl)) {
            // FillBounds stretches the image to the card's exact bounds, ignoring the image's own
            // aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(entity.imageUrl)
                    .crossfade(true).build(),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // The logo sits on top of the main image because it is composed later in the same Box.
            if (isValidImageUrl(entity.logoUrl)) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(
                        modifier = Modifier.width(DefaultMargin)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(
                            modifier = Modifier.height(DefaultMargin)
                        )
                        // The logo gets at most a third of the card height and half its width,
                        // then wraps to its own size anchored to the centre-left, after a
                        // DefaultMargin offset from the top-left corner.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(entity.logoUrl).crossfade(true).build(),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxHeight(0.33f)
                                .fillMaxWidth(.5f)
                                .wrapContentSize(Alignment.CenterStart),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        } else {
            // The fallback is loaded through the same ImageRequest path as the network images,
            // using a drawable resource as data. It is centred at half the card's width and
            // height.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(R.drawable.ic_access_card_key)
                    .crossfade(true).build(),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(0.5f),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Tapping a card rewrites the selection flags on every entry of the list and then calls
 * onCardSelectedListener with the tapped entity and its list index.
 */
@Composable
fun AccessCardSelectorComponent(
    modifier: Modifier = Modifier,
    accessCardsState: AccessCardSelectorComponentState,
    onCardSelectedListener: (AccessCardSelectorEntity, Int) -> Unit
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(DefaultDoubleMargin)
    ) {
        itemsIndexed(accessCardsState.accessCards) { index, item ->
            AccessCardItem(
                accessCardsState = item
            ) {
                // Only the tapped card stays selected
                accessCardsState.accessCards.forEach {
                    // Selection is matched by instanceId rather than by position or identity. Any
                    // entries that share the tapped card's instanceId all end up selected.
                    it.isSelected = it.instanceId == item.instanceId
                }
                // The index comes from itemsIndexed, so it is the card's position in accessCards
                // at the time this item was composed.
                onCardSelectedListener(item, index)
            }
        }
    }
}

fun isValidImageUrl(imageUrl: String?): Boolean {
    return !imageUrl.isNullOrBlank() && URLUtil.isNetworkUrl(imageUrl) && Patterns.WEB_URL.matcher(
        imageUrl
    ).matches()
}
