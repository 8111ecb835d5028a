// Stand-in for the Sydalio over-the-air localization SDK's plugin entry point (com.sydalio.android.$InternalALPlugin;
// the SDK is not available). It serves the app's own resources unchanged: no remote strings, no draft mode.
package com.sydalio.android

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

@Suppress("ClassName")
object `$InternalALPlugin` {

    @JvmStatic
    fun getStringNoDefaultValue(context: Context, resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getStringNoDefaultValue(resources: Resources, resId: Int): String = resources.getString(resId)

    @JvmStatic
    fun getStringArray(context: Context, resId: Int): Array<String> = context.resources.getStringArray(resId)

    @JvmStatic
    fun wrap(base: Context?): Context? = base

    @JvmStatic
    fun onCreateView(name: String?, context: Context?, attrs: AttributeSet?): View? = null
}
