/*
 * Supplies the two pages of a ViewPager2, outbound paths at position 0 and inbound paths at
 * position 1, both built from the same route, which may be null. The owning fragment's
 * TabLayoutMediator calls getPageTitle so tab labels follow this page order.
 */
package com.brilatix.modules.shuttle.paths.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.view.InboundPathFragment
import com.brilatix.modules.shuttle.inboundoutbound.view.OutboundPathFragment

class PathsViewPagerAdapter(
    private val fragment: Fragment,
    private val route: RouteEntity?
) : FragmentStateAdapter(fragment) {

    /**
     * Must stay in step with the branches of createFragment and getPageTitle, which handle only
     * positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {

        // Positions outside 0..1 fall back to an empty Fragment, which the fixed count of 2 keeps
        // from being used.
        return when (position) {
            0 -> OutboundPathFragment.newInstance(route)
            1 -> InboundPathFragment.newInstance(route)
            else -> Fragment()
        }
    }

    fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> { `$InternalALPlugin`.getStringNoDefaultValue(fragment.resources, R.string.outbound) }
            1 -> { `$InternalALPlugin`.getStringNoDefaultValue(fragment.resources, R.string.inbound) }
            else -> { "" }
        }
    }

    companion object
}
