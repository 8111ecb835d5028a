package com.brilatix.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacings the Compose screens share.
 */
val tenDp: Dp = 10.dp

val twentyDp: Dp = 20.dp
