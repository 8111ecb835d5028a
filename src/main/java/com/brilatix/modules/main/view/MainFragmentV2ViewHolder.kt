/*
 * Adapts the V2 main screen binding to MainFragmentViewHolder and overrides three of its hooks. It
 * sets the drawer header's top margin, shifts the content sideways as the drawer slides, and locks
 * or unlocks the drawer while telling child fragments to match.
 */
package com.brilatix.modules.main.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.modules.main.ParentFragmentCallback

/**
 * Views are passed by position, with null in the slots this layout has no view for. A null binding
 * makes every argument null.
 */
class MainFragmentV2ViewHolder(
    childFragmentManager: FragmentManager,
    binding: FragmentMainBinding?) : MainFragmentViewHolder(
    childFragmentManager,
    binding?.drawerLayout,
    binding?.containerView,
    null,
    null,
    null,
    null,
    null,
    binding?.bottomNavView,
    binding?.viewPager,
    null,
    null,
    binding?.navigationView?.navigationView,
    binding?.navigationView?.buildingsList,
    null,
    null,
    null,
    null,
    binding?.navigationView?.drawerV2HeaderView?.drawerV2CloseButton,
    binding?.navigationView?.drawerV2HeaderView?.drawerV2Title,
    binding?.navigationView?.drawerV2HeaderView?.drawerV2HeaderView
) {
    override fun adjustTopMargin(marginTop: Int) {
        drawerV2HeaderView?.let {
            // The cast throws if the header's parent is not a ConstraintLayout.
            val constraintLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.topMargin = marginTop
            // Assigning the params back makes the view lay itself out again with the new margin.
            it.layoutParams = constraintLayoutParams
        }
    }

    override fun onDrawerSlide(drawerView: View, offset: Float) {
        // The content moves by the drawer's visible share. For example, a 300 px drawer at offset
        // 0.5 shifts it 150 px.
        containerView?.translationX = drawerView.width * offset
        // Keeps the drawer drawn above the shifted container.
        drawerLayout?.bringChildToFront(drawerView)
        drawerLayout?.requestLayout()
    }

    override fun setDrawerMenuEnabled(enabled: Boolean) {
        if (enabled) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            // A closed lock also blocks opening the drawer by swipe.
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        // Only direct child fragments that implement ParentFragmentCallback are told to enable or
        // disable their hamburger button.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ParentFragmentCallback) {
                fragment.enableDrawerHamburgerButton(enabled)
            }
        }
    }
}
