/*
 * Ends the app-launch span whose id is stored in the fragment's shared preferences, ignoring a
 * missing id.
 */
package com.brilatix.utils.extensions

import com.brilatix.core.modules.view.fragments.BaseFragment
import io.embrace.android.embracesdk.Embrace

fun BaseFragment<*, *, *>.stopAppLaunchSpan() {
    Embrace.getInstance()
        .stopSpan(sharedPreferences.getString("app-launch", null))
}
