/*
 * Shows the retry variant of the no-connection dialog, whose action reloads the same content uuid
 * in the same deeplink mode.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment

internal class ShowNoConnectionRetryDialog(
    private val presenter: UniversalArticleViewPresenter,
    private val uuid: String,
    private val isFromDeeplink: Boolean
) {
    /**
     * The result is null when no view is attached, and in that case no dialog is shown.
     */
    operator fun invoke(): Unit? =
        presenter.view?.showNoConnectionDialog(NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY, null) {
            presenter.loadContent(
                uuid,
                isFromDeeplink
            )
        }
}
