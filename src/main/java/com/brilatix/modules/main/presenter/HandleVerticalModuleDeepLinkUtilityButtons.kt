/*
 * Waits for the first non-loading utility buttons result for the deep link's building, then passes
 * it with the link to the presenter inside inMain.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.modules.main.entities.BranchDeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun CoroutineScope.handleVerticalModuleDeepLinkUtilityButtons(
    deepLink: BranchDeepLink,
    presenter: MainPresenter
) {
    try {
        // Null when the link has no buildingUuid; otherwise LOADING emissions are skipped.
        val resource = deepLink.buildingUuid?.let { buildingId ->
            presenter.utilityButtonsRepository
                .loadUtilityButtons(buildingId)
                .first { it.status != Status.LOADING }
        }

        // Runs even with a null resource, so the link proceeds without buttons.
        presenter.inMain(this) {
            presenter.runVerticalModuleDeepLink(resource, deepLink)
        }
    } catch (t: Throwable) {
        // Errors, including the flow ending before a non-loading result, are logged and the link
        // is not run.
        Timber.e(t, "Unable to load utility buttons")
    }
}
