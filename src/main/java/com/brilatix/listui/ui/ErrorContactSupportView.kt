/*
 * Renders a full-page error screen inside ComponentPageViewController, with an image, a bold
 * title, a description and an optional support button, all centered. On the first composition,
 * each text, color and flag argument is copied into rememberSaveable state. Those values therefore
 * survive configuration changes and process recreation, but they do not follow later argument
 * changes. The icon is held with plain remember instead. The page title and back action go to the
 * controller's toolbar, and a preview composable shows the screen with sample text.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilatix.core.R
import com.brilatix.listui.theme.BottomAlertViewButtonColor
import com.brilatix.listui.theme.DefaultBottomAlertViewButtonCornerRadius
import com.brilatix.listui.theme.DefaultBottomAlertViewIconSize
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.ErrorContactSupportTextColor
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.LineHeight22
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.theme.TextSize24
import com.brilatix.listui.utils.ColorSaver

/**
 * state is handed to the controller as its isLoading flag. By default it is a saveable false, so a
 * caller that needs to change it must pass its own MutableState. Both callbacks default to no-ops.
 */
@Composable
fun ErrorContactSupportView(
    modifier: Modifier = Modifier,
    state: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) },
    title: String = "",
    icon: Any? = R.drawable.ic_report_problem,
    errorTitle: String = "",
    errorDescription: String = "",
    displayButton: Boolean = false,
    supportActionButtonText: String = "",
    supportButtonColor: Color = BottomAlertViewButtonColor,
    onCtaButtonClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // rememberSaveable runs this initializer only when no saved or remembered value exists.
    // Recomposing with a new title keeps showing the first one, and the same holds for the next
    // three state values.
    val titleState = rememberSaveable { mutableStateOf(title) }
    val errorTitleState = rememberSaveable { mutableStateOf(errorTitle) }
    val errorDescriptionState = rememberSaveable { mutableStateOf(errorDescription) }
    val supportActionButtonTextState = rememberSaveable { mutableStateOf(supportActionButtonText) }
    // A value of type Any? cannot generally be put in a saved-state Bundle, so plain remember is
    // used here. After recreation, the icon is read again from the argument rather than restored.
    val errorImage = remember { mutableStateOf(icon) }
    // Color cannot be stored by the default saver, so ColorSaver converts it for saving and
    // restores it.
    val supportButtonColorState = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(supportButtonColor) }
    // The flag is read once like the other state, so whether the button appears is fixed at first
    // composition.
    val displayButtonState = rememberSaveable { mutableStateOf(displayButton) }

    // toolbarOnClick wraps onBackClick in a lambda that only forwards the click. The content
    // lambda runs in the controller's column scope, which is what makes align available on the
    // image.
    ComponentPageViewController(
        modifier = modifier.fillMaxSize(),
        isLoading = state,
        titleState = titleState,
        toolbarOnClick = { onBackClick() },
        content = {
            // This function will be called by ComponentPageViewController with the ColumnScope
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data = errorImage.value)
                    .apply {
                        // Coil fades the image in once it loads instead of swapping it in
                        // abruptly. ContentScale.FillBounds stretches it to the square icon size,
                        // so the aspect ratio is not kept.
                        crossfade(true)
                    }.build(),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(DefaultBottomAlertViewIconSize)
                    .height(DefaultBottomAlertViewIconSize),
                contentScale = ContentScale.FillBounds,
            )
            Spacer(modifier = Modifier.height(DefaultTripleMargin))
            Text(
                text = errorTitleState.value,
                color = ErrorContactSupportTextColor,
                fontSize = TextSize24,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = hqoFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = LineHeight22,
            )

            Spacer(modifier = Modifier.height(DefaultTripleMargin))
            Text(
                text = errorDescriptionState.value,
                color = ErrorContactSupportTextColor,
                fontSize = TextSize16,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = hqoFontFamily,
                textAlign = TextAlign.Center,
            )

            if (displayButtonState.value) {
                // The spacer sits inside the if, so hiding the button also removes its gap and
                // leaves the description at the end of the column.
                Spacer(modifier = Modifier.height(DefaultTripleMargin))
                // onCtaButtonClick is passed on directly. The container color comes from the saved
                // color state, so it also stays as it was at first composition.
                Button(
                    onClick = onCtaButtonClick,
                    shape = RoundedCornerShape(DefaultBottomAlertViewButtonCornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = supportButtonColorState.value),
                ) {
                    // This padding adds double margin on the sides and single margin top and
                    // bottom, on top of the Button's own content padding.
                    Text(
                        text = supportActionButtonTextState.value,
                        modifier = Modifier
                            .padding(
                                start = DefaultDoubleMargin,
                                top = DefaultMargin,
                                end = DefaultDoubleMargin,
                                bottom = DefaultMargin,
                            ),
                        color = Color.White,
                        fontSize = TextSize16,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Medium,
                        fontFamily = hqoFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
}

/**
 * showBackground draws a plain background behind the preview so the centered content can be seen.
 */
@Preview(showBackground = true)
@Composable
fun ErrorContactSupportViewPreview() {
    // Only the arguments shown are set, while state, the callbacks and the button text keep their
    // defaults. Because displayButton is false, the preview shows no button.
    ErrorContactSupportView(
        title = "Digital Key",
        icon = R.drawable.ic_report_problem,
        errorTitle = "Something went wrong",
        errorDescription = "You are not able to access the elevator controls. Please click below to contact support",
        displayButton = false,
        supportButtonColor = Color.Blue,
    )
}
