/*
 * Supplies the two onboarding pages of a ViewPager2 by position: page 0 explains unlocking and
 * page 1 covers trouble. Each page is built with the same strings, fonts, colors, primary color
 * and tracking listener given to this adapter. Only the trouble page receives isGesinaApp.
 */
package com.brilatix.mobileaccess.modules._switch.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.modules._switch.child.HavingTroubleFragment
import com.brilatix.mobileaccess.modules._switch.child.MagicallyUnlockFragment

class MobileAccessSwitchAdapter(
    fragment: Fragment,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val primaryColor: Int,
    val isGesinaApp: Boolean,
    private val trackEventListener: TrackEventListener
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = TOTAL_COUNT

    /**
     * Called by the pager whenever it needs a page, so each call builds a new fragment. Any
     * position outside 0 and 1 gets a plain, empty Fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            MAGICALLY_UNLOCK_POSITION -> MagicallyUnlockFragment(
                localizedStrings, fontsProvider, colorsProvider, primaryColor, trackEventListener
            )
            HAVING_TROUBLE_POSITION -> HavingTroubleFragment(
                localizedStrings, fontsProvider, colorsProvider, primaryColor, isGesinaApp, trackEventListener
            )
            else -> Fragment()
        }
    }

    companion object {
        /**
         * Must match the number of position constants handled in createFragment.
         */
        const val TOTAL_COUNT = 2
        const val MAGICALLY_UNLOCK_POSITION = 0
        const val HAVING_TROUBLE_POSITION = 1
    }
}
