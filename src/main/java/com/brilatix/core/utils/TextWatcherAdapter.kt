/*
 * Gives empty bodies for all three TextWatcher callbacks, so an implementer overrides only the
 * callbacks it needs.
 */
package com.brilatix.core.utils

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherAdapter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable) {
        // no-op
    }
}
