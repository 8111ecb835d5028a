/*
 * Shows the pickable languages as a list, binding each into a LanguagesViewHolder and passing row
 * taps to the onClick callback. setDefaultLanguage stores a language code and rebinds every row.
 * The first bind whose item matches that code records its position and clears the code. From then
 * on, only the row at that position shows the arrow.
 */
package com.brilatix.modules.languagepicker.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLanguageBinding

class LanguagesAdapter(
    private val onClick: (Language) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?,
) : BaseAdapter<Language>(LANGUAGE_DIFF) {

    /**
     * Stays NO_POSITION until a row matching the default code is bound, and no real position
     * equals it, so no row shows the arrow before that.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var defaultLanguageCode: String? = null

    companion object {
        val LANGUAGE_DIFF = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                // Rows are identified by languageCode, so two entries with the same code count as
                // the same row.
                return oldItem.languageCode == newItem.languageCode
            }

            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                // Identity comparison: an equal but distinct Language instance counts as changed,
                // and its row is rebound.
                return oldItem === newItem
            }
        }
    }

    fun setDefaultLanguage(defaultLanguageCode: String?) {
        this.defaultLanguageCode = defaultLanguageCode
        // A full rebind is needed because only onBindViewHolder compares item codes and can find
        // the row to mark.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Language>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position) as Language
        // This cast holds because onCreateViewHolder only ever creates LanguagesViewHolder
        // instances.
        val languagesViewHolder = holder as LanguagesViewHolder
        // The default language is applied once; afterwards the selection is kept by position.
        defaultLanguageCode?.let {
            if (item.languageCode == it) {
                selectedPosition = position
                defaultLanguageCode = null
            }
        }
        languagesViewHolder.setDefaultLanguage(selectedPosition == position)
        // The listener captures this bind's item, so a tap reports the language currently shown in
        // the row rather than the stored selection.
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLanguageBinding.inflate(inflater, parent, false)
        return LanguagesViewHolder(
            binding,
            fontsProvider,
            colorsProvider,
            localizedStrings
        )
    }
}
