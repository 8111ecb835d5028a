/*
 * Fills one list row with an entry's SDK name and message, then styles both text views with the
 * body font and the default text color.
 */
package com.brilatix.modules.locallogger.details.adapter

import android.widget.TextView
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemLocalLoggerDetailsBinding

class LocalLoggerDetailsViewHolder(
        val binding: ItemLocalLoggerDetailsBinding,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : BaseViewHolder<LocalLoggerDataEntity>(binding.root) {

    override fun bindView(item: LocalLoggerDataEntity) {

        // Both arrays hold the same two views, so font and color always cover exactly the views
        // whose text is set here.
        val fontViews = arrayOf<TextView>(binding.sdkName,
                binding.localLoggerMessage)

        val colorViews = arrayOf<TextView>(binding.sdkName,
                binding.localLoggerMessage)

        binding.apply {
            sdkName.text = item.sdkName
            localLoggerMessage.text = item.message
        }

        // Font and color are reapplied on every bind, so a recycled holder ends up with the same
        // styling as a new one.
        fontsProvider.bodyFont.applyToViews(*fontViews)

        colorsProvider.getDefaultTextColor().setColorToViews(*colorViews)
    }
}
