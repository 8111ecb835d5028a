/*
 * Lists cards as AccessCardView rows held by ZalmeLiaCardViewHolder. Each holder gets the provider
 * name, fonts, localised strings and the SharedPreferences it reads the card image from. Diffing
 * goes through CARD_DIFF, and binding leaves every row disabled with no click listener set.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import android.content.SharedPreferences
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.views.AccessCardView

/**
 * Adapter for ZalmeLia cards; the row's look comes from a stored card image instead of
 * provider-specific titles.
 */
internal class ZalmeLiaCardListAdapter(
    private val provider: String,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?,
    private val sharedPreferences: SharedPreferences,
    private val onCardClick: ((cardId: String, cardNumber: String) -> Unit),
) : BaseAdapter<CardEntity>(CARD_DIFF) {

    companion object {
        /**
         * Items match by id; contents compare the whole card, so a changed card with the same id
         * is rebound by a list diff.
         */
        private val CARD_DIFF = object : DiffUtil.ItemCallback<CardEntity>() {
            // Matching by id keeps a card's row when its fields change, so the row is rebound in
            // place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Each row fills the parent's width and sizes its height to its content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZalmeLiaCardViewHolder =
        ZalmeLiaCardViewHolder(
            itemView = AccessCardView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            },
            provider = provider,
            fontsProvider = fontsProvider,
            localisedStrings = localizedStrings,
            sharedPreferences = sharedPreferences,
        )

    /**
     * Runs the base binding first, then disables the row whatever the card's state.
     * CardListAdapter, by contrast, enables every card that is not generating.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<CardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val card = getItem(position)
        holder.itemView.isEnabled = false
    }
}
