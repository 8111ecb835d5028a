/*
 * Provides a reusable row-scoped button body that shows the localized Cancel string in black text.
 */
package com.brilatix.modules.password.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilatix.R

val cancelButtonContent: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.Cancel),
    color = Color.Black,
  )
}
