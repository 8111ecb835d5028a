package com.brilatix.modules.home.adapter.utilitybuttons

import androidx.recyclerview.widget.DiffUtil
import com.brilatix.entities.trait.TraitEntity

/**
 * A utility button keeps its place while its uuid stays; it rebinds when any field changed.
 */
object ModuleDiff : DiffUtil.ItemCallback<TraitEntity>() {
    override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean =
        oldItem == newItem
}

/**
 * The list the utility buttons are cleared to before the next building's buttons load.
 */
fun getEmptyUtilityButtonsList(): List<TraitEntity> = emptyList()
