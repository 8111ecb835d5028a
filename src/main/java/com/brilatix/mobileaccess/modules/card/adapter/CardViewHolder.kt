/*
 * Fills one AccessCardView row from a CardEntity: font and localised title first, then title and
 * powered-by text chosen by the macProvider string, then the card state, and last the Gecina text
 * for Gecina cards. Text comes from localisedStrings by key, and in a string template a null map
 * or missing key becomes the word null.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.views.AccessCardView

internal class CardViewHolder(
    itemView: AccessCardView,
    private val macProvider: String,
    private val fontsProvider: FontsProvider,
    private val localisedStrings: Map<String, String>?,
) : BaseViewHolder<CardEntity>(itemView) {

    override fun bindView(item: CardEntity) {
        (itemView as AccessCardView).setFont(fontsProvider.bodyFont)
        (itemView as AccessCardView).setLocalisedTitle(localisedStrings?.get("mobile_access_screen_building_access"))
        // Matches the provider against the implementation strings of MacImplementation values and
        // a literal, and any other value gets HID Origo text. With powered_by mapped to Powered by
        // and card number 42, STid gives Powered by STid 42.
        when (macProvider) {
            // While the card is generating, the title shows the building-access string instead of
            // the card number.
            MacImplementation.OPENPATH.implementation -> {
                (itemView as AccessCardView).updateTitle(
                    if (item.state == CardState.GENERATING) "${
                        localisedStrings?.get("mobile_access_screen_building_access")
                    }" else item.cardNumber
                )
                (itemView as AccessCardView).updatePoweredBy(
                    "${
                        localisedStrings?.get("mobile_access_screen_powered_by")
                    } Openpath"
                )
            }

            // STid sets no title here; the card number goes into the powered-by line instead.
            MacImplementation.STID.implementation -> {
                (itemView as AccessCardView).updatePoweredBy(
                    "${
                        localisedStrings?.get("mobile_access_screen_powered_by")
                    } STid ${item.cardNumber}"
                )
            }

            "Dallanex" -> {
                (itemView as AccessCardView).updateTitle(item.cardNumber)
                (itemView as AccessCardView).updatePoweredBy(
                    "${
                        localisedStrings?.get("mobile_access_screen_powered_by")
                    } Dallanex"
                )
            }

            else -> (itemView as AccessCardView).updatePoweredBy(
                "${
                    localisedStrings?.get("mobile_access_screen_powered_by")
                } HID Origo ${item.cardNumber}"
            )
        }
        (itemView as AccessCardView).setState(item.state)

        // Runs after setState and reads app resources rather than localisedStrings, so this text
        // does not depend on the map.
        if (item.state == CardState.GECINA) {
            (itemView as AccessCardView).setGecinaCardInfo(
                gecinaText = "${itemView.context.getString(R.string.operated_by_fr)} STid",
                gecinaTitle = itemView.context.getString(R.string.building_access_fr),
            )
        }

    }
}
