/*
 * Runs one of three UI steps on the web view fragment, picked by classId: 0 hides the support
 * action bar, 1 forwards a close-button click with all-null arguments, and any other value brings
 * the toolbar back when needed and then tells the mini-app SDK wrapper that the header is shown.
 */
package com.brilatix.modules.webview.combined.view

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.getDefaultToolbarHeight

class ActionBarOrCloseOrToolbarAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                (fragment.requireActivity() as AppCompatActivity).supportActionBar?.hide()
            }
            1 -> fragment.handleCloseButtonClick(null, null, null)
            else -> {
                val layoutParams = with(fragment.binding) { toolbar.toolbar.layoutParams }
                val defaultMargin =
                    ((layoutParams as? ConstraintLayout.LayoutParams)?.topMargin ?: 0)
                val activity = (fragment.requireActivity() as AppCompatActivity)
                val isActionBarHidden =
                    activity.supportActionBar?.isShowing == false
                // The toolbar is animated only when it has a top margin or the action bar is
                // hidden; a null action bar counts as not hidden, because null == false is false.
                if (defaultMargin != 0 || isActionBarHidden) {
                    // Negative offset of toolbar height plus shadow size, e.g. 56 + 4 gives -60;
                    // animateToolbar gets it first and 0 second, the reverse of
                    // HostBrandOrToolbarAction's hide path.
                    val toolbarHeight = -(fragment.requireActivity().getDefaultToolbarHeight() +
                            fragment.requireContext().resources
                                .getDimensionPixelSize(com.brilatix.core.R.dimen.default_shadow_size))
                    fragment.animateToolbar(toolbarHeight, 0)

                    // Class 2 of BackPressOrActionBarAction shows the support action bar, queued
                    // through scheduleInUiThread.
                    fragment.scheduleInUiThread(BackPressOrActionBarAction(fragment, 2))
                }
                fragment.presenter.miniAppWebSDKWrapper.handleShowHeader()
            }
        }
    }
}
