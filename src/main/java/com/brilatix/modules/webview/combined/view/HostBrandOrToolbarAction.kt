/*
 * Dispatches by classId: 0 asks the mini-app SDK wrapper for host info, 1 asks it for the brand,
 * and any other value slides the toolbar away and reports the header hidden.
 */
package com.brilatix.modules.webview.combined.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.getDefaultToolbarHeight

class HostBrandOrToolbarAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) :
    Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> fragment.presenter.miniAppWebSDKWrapper.handleGetHostInfo()
            1 -> fragment.presenter.miniAppWebSDKWrapper.handleGetBrand()
            else -> {
                val layoutParams = with(fragment.binding) { toolbar.toolbar.layoutParams }
                // The start point is the current top margin, or 0 when the params are not
                // ConstraintLayout.LayoutParams.
                val defaultMargin = (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin ?: 0
                val toolbarHeight = -(fragment.requireActivity().getDefaultToolbarHeight() +
                        fragment.requireContext().resources
                            .getDimensionPixelSize(com.brilatix.core.R.dimen.default_shadow_size))
                // Moves from the margin to minus toolbar height plus shadow, e.g. 0 to -60 for a
                // 56 toolbar and 4 shadow; ActionBarOrCloseOrToolbarAction animates the other way,
                // from that value to 0.
                fragment.animateToolbar(defaultMargin, toolbarHeight)
                fragment.presenter.miniAppWebSDKWrapper.handleHideHeader()
            }
        }
    }
}
