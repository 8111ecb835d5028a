/*
 * Unpacks the seven latest values handed over by the combined flow and emits one copy of the home
 * screen data with them set. Position matters: each index from 0 to 6 feeds exactly one named copy
 * parameter, so the order of the flows upstream must match these indices.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.modules.home.contract.HomeScreenContentData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combine transform for updateCacheThirdStep: copies the home screen data with the
 * seven combined resources and emits it.
 */
internal suspend fun homePresenterUpdateCacheThirdStepCombineTransform(
    collector: FlowCollector<HomeScreenContentData>,
    homeScreenData: HomeScreenContentData,
    values: Array<Resource<*>>
) {
    // These casts are unchecked in their generic arguments, so a value of the wrong content type
    // fails later where the field is read, not here. Fewer than seven values throws on indexing.
    val componentsGridContent = values[0] as Resource<List<HomeComponentContentEntity>>
    val videoContent = values[1] as Resource<VideoComponentContentEntity>
    val discoverContent = values[2] as Resource<DiscoverContentEntity>
    val spotlightContent = values[3] as Resource<HomeSpotlightContentEntity?>
    val companyContent = values[4] as Resource<CompanyContentEntity?>
    val orderedCompanyFeaturesContent = values[5] as Resource<List<FixtureDataContentEntity>>
    val secondaryCompanyFeaturesContent = values[6] as Resource<List<FixtureDataContentEntity>?>
    collector.emit(
        homeScreenData.copy(
            orderedCompanyFeaturesContent = componentsGridContent,
            tiles = videoContent,
            secondaryCompanyFeaturesContent = discoverContent,
            companyFeaturesContent = spotlightContent,
            companyContent = companyContent,
            events = orderedCompanyFeaturesContent,
            positions = secondaryCompanyFeaturesContent
        )
    )
}
