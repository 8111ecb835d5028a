/*
 * Sends user info to the presenter's view with the first result's company and a flag for whether
 * the acceptances include the second result's user.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.userinfo.UserInfoEntity

class ProfileUserInfoUpdate(
    private val presenter: ProfilePresenter,
    private val userInfoEntity: UserInfoEntity,
    private val results: Triple<CompanyEntity?, UserInfoEntity?, List<CommunityForumAcceptancesBodyEntity>>
) {

    fun update() {
        // Example: acceptances with userUuids a and b and a second result with uuid b give true,
        // and an empty list always gives false.
        presenter.view?.setUserInfo(
            userInfoEntity,
            results.first,
            results.third.any { it.userUuid == results.second?.uuid }
        )
    }
}
