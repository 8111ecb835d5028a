/*
 * Drawer toggle for the main toolbar that also forwards each slide offset to the fragment's view
 * holder.
 */
package com.brilatix.modules.main.view

import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity

class MainFragmentDrawerToggle(
    toolbar: Toolbar,
    private val fragment: MainFragment,
    activity: FragmentActivity,
    layout: DrawerLayout,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(
    activity,
    layout,
    toolbar,
    openDrawerContentDescRes,
    closeDrawerContentDescRes
) {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Super keeps the toggle's icon animating; the view holder, when not null, then reacts to
        // the same offset.
        super.onDrawerSlide(drawerView, slideOffset)
        fragment.viewHolder?.onDrawerSlide(drawerView, slideOffset)
    }
}
