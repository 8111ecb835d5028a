/*
 * Receives each amenity-details value from a flow, then inside presenter.inMain with the given
 * scope hides the view's loading indicator and asks the router to open that amenity.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.entities.amenities.AmenityDetailsEntity
import com.brilatix.entities.amenities.AmenityEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AmenityDetailsCollector(
    private val presenter: UniversalArticleViewPresenter,
    private val scope: CoroutineScope
) : FlowCollector<AmenityDetailsEntity> {
    override suspend fun emit(details: AmenityDetailsEntity) {
        presenter.inMain(scope) {
            presenter.view?.hideLoading()
            // Only uuid, name, description, image URL and alt text carry over; the seven positions
            // between them are passed as null.
            val amenity = AmenityEntity(
                details.uuid,
                details.name,
                details.description,
                details.image_url,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                details.imageAltText
            )
            presenter.router.openAmenityDetails(amenity)
        }
    }
}
