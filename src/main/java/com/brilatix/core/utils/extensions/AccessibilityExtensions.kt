/*
 * Sets a delegate that reports viewClass as the view's class name to accessibility services and
 * adds each given action. Any delegate set earlier on the view is replaced.
 */
package com.brilatix.core.utils.extensions

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.reflect.KClass

fun View.setViewClassForAccessibility(
    viewClass: KClass<*>,
    vararg events: AccessibilityNodeInfoCompat.AccessibilityActionCompat
) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // The defaults are filled first so that the class name and actions below take
                // priority.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = viewClass.java.name
                events.forEach { info.addAction(it) }
            }
        }
    )
}
