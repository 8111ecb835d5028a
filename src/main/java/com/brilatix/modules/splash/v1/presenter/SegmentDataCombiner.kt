/*
 * Builds a SegmentData from the user-info and segment results, taking only their data, which may
 * be null, and ignoring both statuses.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity

private class SegmentDataCombiner {
    fun combine(
        segmentByIdRequest: Resource<List<PillarEntity>?>,
        userInfoByIdRequest: Resource<UserInfoEntity?>
    ): SplashV1Presenter.SegmentData {
        // User info goes first and segments second, followed by fixed values.
        return SplashV1Presenter.SegmentData(
            userInfoByIdRequest.data,
            segmentByIdRequest.data,
            null,
            null,
            false,
            true
        )
    }
}
