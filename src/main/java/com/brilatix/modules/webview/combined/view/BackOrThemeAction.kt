/*
 * Dispatches on classId: 0 forwards a back-button click to the fragment, and any other value asks
 * the mini-app SDK wrapper for the theme.
 */
package com.brilatix.modules.webview.combined.view


class BackOrThemeAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> fragment.handleBackButtonClick()
            else -> fragment.presenter.miniAppWebSDKWrapper.handleGetTheme()
        }
    }
}
