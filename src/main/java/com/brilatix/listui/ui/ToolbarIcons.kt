/*
 * Supplies composable toolbar icons as companion functions, so callers write
 * ToolbarIcons.IconBack() without creating an instance. The back and close icons draw fixed
 * navigation drawables with localized default descriptions. The two IconCustom overloads take
 * either resource ids, resolved during composition, or a painter built elsewhere with a plain
 * description string. A preview row renders every variant side by side.
 */
package com.brilatix.listui.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilatix.listui.R
import com.brilatix.listui.theme.ToolbarIconSize

/**
 * All icons share ToolbarIconSize so toolbar actions line up regardless of the drawable's
 * intrinsic size.
 */
class ToolbarIcons {
    companion object {
        /**
         * The default description is resolved with stringResource during the caller's composition.
         * Passing null instead leaves the icon without an accessibility label.
         */
        @Composable
        fun IconBack(contentDescription: String? = stringResource(id = R.string.toolbar_back_button)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigation_back),
                contentDescription = contentDescription,
                modifier = Modifier.size(ToolbarIconSize)
            )
        }

        /**
         * Works like IconBack but draws the close drawable and uses its own default label.
         */
        @Composable
        fun IconClose(contentDescription: String? = stringResource(id = R.string.toolbar_close_button)) {
            Icon(
                painter = painterResource(id = R.drawable.ic_navigation_close),
                contentDescription = contentDescription,
                modifier = Modifier.size(ToolbarIconSize)
            )
        }

        /**
         * Both ids are resolved on every composition, so they must name an existing drawable and
         * string, or the resource lookup throws.
         */
        @Composable
        fun IconCustom(@DrawableRes drawableRes: Int, @StringRes stringRes: Int) {
            Icon(
                painter = painterResource(id = drawableRes),
                contentDescription = stringResource(id = stringRes),
                modifier = Modifier.size(ToolbarIconSize)
            )
        }

        /**
         * This overload takes a painter the caller has already built, and its description is
         * required and non-null.
         */
        @Composable
        fun IconCustom(painter: Painter, contentDescription: String) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.size(ToolbarIconSize)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun IconBackPreview() {
    // The preview lays out each icon variant from left to right, separated by 8 dp spacers.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ToolbarIcons.IconBack()
        Spacer(
            Modifier
                .width(8.dp)
                .background(Color.Gray)
        )
        ToolbarIcons.IconClose()
        Spacer(
            Modifier
                .width(8.dp)
                .background(Color.Gray)
        )
        // The preview reuses the close-button string as the description for the info drawable.
        ToolbarIcons.IconCustom(
            R.drawable.ic_info_24,
            R.string.toolbar_close_button,
        )
        Spacer(
            Modifier
                .width(8.dp)
                .background(Color.Gray)
        )
        // The painter overload is given the same drawable, loaded here, so both IconCustom paths
        // can be compared in the preview.
        ToolbarIcons.IconCustom(
            painterResource(R.drawable.ic_info_24),
            "Test",
        )
    }
}
