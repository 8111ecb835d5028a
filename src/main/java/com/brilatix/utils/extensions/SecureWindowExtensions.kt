package com.brilatix.utils.extensions

import android.app.Activity

/**
 * Whether the activity's window gets FLAG_SECURE (see BaseActivity.setSecureWindowFlag). The tree
 * holds no rule that asks for it, so no window is marked secure.
 */
fun Activity.isSecureWindowFlagRequired(activity: Activity = this): Boolean = false
