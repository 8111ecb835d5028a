package com.brilatix.utils

import android.widget.AdapterView

/**
 * An item-selected listener whose callers only override onItemSelected: "nothing selected" is
 * ignored.
 */
interface OnItemSelectedListenerAdapter : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
