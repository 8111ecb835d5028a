package com.brilatix.listui.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilatix.listui.R

/**
 * Preview only. It renders every toolbar icon variant in one row so they can be compared side by
 * side.
 */
@Preview(showBackground = true)
@Composable
fun IconBackPreview() {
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
        // Resource overload: it takes a drawable id and a string resource id for the description.
        ToolbarIcons.IconCustom(
            R.drawable.ic_info_24,
            R.string.toolbar_close_button,
        )
        Spacer(
            Modifier
                .width(8.dp)
                .background(Color.Gray)
        )
        // Painter overload: it takes an already loaded painter and a literal description string.
        ToolbarIcons.IconCustom(
            painterResource(R.drawable.ic_info_24),
            "Test",
        )
    }
}
