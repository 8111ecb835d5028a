package com.brilatix.utils

import android.widget.AdapterView

/**
 * Spinner selection listener whose onNothingSelected does nothing, so callers override only
 * onItemSelected.
 */
interface OnItemSelectedListenerAdapter : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
