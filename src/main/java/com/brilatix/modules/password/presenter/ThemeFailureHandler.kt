/*
 * Reports a thrown theme load to the callback as a null theme.
 */
package com.brilatix.modules.password.presenter

import com.brilatix.entities.theme.ThemeEntity

class ThemeFailureHandler(private val callback: (ThemeEntity?) -> Unit) {
    operator fun invoke() {
        callback(null)
    }
}
