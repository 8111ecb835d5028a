/*
 * Gathers each piece of home screen data into one holder, and wraps every piece in a Resource so
 * that each piece keeps its own load status apart from the others.
 */
package com.brilatix.modules.home.contract

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity

/**
 * A default-constructed instance has every field set to Resource.loading(null), so nothing counts
 * as arrived yet. Buildings is a val and can change only through copy(), while the other fields
 * can also be reassigned in place.
 */
data class HomeScreenContentData(
        val buildings: Resource<List<BuildingEntity>> = Resource.loading(null),
        var userInfo: Resource<UserInfoEntity> = Resource.loading(null),
        var defaultBuilding: Resource<BuildingEntity> = Resource.loading(null),
        var paymentCards: Resource<List<PaymentCardEntity>> = Resource.loading(null),
        var company: Resource<CompanyEntity> = Resource.loading(null),
        var theme: Resource<ThemeEntity> = Resource.loading(null),
        var utilityButtons: Resource<List<TraitEntity>> = Resource.loading(null),
        var homeScreenItems: Resource<List<CategoryDataEntity>> = Resource.loading(null),
        var promotedArticle: Resource<List<CategoryInfoEntity>> = Resource.loading(null),
        var spotLightItems: Resource<List<CategoryDataEntity>> = Resource.loading(null)
)
