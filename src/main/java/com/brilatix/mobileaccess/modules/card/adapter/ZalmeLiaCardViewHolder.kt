/*
 * Binds one ZalmeLia card row: the body font always, then either the stored card image for a ready
 * card or, for a generating card, the generating state with a building-access title and a
 * powered-by line naming the provider.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import android.content.SharedPreferences
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.views.AccessCardView

internal class ZalmeLiaCardViewHolder(
    itemView: AccessCardView,
    private val provider: String,
    private val fontsProvider: FontsProvider,
    private val localisedStrings: Map<String, String>?,
    private val sharedPreferences: SharedPreferences,
) : BaseViewHolder<CardEntity>(itemView) {

    override fun bindView(item: CardEntity) {
        (itemView as AccessCardView).setFont(fontsProvider.bodyFont)
        // Only generating cards call setState, updateTitle or updatePoweredBy here.
        if (item.state != CardState.GENERATING) {
            // getString has a non-null default, so a missing key still calls setCardBackground
            // with that default.
            sharedPreferences.getString("zalmeLiaCardImage", "")?.let { imageUrl ->
                (itemView as AccessCardView).setCardBackground(imageUrl)
            }
        } else {
            (itemView as AccessCardView).setState(CardState.GENERATING)
            (itemView as AccessCardView).updateTitle("${localisedStrings?.get("mobile_access_screen_building_access")}")
            (itemView as AccessCardView).updatePoweredBy("${localisedStrings?.get("mobile_access_screen_powered_by")} $provider")
        }
    }
}
