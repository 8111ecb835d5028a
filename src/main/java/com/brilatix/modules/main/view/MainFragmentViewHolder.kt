/*
 * Groups the main screen's drawer, bottom navigation, pager and building list views into one
 * holder, with every reference nullable so a layout may lack any of them. Callers get an instance
 * from the companion factory, then call the abstract hooks to toggle the drawer menu, shift the
 * top margin and react as the drawer slides. How each hook touches the views is left to the
 * subclass.
 */
package com.brilatix.modules.main.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.views.TabViewPager

/**
 * Because the class is sealed, its subclasses are fixed at compile time, so a when over an
 * instance can cover every case.
 */
sealed class MainFragmentViewHolder(
    val childFragmentManager: FragmentManager,
    val drawerLayout: DrawerLayout?,
    val containerView: ConstraintLayout?,
    val drawerSelectedFarm: TextView?,
    val drawerMyProfileShareInfo: TextView?,
    val buildingsTitle: TextView?,
    val drawerMyProfileBottomHeader: TextView?,
    val drawerShareLinkButton: AppCompatButton?,
    val bottomNavView: BottomNavigationView?,
    val viewPager: TabViewPager?,
    val buildingsContainer: ConstraintLayout?,
    val navFooter: ConstraintLayout?,
    val navigationView: NavigationView?,
    val buildingsList: RecyclerView?,
    val drawerHeader: ConstraintLayout?,
    val drawerHeaderIcon: ImageView?,
    val drawerHeaderTitle: TextView?,
    val drawerHeaderDescription: TextView?,
    val drawerCloseButton: ImageButton?,
    val drawerV2Title: TextView?,
    val drawerV2HeaderView: ConstraintLayout?
) {

    abstract fun setDrawerMenuEnabled(enabled: Boolean)

    /**
     * adjusts top margin
     */
    abstract fun adjustTopMargin(marginTop: Int)

    /**
     * called while the drawer slides
     *
     * drawerView is the sliding drawer view
     * offset tells how far the drawer is opened (a fully opened drawer is 1.0, a closed drawer is 0.0)
     */
    abstract fun onDrawerSlide(drawerView: View, offset: Float)

    companion object {
        // Passes the nullable binding on unchanged and always builds the V2 holder, so callers get
        // that subtype whatever binding they hold.
        fun fromFragmentMainBinding(
            childFragmentManager: FragmentManager,
            binding: FragmentMainBinding?
        ): MainFragmentV2ViewHolder {
            return MainFragmentV2ViewHolder(
                childFragmentManager = childFragmentManager,
                binding = binding,
            )
        }
    }
}
