/*
 * Connects a ViewPager2 to a PromoPostsPagerIndicator and keeps its registrations so they can be
 * removed. Attaching pushes the adapter's item count and current page to the indicator. It then
 * registers an adapter observer that makes the indicator reattach on data changes, and a page
 * callback that forwards scroll offsets. detachFromPager unregisters both, and the indicator's
 * attachToPager calls it before attaching again.
 */
package com.brilatix.modules.home.view.carousel

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.min

class ViewPagerIndicatorListener {

    var pager: ViewPager2? = null
    var attachedAdapter: RecyclerView.Adapter<*>? = null
    var dataSetObserver: RecyclerView.AdapterDataObserver? = null
    var onPageChangeListener: ViewPager2.OnPageChangeCallback? = null


    fun attachToPager(indicator: PromoPostsPagerIndicator, pager: ViewPager2) {
        attachedAdapter = pager.adapter
        this.pager = pager

        // The count goes first, because setCurrentPosition rejects any page other than 0 while
        // itemCount is 0.
        indicator.setDotCount(attachedAdapter?.itemCount ?: 0)
        indicator.setCurrentPosition(this.pager?.currentItem ?: 0)
        val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                indicator.reattach()
            }
        }

        attachedAdapter?.registerAdapterDataObserver(adapterDataObserver)
        dataSetObserver = adapterDataObserver

        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // True while the scroll state is 0 (idle); page selection resyncs count and position
            // only then, leaving drags to the scroll callback.
            private var idleState = true
                override fun onPageScrollStateChanged(state: Int) {
                idleState = state == 0
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixel: Int
            ) {
                updateIndicatorOnPagerScrolled(
                    indicator,
                    position,
                    positionOffset
                )
            }

            override fun onPageSelected(position: Int) {
                if (idleState) {
                    indicator.setDotCount(attachedAdapter?.itemCount ?: 0)
                    indicator.setCurrentPosition(this@ViewPagerIndicatorListener.pager?.currentItem ?: 0)
                }
            }
        }

        pager.registerOnPageChangeCallback(pageChangeCallback)

        onPageChangeListener = pageChangeCallback
    }

    fun detachFromPager() {
        if (dataSetObserver != null && attachedAdapter != null) {
            attachedAdapter?.unregisterAdapterDataObserver(
                (dataSetObserver)!!
            )
        }

        onPageChangeListener?.let { pager?.unregisterOnPageChangeCallback(it) }
    }

    fun updateIndicatorOnPagerScrolled(
        indicator: PromoPostsPagerIndicator,
        position: Int,
        positionOffset: Float
    ) {
        // Clamps the offset into [0, 1] because the indicator throws outside that range; -0.01
        // becomes 0 and 1.2 becomes 1.
        indicator.onPageScrolled(
            position, if (positionOffset < 0) {
                0f
            } else
                min(1.0, positionOffset.toDouble()).toFloat()
        )
    }
}
