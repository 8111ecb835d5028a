package com.brilatix.modules.webview.combined.view

/**
 * Applies a header the mini-app set: its title, the address the header action opens, the CTA icon
 * and the work mode, then redraws the back button. Meant to run on the UI thread.
 */
class UiThreadStringAction(
    private val fragment: CombinedWebViewFragment,
    private val title: String,
    private val url: String,
    private val workMode: String,
    private val icon: String,
) : () -> Unit {
    override fun invoke() {
        fragment.miniAppTitle = title
        fragment.headerUrl = url
        fragment.headerIcon = icon
        fragment.workMode = workMode
        fragment.binding.toolbar.webViewToolbarTitle?.text = title
        fragment.updateBackButtonIcon()
    }
}
