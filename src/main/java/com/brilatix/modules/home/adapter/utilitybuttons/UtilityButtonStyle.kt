/*
 * Maps a style name to the tile layout style by exact, case-sensitive matching. A null or
 * unrecognised name maps to DEFAULT.
 */
package com.brilatix.modules.home.adapter.utilitybuttons

enum class UtilityButtonStyle(val styleName: String) {
    DEFAULT("Default"),
    GRID("Grid"),
    CIRCLE("Circle");

    companion object {
        /**
         * "Default" has no explicit branch and reaches DEFAULT through else. "grid" in lower case
         * also maps to DEFAULT.
         */
        fun forStyleName(styleName: String?): UtilityButtonStyle = when (styleName) {
            CIRCLE.styleName -> CIRCLE
            GRID.styleName -> GRID
            else -> DEFAULT
        }
    }
}
