/*
 * Shows a list of options, each a label with an optional icon, using the item_app_option row
 * layout. getView reuses a recycled row or inflates a new one without attaching it to the parent.
 * It then applies the default text colour and, when available, the body font before filling in the
 * label and icon.
 */
package com.brilatix.modules.webview.combined.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setColorToViews

class FileChooserListAdapter(
        private val ctx: Context,
        private val items: List<Pair<String, Drawable?>>,
        private val fontsProvider:FontsProvider,
        private val colorsProvider: ColorsProvider
): ArrayAdapter<Pair<String, Drawable?>>(ctx, R.layout.item_app_option, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView = convertView ?: LayoutInflater.from(ctx)
                .inflate(R.layout.item_app_option, parent, false)
        getItem(position)?.let { option ->
            val title = mView.findViewById<TextView>(R.id.app_option_title)
            setColorToViews(colorsProvider.getDefaultTextColor(), title)
            // With no body font the row keeps the layout's own typeface.
            fontsProvider.bodyFont?.let {
                title.applyTypeface(it)
            }

            title.text = option.first
            val icon = mView.findViewById<ImageView>(R.id.app_option_icon)
            // A null drawable clears the icon, so a recycled row never shows the previous option's
            // image.
            icon.setImageDrawable(option.second)
        }

        return mView
    }
}
