/*
 * Activity helpers for toolbar back buttons, toolbar height, fragment transactions and the back
 * stack, plus helpers that run or post runnables on the main looper.
 */
package com.brilatix.core.utils.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilatix.core.R

fun AppCompatActivity.enableBackButton(toolbar: Toolbar) {
    // This must run first, or supportActionBar is null and the calls below do nothing.
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
}

fun AppCompatActivity.disableBackButton() {
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
}

fun Activity.getDefaultToolbarHeight(): Int {
    val attrs = TypedValue()
    // Returns 0 when the theme lacks actionBarSize. Otherwise the dimension becomes pixels for the
    // current density, for example 56dp at density 2 gives 112.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, attrs, true)) {
        TypedValue.complexToDimensionPixelSize(attrs.data, resources.displayMetrics)
    } else {
        0
    }
}

fun AppCompatActivity.removeFragmentsFromStack(includeCurrent: Boolean = false) {
    // With a null name, each call pops only the top entry. Repeating once per entry counted at the
    // start empties the stack, and an empty stack does nothing.
    repeat(supportFragmentManager.backStackEntryCount) {
        supportFragmentManager.popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}

fun AppCompatActivity.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    sharedElements: Map<View, String> = emptyMap(),
    addToBackStack: Boolean = false
) {
    // Reordering lets shared-element transitions run. Each map entry pairs a view with its
    // transition name.
    supportFragmentManager.beginTransaction()
        .setReorderingAllowed(true).apply {
            if (!sharedElements.isNullOrEmpty()) {
                sharedElements.forEach {
                    addSharedElement(it.key, it.value)
                }
            }
        }.replace(containerId, fragment).apply {
            // The entry is named with the fragment's simple class name. commitAllowingStateLoss
            // does not throw after state is saved, but that change may be lost on restore.
            if (addToBackStack) addToBackStack(fragment::class.simpleName)
        }.commitAllowingStateLoss()
}

/**
 * By default, layers the toolbar icon background under the back arrow. LayerDrawable draws the
 * first drawable at the bottom.
 */
fun AppCompatActivity.setDefaultHomeIcon(
    vararg drawable: Drawable? = arrayOf(
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_toolbar_icon,
            null
        ),
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_toolbar_back,
            null
        )
    )
) { supportActionBar?.setHomeAsUpIndicator(LayerDrawable(drawable)) }

fun runOnMainThread(r: Runnable) {
    // On the main thread it runs at once. From any other thread it is queued.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        r.run()
    } else {
        scheduleOnMainThread(r)
    }
}

fun scheduleOnMainThread(r: Runnable) {
    // A new Handler is created per call, and the runnable runs on a later main-looper pass.
    Handler(Looper.getMainLooper()).post(r)
}

fun scheduleOnMainThread(r: Runnable, delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed(r, delay)
}
