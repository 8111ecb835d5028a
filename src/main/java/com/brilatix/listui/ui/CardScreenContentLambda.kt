/*
 * Holds every argument of CardScreen from construction onward, so the whole screen can later be
 * drawn by one parameterless composable call.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.listui.entities.AccessCardSelectorEntity

/**
 * The MutableState fields are the caller's own holders, not snapshots. A change the caller or the
 * screen makes through them is seen by both sides on the next recomposition. Plain values such as
 * isLoading, isEnabled and the texts stay fixed for the life of this object. Changing them means
 * building a new instance. Nullable holders, callbacks and composable slots are passed on exactly
 * as given.
 */
class CardScreenContentLambda(
    private val modifier: Modifier,
    private val containerColor: Color,
    private val cardScreenTitle: String,
    private val cardImage: Any,
    private val cardImageAlt: Any?,
    private val cardListState: MutableState<Boolean>?,
    private val cardListFilterState: MutableState<Boolean>?,
    private val infoPanelText: AnnotatedString,
    private val buttonText: String,
    private val displayBannerImage: MutableState<Boolean>,
    private val displayButtonImage: MutableState<Boolean>,
    private val displayBanner: MutableState<Boolean>,
    private val displayOpenPath: MutableState<Boolean>,
    private val displayDisclimerText: MutableState<Boolean>,
    private val bannerText: MutableState<String?>,
    private val bannerColor: MutableState<Long>,
    private val isEnabled: Boolean?,
    private val cardListHeaderTitle: String,
    private val cardListHeaderDescription: String,
    private val cardsState: MutableState<List<AccessCardSelectorEntity>>?,
    private val selectedCardState: MutableState<AccessCardSelectorEntity?>?,
    private val loadingState: MutableState<Boolean>?,
    private val refreshState: MutableState<Boolean>?,
    private val toolbarOnClick: () -> Unit,
    private val onClickAction: () -> Unit,
    private val onDetailClick: ((Any?) -> Unit)?,
    private val onCardClick: (CardEntity) -> Unit,
    private val onOrganizationClick: (AccessCardSelectorEntity) -> Unit,
    private val isLoading: Boolean,
    private val footerText: String?,
    private val footerLink: String?,
    private val content: (@Composable (Any?) -> Unit)?,
    private val itemContent: (@Composable (Any?, Int) -> Unit)?,
    private val emptyTitle: String?,
    private val emptyText: String?,
    private val dialogState: MutableState<HorizontalPagerInteractionPayload?>?
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position in the order the fields are declared. Adding or reordering a
        // field means matching CardScreen's parameter order here. Otherwise values of the same
        // type, such as the several MutableState<Boolean> flags or the String texts, would compile
        // and land in the wrong parameters.
        CardScreen(modifier, containerColor, cardScreenTitle, cardImage, cardImageAlt, cardListState, cardListFilterState, infoPanelText, buttonText, displayBannerImage, displayButtonImage, displayBanner, displayOpenPath, displayDisclimerText, bannerText, bannerColor, isEnabled, cardListHeaderTitle, cardListHeaderDescription, cardsState, selectedCardState, loadingState, refreshState, toolbarOnClick, onClickAction, onDetailClick, onCardClick, onOrganizationClick, isLoading, footerText, footerLink, content, itemContent, emptyTitle, emptyText, dialogState)
    }
}
