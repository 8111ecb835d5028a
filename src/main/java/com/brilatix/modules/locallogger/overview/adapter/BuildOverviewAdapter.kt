/*
 * Supplies RecyclerView rows for overview entities by inflating one build overview item per row.
 * It passes the shared font and color providers to each BuildOverviewViewHolder, which holds the
 * per-row binding logic. The diff callback gives the base adapter its rule for comparing old and
 * new lists.
 */
package com.brilatix.modules.locallogger.overview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemBuildOverviewBinding

class BuildOverviewAdapter(
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<LocalLoggerOverviewEntity>(
    OVERVIEW_SDK_DIFF
) {
    companion object {
        /**
         * Both checks use the entity's equals, so an item whose fields changed counts as one
         * removal plus one insertion, not as an in-place update.
         */
        private val OVERVIEW_SDK_DIFF = object : DiffUtil.ItemCallback<LocalLoggerOverviewEntity>() {
            override fun areItemsTheSame(
                oldItem: LocalLoggerOverviewEntity, newItem: LocalLoggerOverviewEntity
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: LocalLoggerOverviewEntity,
                newItem: LocalLoggerOverviewEntity
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildOverviewViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing parent
        // still gives the inflated layout its layout params.
        val binding = ItemBuildOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BuildOverviewViewHolder(binding, fontsProvider, colorsProvider)
    }
}
