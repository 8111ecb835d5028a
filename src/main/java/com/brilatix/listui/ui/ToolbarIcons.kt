package com.brilatix.listui.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilatix.listui.R
import com.brilatix.listui.theme.toolbarIconSize

/**
 * All icons share toolbarIconSize so toolbar actions line up regardless of the drawable's
 * intrinsic size.
 */
class ToolbarIcons {
    companion object {
        @Composable
        fun IconBack(contentDescription: String? = stringResource(id = R.string.toolbar_back_button)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigation_back),
                contentDescription = contentDescription,
                modifier = Modifier.size(toolbarIconSize)
            )
        }

        @Composable
        fun IconClose(contentDescription: String? = stringResource(id = R.string.toolbar_close_button)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigation_close),
                contentDescription = contentDescription,
                modifier = Modifier.size(toolbarIconSize)
            )
        }

        @Composable
        fun IconCustom(@DrawableRes drawableRes: Int, @StringRes stringRes: Int) {
            Icon(
                painter = painterResource(id = drawableRes),
                contentDescription = stringResource(id = stringRes),
                modifier = Modifier.size(toolbarIconSize)
            )
        }

        @Composable
        fun IconCustom(painter: Painter, contentDescription: String) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.size(toolbarIconSize)
            )
        }
    }
}
