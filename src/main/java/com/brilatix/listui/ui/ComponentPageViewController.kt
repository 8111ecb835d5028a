/*
 * Builds a reusable page layout in Compose: a centered top app bar above a column that stacks a
 * pull-to-refresh indicator, optional sticky content, a scrollable main area and optional bottom
 * content. The page keeps its own remembered refreshing flag and hands it to the caller's
 * onRefresh callback. The spinner is shown whenever that flag is true, so the caller starts and
 * stops it by writing the flag. Scaffold insets are not applied by the page itself; they are
 * passed to each content lambda to use as it needs.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.brilatix.listui.theme.ListUiTheme
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.DefaultTripleMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.MaxAlphaValue
import com.brilatix.listui.theme.MaxLinesSingleLine
import com.brilatix.listui.theme.RefreshIndicatorBackgroundColor
import com.brilatix.listui.theme.RefreshIndicatorContentColor
import com.brilatix.listui.theme.TextSize16
import com.brilatix.listui.theme.ToolbarTitleColor

/**
 * The title text and the pull-to-refresh switch are read from MutableState on every recomposition,
 * so the caller changes them by writing the state rather than by passing new values. The modifier
 * parameter styles the inner scrolling column, not the outer page.
 */
@Composable
fun ComponentPageViewController(
    modifier: Modifier = Modifier,
    isLoading: MutableState<Boolean> = mutableStateOf(false),
    isPullToRefreshEnabled: MutableState<Boolean> = mutableStateOf(false),
    backNavIcon: @Composable () -> Unit = {},
    titleState: MutableState<String> = mutableStateOf(""),
    toolbarOnClick: () -> Unit,
    stickyTopContent: @Composable (ColumnScope.(PaddingValues) -> Unit)? = null,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    bottomContent: (@Composable ColumnScope.(PaddingValues) -> Unit)? = null,
    onRefresh: ((MutableState<Boolean>) -> Unit)? = null,
    backgroundColor: Color = Color.Transparent,
    hideBottomContent: Boolean = false,
    contentSpacing: Dp? = null,
    topBarActions: @Composable RowScope.() -> Unit = {},
) {
    // The page owns this flag and the caller only gets access to it through onRefresh. If
    // onRefresh is null, a pull triggers nothing and the flag stays false.
    val refreshing = remember { mutableStateOf(false) }
    // The flag's current value is read on each recomposition. A write made by the caller therefore
    // reaches both this state and the indicator below.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = { onRefresh?.invoke(refreshing) }
    )

    ListUiTheme {
        Scaffold(
            topBar = {

                CenterAlignedTopAppBar(title = {
                    Text(
                        text = titleState.value,
                        color = ToolbarTitleColor,
                        fontSize = TextSize16,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Medium,
                        fontFamily = hqoFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = MaxLinesSingleLine,
                    )
                },
                    navigationIcon = {
                        IconButton(onClick = toolbarOnClick) {
                            // The nav icon is wrapped in an IconButton, so a tap anywhere on the
                            // button calls toolbarOnClick, not only a tap on the icon's own
                            // pixels.
                            backNavIcon()
                        }
                    },
                    actions = topBarActions
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(vertical = DefaultMargin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The indicator sits first in the column and gets zIndex 1, so it draws above the
                // sticky and scrolling content. The scale option makes it grow and shrink as it
                // appears and disappears.
                PullRefreshIndicator(refreshing = refreshing.value,
                    state = pullRefreshState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .zIndex(1f),
                    backgroundColor = RefreshIndicatorBackgroundColor,
                    contentColor = RefreshIndicatorContentColor,
                    scale = true
                )
                // Sticky content lies outside the scrolling column, so it stays in place while the
                // main content scrolls beneath it.
                stickyTopContent?.invoke(this, paddingValues)
                // With fill = false, the weight lets this column shrink to the space left between
                // the sticky and bottom content, while still scrolling when its content is taller
                // than that space. The pullRefresh modifier is placed before verticalScroll, so it
                // sees the nested-scroll overscroll at the top. When isPullToRefreshEnabled is
                // false, pulls are ignored.
                Column(
                    modifier = modifier
                        .pullRefresh(state = pullRefreshState, enabled = isPullToRefreshEnabled.value)
                        .verticalScroll(rememberScrollState())
                        .weight(MaxAlphaValue, fill = false)
                        .fillMaxSize()
                        .padding(horizontal = DefaultTripleMargin),
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment
                ) {
                    // The Scaffold padding is handed on to the content rather than applied here,
                    // so the content decides whether to inset itself.
                    content(paddingValues)
                }
                // When hideBottomContent is true, nothing is drawn below the scroll area even if
                // bottomContent is given. The weighted column can then take up that space.
                if (!hideBottomContent) {
                    bottomContent?.invoke(this, paddingValues)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ComponentPageViewControllerPreview() {
    // States are remembered here so the preview keeps the same instances across recompositions.
    val refreshing = remember { mutableStateOf(false) }
    val isPullToRefreshEnabled = remember { mutableStateOf(true) }
    // The title is held in rememberSaveable, so it survives configuration changes. It starts
    // empty, so the preview's app bar shows no text.
    val toolbarTitle = rememberSaveable { mutableStateOf("") }
    ComponentPageViewController(
        modifier = Modifier.fillMaxSize(),
        isLoading = refreshing,
        isPullToRefreshEnabled = isPullToRefreshEnabled,
        backNavIcon = {},
        titleState = toolbarTitle,
        toolbarOnClick = {},
        stickyTopContent = {},
        content = {},
        bottomContent = {},
        onRefresh = {}
    )
}
