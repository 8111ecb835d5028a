/*
 * Spinner adapter over plain strings. ArrayAdapter builds each row, and the returned TextView is
 * then restyled with the default text color and the regular body font, for both the closed view
 * and the drop-down rows.
 */
package com.brilatix.modules.languagepicker.v2.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews

class LanguagesV2Adapter(
    context: Context,
    resourceId: Int,
    objects: List<String>,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : ArrayAdapter<String>(context, resourceId, objects) {

    /**
     * Every position reports enabled, so no row is blocked from selection.
     */
    override fun isEnabled(position: Int) = true

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ArrayAdapter created with only a resource id requires that layout's root to be a
        // TextView, so this cast holds. Recycled views are restyled each time.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        colorsProvider.defaultTextColor.setColorToViews(view)
        fontsProvider.bodyRegularFont.applyToViews(view)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        colorsProvider.defaultTextColor.setColorToViews(view)
        fontsProvider.bodyRegularFont.applyToViews(view)
        return view
    }
}
