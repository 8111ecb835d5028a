/*
 * Shows an alert as a modal bottom sheet, with an image, a bold centered title, a rich-text body,
 * a full-width action button and optional extra buttons, all read from a BottomAlertViewState.
 * BottomAlertView decides whether the sheet exists from state.showSheet, builds a saveable
 * SheetState and hosts BottomAlertViewContent inside ModalBottomSheet. A swipe-away or outside tap
 * calls state.dismissSheet() and then onDismiss, while the action button calls onActionButtonClick
 * and then only state.dismissSheet(). The preview renders the content alone, outside any sheet,
 * with a sample body holding a clickable span.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilatix.listui.R
import com.brilatix.listui.theme.BottomAlertViewButtonColor
import com.brilatix.listui.theme.BottomAlertViewContentClickableTextColor
import com.brilatix.listui.theme.BottomAlertViewContentTextColor
import com.brilatix.listui.theme.BottomAlertViewTitleTextColor
import com.brilatix.listui.theme.DefaultBottomAlertViewButtonCornerRadius
import com.brilatix.listui.theme.DefaultBottomAlertViewIconSize
import com.brilatix.listui.theme.DefaultBottomAlertViewTopCornersRadius
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.LineHeight22
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.theme.TextSize28
import kotlinx.coroutines.launch

/**
 * The sheet is composed only while state.showSheet.value is true, and it leaves composition as
 * soon as that value turns false. The modifier is not applied to the sheet itself but passed down
 * to the content column. initialValue and skipHiddenState are read only when the SheetState is
 * first created or restored, so changing them later has no effect until a remember key changes.
 */
@Composable
fun BottomAlertView(
    modifier: Modifier = Modifier,
    state: BottomAlertViewState,
    initialValue: SheetValue = SheetValue.Hidden,
    skipPartiallyExpanded: Boolean = false,
    skipHiddenState: Boolean = false,
    onDismiss: () -> Unit,
    onActionButtonClick: () -> Unit,
    additionalButtons: @Composable (ColumnScope.() -> Unit)? = null,
    confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    if (state.showSheet.value) {
        val density = LocalDensity.current
        // skipPartiallyExpanded and confirmValueChange are the remember keys, so a
        // confirmValueChange that is a new instance on each recomposition builds a fresh
        // SheetState every time and loses the sheet's position. The Saver keeps the current sheet
        // value across configuration changes and rebuilds it with the same flags.
        val sheetState = rememberSaveable(
            skipPartiallyExpanded,
            confirmValueChange,
            saver = SheetState.Saver(
                skipPartiallyExpanded = skipPartiallyExpanded,
                density = density,
                skipHiddenState = skipHiddenState,
                confirmValueChange = confirmValueChange
            )
        ) {
            // Used only when nothing was saved, which is the only place initialValue matters.
            SheetState(
                skipPartiallyExpanded = skipPartiallyExpanded,
                density = density,
                initialValue = initialValue,
                confirmValueChange = confirmValueChange,
                skipHiddenState = skipHiddenState,
            )
        }
        val topCorners = DefaultBottomAlertViewTopCornersRadius
        // Only the top corners are rounded; the bottom corners stay square because the sheet sits
        // at the screen edge. In onDismissRequest, state.dismissSheet() runs before the caller's
        // onDismiss. The trailing Spacer adds bottom space inside the sheet, below the content
        // column.
        ModalBottomSheet(
            onDismissRequest = {
                state.dismissSheet()
                onDismiss()
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = topCorners,
                topEnd = topCorners,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            content = {
                BottomAlertViewContent(modifier, state, onActionButtonClick, additionalButtons)
                Spacer(Modifier.height(DefaultTripleMargin))
            }
        )
    }
}

/**
 * Declared on ColumnScope so it can sit directly in the sheet's column content. The caller's
 * modifier is combined with the inner Column's padding and full width, and additionalButtons
 * receives that inner Column's scope.
 */
@Composable
fun ColumnScope.BottomAlertViewContent(
    modifier: Modifier = Modifier,
    state: BottomAlertViewState,
    onActionButtonClick: () -> Unit,
    additionalButtons: @Composable (ColumnScope.() -> Unit)? = null
) {
    // Tied to this composable, so leaving composition cancels any coroutine launched from the
    // button.
    val coroutineScope = rememberCoroutineScope()
        Column(
            modifier = modifier
                .padding(DefaultDoubleMargin)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(DefaultMargin))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // state.image.value is handed to Coil as is; the preview passes a drawable
                // resource id. ContentScale.None keeps the image at its own size, centered in a
                // square of DefaultBottomAlertViewIconSize. The empty contentDescription marks it
                // as decorative for accessibility services.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.image.value)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(DefaultBottomAlertViewIconSize)
                        .height(DefaultBottomAlertViewIconSize),
                    contentScale = ContentScale.None
                )
            }
            Spacer(Modifier.height(DefaultDoubleMargin))
            // A null title becomes an empty string, so the Text still takes its place in the
            // layout.
            Text(
                text = state.title.value.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = BottomAlertViewTitleTextColor,
                fontSize = TextSize28,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                fontFamily = hqoFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(DefaultDoubleMargin))
            // The body is an AnnotatedString, so spans and link annotations in it, like the
            // preview's clickable "contact support", keep their styles and are handled by this
            // Text. A null body becomes an empty AnnotatedString.
            Text(
                text = state.content.value ?: AnnotatedString(""),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = BottomAlertViewContentTextColor,
                    fontSize = TextSize16,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = hqoFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = LineHeight22
                )
            )
            Spacer(Modifier.height(DefaultTripleMargin))
            // invokeOnCompletion runs once the launched job finishes for any reason, so
            // state.dismissSheet() is called after onActionButtonClick returns, after it throws,
            // or if the scope is cancelled first. This path does not call onDismiss.
            Button(
                onClick = {
                    coroutineScope.launch {
                        onActionButtonClick()
                    }.invokeOnCompletion {
                        state.dismissSheet()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(DefaultBottomAlertViewButtonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = BottomAlertViewButtonColor
                )
            ) {
                Text(
                    modifier = Modifier.padding(
                        start = DefaultDoubleMargin,
                        top = DefaultMargin,
                        end = DefaultDoubleMargin,
                        bottom = DefaultMargin
                    ),
                    text = state.actionButtonText.value.orEmpty(),
                    color = Color.White,
                    fontSize = TextSize16,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Medium,
                    fontFamily = hqoFontFamily,
                    lineHeight = LineHeight22,
                    textAlign = TextAlign.Center,
                )
            }
            // Extra buttons are laid out below the action button, inside the same padded column.
            additionalButtons?.invoke(this)
        }
}

/**
 * Previews BottomAlertViewContent only, so showSheet = true in the sample state has no effect
 * here.
 */
@Preview(showBackground = true)
@Composable
fun CountryListPreview() {
    // Builds a three-part body where only the middle phrase carries a link annotation.
    val annotatedString = buildAnnotatedString {
        append("Your key does not currently work for this door. Please ")

        val clickableTag = "contact support"
        // The listener is empty, so tapping the link in the preview shows only its color from
        // BottomAlertViewContentClickableTextColor. The tag reuses the visible phrase.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = clickableTag,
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

        append(" if you believe your key should work for this space.")
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        val state = BottomAlertViewState.newInstance(
            showSheet = true,
            image = R.drawable.ic_info_24,
            title = "Door cannot be unlocked",
            content = annotatedString,
            actionButtonText = "Back to Digital Key",
        )
        // The empty click handler means a tap in the preview only triggers state.dismissSheet().
        BottomAlertViewContent(state = state, onActionButtonClick = {})
    }
}
