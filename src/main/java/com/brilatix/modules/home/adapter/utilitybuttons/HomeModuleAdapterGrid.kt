/*
 * Shows TraitEntity items as grid tiles, each row inflated from ItemHomeModuleGridBinding and
 * bound by HomeModuleViewHolderGrid. It shares its constructor shape and click handling with the
 * circle and list adapters; only the layout and holder type differ. No starting list is submitted,
 * and backgroundDrawable defaults to null. Holders read the building flag through a lambda, and
 * after the base bind each tap passes the item at the holder's current position to onClick.
 */
package com.brilatix.modules.home.adapter.utilitybuttons

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemHomeModuleGridBinding
import com.brilatix.entities.trait.TraitEntity

open class HomeModuleAdapterGrid(
        private val onClick: (TraitEntity) -> Unit,
        private val backgroundDrawable: Drawable? = null,
        @ColorInt private val iconColor: Int,
        @ColorInt private val textColor: Int,
        private val fontsProvider: FontsProvider,
        private val gecinaIconsProvider: GecinaIconsProvider,
        isGecinaBuilding: Boolean = false,
        private val localizedStrings: Map<String, String>?,
        private val isUtilityButtonWhite: Boolean,
        private val isAdminControlledTheme: Boolean
) : BaseUtilityButtonsAdapter(isGecinaBuilding) {

    /**
     * The uuid's 32-bit hashCode becomes the Long id, so identical uuids share an id.
     */
    override fun getItemId(position: Int): Long = getCurrentList()[position].uuid.hashCode().toLong()

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setSingleClickListener {
            // The position is read on each tap rather than captured at bind time, so a moved row
            // still reports the right item, and NO_POSITION skips the callback.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick(getItem(currentPosition))
            }
        }
    }

    /**
     * Holders read isGecinaBuilding at each bind, so setIsGecinaBuilding reaches existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModuleViewHolderGrid =
        HomeModuleViewHolderGrid(
            ItemHomeModuleGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            backgroundDrawable,
            iconColor,
            textColor,
            fontsProvider,
            gecinaIconsProvider,
            { isGecinaBuilding },
            localizedStrings,
            isUtilityButtonWhite,
            isAdminControlledTheme
        )
}
