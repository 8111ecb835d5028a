/*
 * Builds the presenter's SegmentData from the user-info and buildings data, either of which may be
 * null, and fixes the other three fields at null, false and true. Non-null user-info data of any
 * other type makes the cast throw.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity

internal class SegmentDataCombiner {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(buildingsResource: Resource<*>, userInfoResource: Resource<*>) =
        SplashV2Presenter.SegmentData(
            userInfoResource.data as UserInfoEntity?,
            buildingsResource.data as List<Nothing>?,
            null,
            false,
            true
        )
}
