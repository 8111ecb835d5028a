package com.brilatix.mobileaccess.modules.mobileqr.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.brilatix.listui.qr.CountdownComponent
import com.brilatix.listui.qr.CountdownComponentState
import com.brilatix.listui.qr.LoadedImageComponent
import com.brilatix.listui.qr.LoadedImageComponentState
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.TextSize28
import com.brilatix.listui.ui.BottomAlertView
import com.brilatix.listui.ui.BottomAlertViewState
import com.brilatix.listui.ui.ComponentPageViewController
import com.brilatix.listui.ui.ToolbarIcons
import com.brilatix.mobileaccess.entities.shared.WarningAlertType

/**
 * Mobile QR code screen composable.
 */
@Composable
fun MobileQrCodeScreen(
    isLoading: MutableState<Boolean>,
    loadedImageComponentState: LoadedImageComponentState,
    countdownComponentState: CountdownComponentState,
    bottomAlertViewState: BottomAlertViewState,
    alertType: MutableState<WarningAlertType>,
    qrText: String,
    textState: MutableState<String>? = mutableStateOf(""),
    onToolbarHomeIconClick: () -> Unit,
    onQrCodeExpired: () -> Unit,
    onDismissAlert: () -> Unit,
    onAlertButtonClick: (WarningAlertType) -> Unit
) {
    // Each callback is wrapped in remember keyed on that callback, so the same lambda instance is
    // passed down across recompositions until the callback itself changes. The alert button lambda
    // reads alertType.value only when clicked, so it reports the type current at click time rather
    // than at composition time. The countdown's expiry argument is dropped and only
    // onQrCodeExpired is called. countdownComponentState.start() runs whenever this content is
    // composed or recomposed. The right toolbar icon shows textState and calls
    // onToolbarHomeIconClick. Content stacks the title, the image and the countdown, with
    // DefaultDoubleMargin between each.
    ComponentPageViewController(
        modifier = Modifier.fillMaxSize(),
        isLoading = isLoading,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        backNavIcon = { ToolbarIcons.IconClose() },
        titleState = textState ?: mutableStateOf(""),
        toolbarOnClick = remember(onToolbarHomeIconClick) { { onToolbarHomeIconClick() } },
        content = {
            Text(
                text = qrText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = TextSize28,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                fontFamily = hqoFontFamily
            )
            Spacer(modifier = Modifier.height(DefaultDoubleMargin))
            LoadedImageComponent(
                state = loadedImageComponentState,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(DefaultDoubleMargin))
            countdownComponentState.start()
            CountdownComponent(
                state = countdownComponentState,
                onComplete = remember(onQrCodeExpired) { { _ -> onQrCodeExpired() } }
            )
            BottomAlertView(
                state = bottomAlertViewState,
                onDismiss = remember(onDismissAlert) { { onDismissAlert() } },
                onActionButtonClick = remember(onAlertButtonClick, alertType) { { onAlertButtonClick(alertType.value) } }
            )
        }
    )
}
