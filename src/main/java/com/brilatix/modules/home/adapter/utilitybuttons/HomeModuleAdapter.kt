/*
 * Turns a list of TraitEntity items into home-screen buttons, each row inflated from
 * ItemHomeModuleBinding. The colours, background, fonts, icon provider, localized strings and
 * theme flags are fixed at construction and handed to every HomeModuleViewHolder, while the
 * building flag goes in as a lambda so that it can still change later. Binding itself is left to
 * the base adapter; afterwards a single-click listener is attached that forwards the tapped item
 * to onClick.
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
import com.brilatix.databinding.ItemHomeModuleBinding
import com.brilatix.entities.trait.TraitEntity

open class HomeModuleAdapter(
    private val onClick: (TraitEntity) -> Unit,
    private val backgroundDrawable: Drawable?,
    @ColorInt private val iconColor: Int,
    @ColorInt private val textColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    isGecinaBuilding: Boolean = false,
    private val localizedStrings: Map<String, String>?,
    private val isUtilityButtonWhite: Boolean,
    private val isAdminControlledTheme: Boolean
) : BaseUtilityButtonsAdapter(isGecinaBuilding) {

    init {
        // The adapter starts out showing whatever getEmptyUtilityButtonsList returns rather than
        // an empty list, and a later submitList replaces it.
        submitList(getEmptyUtilityButtonsList())
    }

    /**
     * The id is the uuid's 32-bit hashCode widened to Long, so two items with equal uuids get the
     * same id.
     */
    override fun getItemId(position: Int): Long = getCurrentList()[position].uuid.hashCode().toLong()

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setSingleClickListener {
            // The position is read when the click happens, not when the row is bound, because the
            // item may have moved since then; NO_POSITION means the holder is no longer tied to an
            // item, so the click is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick(getItem(currentPosition))
            }
        }
    }

    /**
     * Holders read isGecinaBuilding at each bind, so setIsGecinaBuilding reaches existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModuleViewHolder =
        HomeModuleViewHolder(
            ItemHomeModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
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
