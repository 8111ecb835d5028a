/*
 * Binds a building UUID and a current page, then asks the repository's loadHomeScreenContent for
 * the one after it, so a page of 2 requests 3.
 */
package com.brilatix.app.data.homecontent.repositories

class LoadNextHomeScreenPage(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val buildingUuid: String,
    private val page: Int,
) {

    // Loads the page that follows [page]
    suspend operator fun invoke() = repository.loadHomeScreenContent(buildingUuid, page + 1)
}
