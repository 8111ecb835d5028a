/*
 * Base for the utility-button adapters: passes ModuleDiff to BaseAdapter over TraitEntity items
 * and holds the isGecinaBuilding flag that the row holders read.
 */
package com.brilatix.modules.home.adapter.utilitybuttons

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.entities.trait.TraitEntity

abstract class BaseUtilityButtonsAdapter(
        var isGecinaBuilding: Boolean = false
) : BaseAdapter<TraitEntity>(ModuleDiff) {

    fun setIsGecinaBuilding(isGecinaBuilding: Boolean) {
        // Setting the same value again is skipped, so rows are only rebound when the flag really
        // changes.
        if (this.isGecinaBuilding != isGecinaBuilding) {
            this.isGecinaBuilding = isGecinaBuilding
            notifyDataSetChanged()
        }
    }
}
