/*
 * Returns the presenter's preloaded user info as a success resource without loading anything; the
 * data is null when nothing was preloaded.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity

internal class LiftoffUserInfoBlock(
    private val presenter: HomePresenter,
) {
    suspend operator fun invoke(): Resource<UserInfoEntity> = Resource.success(presenter.preloadedHomeData?.userInfo)
}
