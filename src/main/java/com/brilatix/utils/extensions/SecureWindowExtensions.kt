package com.brilatix.utils.extensions

import android.content.Context
import com.brilatix.BuildConfig

/**
 * Whether a screen's window gets FLAG_SECURE (no screenshots, no non-secure displays): on in
 * release builds, off in debug builds.
 */
@Suppress("UnusedReceiverParameter")
fun Context.isSecureWindowFlagRequired(): Boolean = !BuildConfig.DEBUG
