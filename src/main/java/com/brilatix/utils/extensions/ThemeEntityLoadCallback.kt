package com.brilatix.utils.extensions

import android.graphics.drawable.Drawable

/**
 * The load-start callback of a theme image load: nothing is shown while the image loads.
 */
object ThemeEntityLoadCallback : (Drawable?) -> Unit {

    override fun invoke(placeholder: Drawable?) = Unit
}
