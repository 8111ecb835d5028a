/*
 * Suspendable block that fills placeholders in a URL template and asks the router to open the
 * result as a micro frontend module under label.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.entities.building.BuildingEntity
import kotlinx.coroutines.CoroutineScope

internal class MicroFrontEndOpener(
    private val url: String?,
    private val presenter: UniversalArticleViewPresenter,
    private val defaultBuilding: BuildingEntity,
    private val label: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matching ignores case, so {TOKEN} also matches; a null url stays null, and a null
        // building uuid becomes an empty string.
        val generatedUrl = url?.let {
            it.replace("{token}", presenter.tokenProvider.token, true).replace("{building_uuid}", defaultBuilding.uuid.orEmpty(), true)
        }
        presenter.router.openMicroFrontendModule(generatedUrl, label)
    }
}
