/*
 * Supplies a spinner-style list of strings whose collapsed view and dropdown rows both get the
 * default text color and body font from the injected providers. The first entry is also disabled.
 * Both view methods let ArrayAdapter build or recycle the row, then restyle it.
 */
package com.brilatix.modules.signup.building.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews

class BuildingsAdapter(
    context: Context,
    resource: Int,
    objects: MutableList<String>,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) :
    ArrayAdapter<String>(
        context, resource, objects
    ) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast throws unless the layout resource given to the constructor produces a TextView
        // at its root.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        // Styling is reapplied on every call because the superclass may hand back a recycled
        // convertView.
        colorsProvider.getDefaultTextColor().setColorToViews(
            view
        )
        fontsProvider.bodyFont.applyToViews(view)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        colorsProvider.getDefaultTextColor().setColorToViews(
            view
        )
        fontsProvider.bodyFont.applyToViews(view)
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // Position 0 is reported as disabled, so the first string shows in the list but cannot be
        // selected from the dropdown.
        return position != 0
    }
}
