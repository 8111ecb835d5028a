/*
 * Waits as long as the home toolbar scrim animation, then on the main dispatcher scrolls the
 * buildings list to the selected building. It scrolls only when that item lies outside the visible
 * range, and logs any error instead of scrolling.
 */
package com.brilatix.modules.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.getLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun CoroutineScope.scrollToSelectedBuilding(fragment: MainFragment) {
    try {
        val animationDuration = fragment.resources.getLong(R.integer.home_toolbar_scrim_animation_duration)
        delay(animationDuration)

        coInMain(context = fragment.defaultDispatchersProvider.main) {
            val selectedBuildingPosition = fragment.buildingAdapter.getSelectedBuildingPosition()
            val layoutManager = fragment.viewHolder?.buildingsList?.layoutManager as? LinearLayoutManager
            // Without a LinearLayoutManager, both positions fall back to 0.
            val firstPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
            // The visible-item lookups return -1 when nothing is laid out, so no scroll happens
            // then. If items 3 to 7 are visible, a selected position of 9 scrolls and 5 does not.
            if (firstPosition >= 0 && lastPosition >= 0 && (firstPosition > selectedBuildingPosition || selectedBuildingPosition > lastPosition)) {
                fragment.viewHolder?.buildingsList?.scrollToPosition(selectedBuildingPosition)
            }
        }
    } catch (error: Throwable) {
        Timber.e(error, "Unable to schedule in UI thread")
    }
}
