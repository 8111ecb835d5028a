/*
 * Fetches the company for the current user's company id and wraps the result as a success, even
 * when it is null.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.modules.home.contract.HomeScreenContentData

// region updateCacheThirdStep lambda: companies
private suspend fun HomePresenter.homePresenterUpdateCacheThirdStepCompanies(homeScreenData: HomeScreenContentData): Resource<CompanyContentEntity?> {
    // The id is null when userInfo holds no data, and exceptions from the repository are not
    // caught here.
    return Resource.success(companiesRepository.getCompanyByUuid(homeScreenData.userInfo.data?.companyUuid))
}
// endregion
