package com.brilatix.app.data.homecontent.repositories

/**
 * Loads the first home screen content again with the offset moved forward by 4.
 */
class FirstHomeScreenContentNextPage(
    private val impl: BaseHomeScreenContentRepositoryImpl,
    private val buildingUuid: String,
    private val offset: Int
) {
    /**
     * Requests the page after this one, e.g. offset 8 loads from 12.
     */
    suspend operator fun invoke() =
        impl.loadFirstHomeScreenContent(buildingUuid, offset + BaseHomeScreenContentRepositoryImpl.DEFAULT_LIMIT)
}
