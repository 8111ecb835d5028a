package com.brilatix.mobileaccess.views.compose

import androidx.compose.runtime.Composable
import com.brilatix.listui.ui.ToolbarIcons

/**
 * Top-level val, so every caller shares one lambda instance.
 */
internal val lambda1 : @Composable () -> Unit = { ToolbarIcons.IconBack() }
