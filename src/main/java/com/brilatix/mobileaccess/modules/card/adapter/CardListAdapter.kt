/*
 * Shows cards as AccessCardView rows, each in a CardViewHolder given the provider string, fonts
 * and localised strings. List updates are diffed by CARD_DIFF, while updateCardState changes a
 * card in place and redraws every row. Binding enables or disables each row by state and sends
 * clicks to onCardClick with the card's id and number.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.views.AccessCardView

internal class CardListAdapter(
    private val macProvider: String,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?,
    private val onCardClick: ((cardId: String, cardNumber: String) -> Unit)
) : BaseAdapter<CardEntity>(CARD_DIFF) {

    companion object {
        /**
         * Both checks compare only id, so a list diff treats a card whose state or number changed
         * under the same id as unchanged and does not rebind it.
         */
        private val CARD_DIFF = object : DiffUtil.ItemCallback<CardEntity>() {
            override fun areItemsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean =
                oldItem.id == newItem.id
        }
    }

    /**
     * Changes the first card with that id in place; an unknown id changes nothing but still
     * triggers the redraw.
     */
    fun updateCardState(cardId: String, cardState: CardState) {
        currentList.find { it.id == cardId }?.apply {
            // Gecina cards keep their own state
            if (this.state != CardState.GECINA) {
                state = cardState
            }
        }
        // The in-place change is invisible to CARD_DIFF, so this call is what rebinds all rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(
            itemView = AccessCardView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            },
            macProvider = macProvider,
            fontsProvider = fontsProvider,
            localisedStrings = localizedStrings
        )

    override fun onBindViewHolder(holder: BaseViewHolder<CardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val card = getItem(position)
        // Both branches are set because holders are reused: a row that last showed a generating
        // card must be enabled again for the next one.
        if (card.state == CardState.GENERATING) {
            holder.itemView.isEnabled = false
        } else {
            holder.itemView.isEnabled = true
        }
        holder.itemView.setOnClickListener {
            onCardClick(card.id, card.cardNumber)
        }
    }
}
