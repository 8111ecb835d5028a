/*
 * Renders one stop row: the name, an optional description, and the next upcoming time from the
 * stop's custom schedule. A minutes-left hint appears when that time is 1 to 10 minutes away, and
 * the following time appears when there is one. The adapter calls isFirstStop and isLastStop to
 * hide connector lines at the ends of the list.
 */
package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITimeWithoutTZOffset
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity

import java.util.Date
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class StopsViewHolder(
    private val binding: ItemStopBinding,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<StopEntity>(binding.root) {

    /**
     * Hides the top connector on the first row and shows it on every other row. It returns
     * whatever setVisible returns.
     */
    fun isFirstStop(isFirst: Boolean): View? {
        return binding.topLine.setVisible(!isFirst)
    }

    fun isLastStop(isLast: Boolean): View? {
        return binding.bottomLine.setVisible(!isLast)
    }

    override fun bindView(item: StopEntity) {
        with(binding) {
            title.text = item.name
            description.text = item.description
            description.setVisible(!item.description.isNullOrBlank())

            // A single "now" is taken and reused for both the filter and the minutes-left count,
            // so both use the same instant.
            val currentDate = Date()
            // Upcoming stop times only
            val stopTimes: List<Date?>? = item.customSchedule
                ?.map { it.time.parseDate("yyyy-MM-dd'T'HH:mm:ssZZ") }
                ?.filter {
                    // Times that fail to parse are dropped, and the remaining times keep schedule
                    // order. first() is therefore the soonest time only if customSchedule is
                    // sorted.
                    if (it == null) {
                        return@filter false
                    }
                    it.after(currentDate)
                }

            // A null schedule, or one with no future times, shows the not-active message and hides
            // the time block.
            if (!stopTimes.isNullOrEmpty()) {
                notActiveToday.setVisible(false)
                timeBlock.setVisible(true)

                time.text = stopTimes.first()?.let { it.formatUITimeWithoutTZOffset() }

                // 1 to 10 minutes
                val timeLeft = TimeUnit.MILLISECONDS.toMinutes(
                    stopTimes.first()?.let { it.time - currentDate.time } ?: 0L
                )

                // toMinutes truncates. With 10 min 59 s left it gives 10 and the hint shows; with
                // 59 s it gives 0 and the hint hides; with 11 min it gives 11 and the hint hides.
                if (timeLeft in 1..10) {
                    arriveMinutes.setVisible(true)
                    // Passes the minute count together with the localized "shuttle_screen_min"
                    // value. That value is null when the map or the key is missing.
                    arriveMinutes.text = `$InternalALPlugin`.getStringNoDefaultValue(
                        itemView.context,
                        R.string.mins_format,
                        timeLeft,
                        localizedStrings?.get("shuttle_screen_min")
                    )
                } else {
                    arriveMinutes.setVisible(false)
                }

                // Only the second future time is shown, as the "next at" time. Any later times are
                // not displayed.
                if (stopTimes.size > 1) {
                    nextTime.setVisible(true)
                    nextTime.text = `$InternalALPlugin`.getStringNoDefaultValue(
                        itemView.context,
                        R.string.next_at_format,
                        localizedStrings?.get("shuttle_screen_next_at"),
                        stopTimes[1]?.let { it.formatUITimeWithoutTZOffset() }
                    )
                } else {
                    nextTime.setVisible(false)
                }
            } else {
                notActiveToday.setVisible(true)
                timeBlock.setVisible(false)
            }
            // The text is set on every bind, even while the view is hidden, so it is ready
            // whenever a later bind shows the view.
            notActiveToday.text = localizedStrings?.get("shuttle_screen_not_active")

            // Fonts and colors are reapplied on each bind. arriveMinutes gets the body font but is
            // left out of the default text color.
            applyToViews(
                fontsProvider.bodyFont,
                title, description, notActiveToday, time, arriveMinutes, nextTime
            )
            setColorToViews(
                colorsProvider.defaultTextColor,
                title, description, notActiveToday, time, nextTime
            )
        }
    }
}
