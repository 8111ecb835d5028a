/*
 * Shows the salutation text and toolbar spacer until the app bar is scrolled to its full range,
 * then hides both.
 */
package com.brilatix.modules.home.view

import com.google.android.material.appbar.AppBarLayout
import com.brilatix.core.utils.extensions.setVisible

private class SalutationVisibilityListener(
    private val enabled: Boolean,
    private val viewHolder: HomeFragmentViewHolder.FragmentHomeViewHolderV4
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        viewHolder.let {
            // A true enabled flag makes the listener do nothing.
            if (enabled) {
                return
            }

            // Range 200: offset -200 gives 0 and hides; -150 gives 50 and shows.
            it.salutationText?.setVisible(Math.abs(verticalOffset) - (viewHolder.homeAppbar?.totalScrollRange ?: 0) != 0)

            it.toolbarEmptyView?.setVisible(Math.abs(verticalOffset) - (viewHolder.homeAppbar?.totalScrollRange ?: 0) != 0)
        }
    }
}
