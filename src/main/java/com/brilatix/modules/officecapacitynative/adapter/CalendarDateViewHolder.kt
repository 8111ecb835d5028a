/*
 * Draws one day cell of the date strip. bindView builds the background and the weekday and
 * day-number text. selectDate, which the adapter calls after each bind, sets the selected state,
 * and that state switches the background and text colors together.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.databinding.ItemCalendarDateBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarDateViewHolder(
    val binding: ItemCalendarDateBinding, private val primaryColor: Int,
    val todayDate: Date, val localizedStrings: Map<String, String>?, private val fontsProvider: FontsProvider
) : BaseViewHolder<Date>(binding.root) {
    /**
     * Marking itemView selected makes the StateListDrawable from bindView show its white shape, so
     * the text turns primaryColor to stay readable; unselected text is white on the primary
     * background.
     */
    fun selectDate(isSelected: Boolean) {
        itemView.isSelected = isSelected
        val color = if (itemView.isSelected) primaryColor else ContextCompat.getColor(itemView.context,
            UNSELECTED_COLOR
        )
        binding.calendarDayWeekName.setTextColor(color)
        binding.calendarDayNum.setTextColor(color)
    }

    override fun bindView(item: Date) {
        // White background when selected, primary color otherwise
        binding.calendarDayRoot.background = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_selected),
                itemView.context.getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(itemView.context, R.color.white)
                )
            )
            addState(
                intArrayOf(-android.R.attr.state_selected),
                itemView.context.getCornerDrawable(
                    R.dimen.default_corners_radius,
                    primaryColor
                )
            )
        }
        // A Date equals todayDate only at the same millisecond, and the adapter's first item is
        // built from that instant, so only that cell reads Today; the label is null if the map or
        // key is missing.
        binding.calendarDayWeekName.text =
            if (item == todayDate) {
                localizedStrings?.get("Today")
            } else SimpleDateFormat("EEE", Locale.getDefault()).format(item)
        // Two-digit day of month, for example 05 for the fifth.
        binding.calendarDayNum.text = SimpleDateFormat("dd", Locale.getDefault()).format(item)
        applyToViews(
            fontsProvider.bodyFont,
            binding.calendarDayWeekName,
            binding.calendarDayNum
        )
    }

    companion object {
        /**
         * A color resource id, not a color value; selectDate resolves it through ContextCompat.
         */
        private val UNSELECTED_COLOR = R.color.white
    }
}
