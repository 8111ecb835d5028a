package com.brilatix.utils

/**
 * Bitmaps for screen backgrounds; ViewUtilsImpl is the implementation the splash screen calls.
 */
interface ViewUtils {

    /**
     * How the bundled background is fitted to the screen.
     */
    enum class ScaleType {
        CENTER_CROP,
        END_INSIDE
    }
}
