package com.brilatix.modules.main.view

import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment

// Shared action holder; classId selects the action run on target.
class MainFragmentAction(private val target: Any, private val classId: Int) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // Hides the mini-app footer, as MainFragmentSupplier does for the same id.
            5 -> (target as CombinedWebViewFragment).binding.footerGroup.setVisible(false)
        }
    }
}
