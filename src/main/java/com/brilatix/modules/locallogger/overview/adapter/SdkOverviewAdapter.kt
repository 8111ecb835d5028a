/*
 * Provides RecyclerView rows for SDK overview entries by inflating one SDK overview item per row.
 * It hands the shared font and color providers to each SdkOverviewViewHolder, which shows name,
 * origin and version. Old and new lists are compared with a diff callback built on entity
 * equality.
 */
package com.brilatix.modules.locallogger.overview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemSdkOverviewBinding

class SdkOverviewAdapter(
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<LocalLoggerOverviewEntity>(
    OVERVIEW_SDK_DIFF
) {
    companion object {
        /**
         * The identity check and the content check run the same equals test, so an edited entry is
         * diffed as a removal plus an insertion rather than as a change.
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

    /**
     * Only delegates to the base implementation, so binding works as BaseAdapter defines it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<LocalLoggerOverviewEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SdkOverviewViewHolder {
        // Inflated without attaching, since RecyclerView attaches the returned holder's view.
        val binding = ItemSdkOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SdkOverviewViewHolder(binding, fontsProvider, colorsProvider)
    }
}
