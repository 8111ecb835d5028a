/*
 * Shows a list of PreferencesEntity rows as switches and reports each switch change to a callback
 * with that row's id and new checked state. onCreateViewHolder inflates a row binding and passes
 * it the font and color providers. onBindViewHolder lets the base class fill the row first, then
 * attaches a fresh listener for that row. The diff callback lets a newly submitted list update
 * only the rows that changed.
 */
package com.brilatix.modules.preferences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity

class PreferencesAdapter(
    private val onClick: (id: Long, isChecked: Boolean) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<PreferencesEntity>(PREFERENCES_DIFF) {

    /**
     * The row's item id is the entity id, so it matches the id that onClick reports.
     */
    override fun getItemId(position: Int) = getItem(position).id

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PreferencesViewHolder(
        ItemPreferencesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        fontsProvider,
        colorsProvider
    )

    override fun onBindViewHolder(holder: BaseViewHolder<PreferencesEntity>, position: Int) {
        (holder as PreferencesViewHolder).binding.selector.setOnCheckedChangeListener(null)
        super.onBindViewHolder(holder, position)

        // The item is read at bind time, so the listener reports the id of the entity now shown in
        // this row.
        val preference = getItem(position)

        (holder as PreferencesViewHolder).binding.selector.setOnCheckedChangeListener { _, isChecked ->
            onClick(preference.id, isChecked)
        }
    }

    companion object {

        private val PREFERENCES_DIFF = object : DiffUtil.ItemCallback<PreferencesEntity>() {

            // Rows with the same id count as one row that moved or changed.
            override fun areItemsTheSame(
                oldItem: PreferencesEntity,
                newItem: PreferencesEntity
            ) = oldItem.id == newItem.id

            // Rows are rebound when equals reports any difference, for example a changed
            // isEnabled.
            override fun areContentsTheSame(
                oldItem: PreferencesEntity,
                newItem: PreferencesEntity
            ) = oldItem == newItem
        }
    }
}
