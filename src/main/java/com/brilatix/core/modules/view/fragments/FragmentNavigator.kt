/*
 * Implemented by the host activity. Default arguments on navigateToFragment and
 * showActivityProgress let callers pass only what they need.
 */
package com.brilatix.core.modules.view.fragments

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Navigation and activity-level UI that a fragment asks of its host activity.
 */
interface FragmentNavigator {

    /**
     * By default the fragment is shown with no shared-element transitions and without adding a
     * back-stack entry.
     */
    fun navigateToFragment(
        fragment: Fragment,
        sharedElements: Map<View, String> = emptyMap(),
        addToBackStack: Boolean = false
    )

    fun clearFragmentsBackStack()

    fun getActivityInstance(): Activity

    fun onConnectionStatusChanged(isConnected: Boolean)

    fun showActivityProgress(show: Boolean, consumer: Any? = null)

    fun setActivityProgressUnderActionBar()

    fun isActivityProgressShown(): Boolean

    fun setDarkSystemBar(isDark: Boolean)

    fun setStatusBarColor(statusBarColor: Int)
}
