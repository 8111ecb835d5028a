/*
 * Changes fragment or activity state by classId: 0 turns back-press handling on again, 1 hides the
 * action bar, and any other value shows it.
 */
package com.brilatix.modules.webview.combined.view

import androidx.appcompat.app.AppCompatActivity

class BackPressOrActionBarAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> fragment.isBackPressEnabled = true
            // This cast throws ClassCastException if the fragment sits in any activity other than
            // CombinedWebViewActivity.
            1 -> (fragment.requireActivity() as CombinedWebViewActivity).supportActionBar?.hide()
            else -> (fragment.requireActivity() as AppCompatActivity).supportActionBar?.show()
        }
    }
}
