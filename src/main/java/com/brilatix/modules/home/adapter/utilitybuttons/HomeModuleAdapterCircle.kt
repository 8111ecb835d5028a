/*
 * Renders TraitEntity items as round utility buttons, each row inflated from
 * ItemHomeModuleCicleBinding and bound by HomeModuleViewHolderCircle. Unlike HomeModuleAdapter it
 * submits no starting list, so it shows nothing until a list arrives, and it may be built without
 * a background drawable, which then stays null. Each holder receives the shared styling values
 * from the constructor plus a lambda that reads isGecinaBuilding. After the base bind, a click
 * reports the item at the holder's current position.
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
import com.brilatix.databinding.ItemHomeModuleCicleBinding
import com.brilatix.entities.trait.TraitEntity

open class HomeModuleAdapterCircle(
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
     * The id comes from the uuid's hashCode, so equal uuids always map to the same Long value.
     */
    override fun getItemId(position: Int): Long = getCurrentList()[position].uuid.hashCode().toLong()

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setSingleClickListener {
            // The position is taken at tap time because earlier inserts or removals can shift the
            // row after binding; a holder at NO_POSITION has lost its item, and the click is
            // ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick(getItem(currentPosition))
            }
        }
    }

    /**
     * Holders read isGecinaBuilding at each bind, so setIsGecinaBuilding reaches existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModuleViewHolderCircle =
            HomeModuleViewHolderCircle(
                    ItemHomeModuleCicleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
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
