/*
 * Renders one schedule time row. It parses the entry's time string, greys the time out once that
 * moment has passed, and shows it formatted.
 */
package com.brilatix.modules.shuttle.stop.adapter

import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITimeWithoutTZOffset
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.databinding.ItemStopTimeBinding
import com.brilatix.entities.shuttle.CustomScheduleEntity
import java.util.Date

class StopTimeViewHolder(
    private val binding: ItemStopTimeBinding,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<CustomScheduleEntity>(binding.root) {

    override fun bindView(item: CustomScheduleEntity) {
        // If the string does not parse, the let block is skipped. The row then keeps whatever text
        // and colour its views already held.
        item.time.parseDate("yyyy-MM-dd'T'HH:mm:ssZZ")?.let { date ->
            binding.time.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (date.before(Date())) {
                        R.color.default_subtitle_text_color
                    } else {
                        R.color.default_text
                    }
                )
            )
            binding.time.text = date.formatUITimeWithoutTZOffset()
        }
        applyToViews(fontsProvider.bodyFont, binding.time)
    }

}
