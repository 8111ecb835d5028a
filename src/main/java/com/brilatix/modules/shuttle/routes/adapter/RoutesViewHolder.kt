/*
 * Fills one route row from a RouteEntity. Title, description and the service label come from the
 * item and the localized strings. The icon background, fonts and text color come from the values
 * passed to the constructor, so they are the same for every row.
 */
package com.brilatix.modules.shuttle.routes.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemRouteBinding
import com.brilatix.entities.shuttle.RouteEntity

internal class RoutesViewHolder(
    private val binding: ItemRouteBinding,
    private val primaryColor: Int,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseViewHolder<RouteEntity>(binding.root) {

    /**
     * Every bound field is written on each call, so a recycled row keeps nothing from the item it
     * showed before.
     */
    override fun bindView(item: RouteEntity) = with(binding) {
        title.text = item.name
        description.text = item.description
        routeIconBackground.setBackgroundColor(primaryColor)
        // Service info is shown only for status 1
        serviceInfo.setVisible(item.status == 1)
        // The text is set even when the label is hidden. It is null when the map is null or has no
        // entry for this key.
        serviceInfo.text = localizedStrings?.get(KEY_SHUTTLE_SCREEN_SHUTTLE_ACTIVE)
        applyToViews(fontsProvider.bodyFont, title, description, serviceInfo)
        // serviceInfo gets the body font but not the default text color, so it keeps its own
        // color.
        setColorToViews(colorsProvider.defaultTextColor, title, description)
    }

    companion object {
        private const val KEY_SHUTTLE_SCREEN_SHUTTLE_ACTIVE = "shuttle_screen_shuttle_active"
    }
}
