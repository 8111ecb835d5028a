/*
 * Returns true while the user-info resource is LOADING or its data is null. A resource with a
 * non-loading status but no data therefore still counts as loading.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity

internal class SegmentUserInfoLoadingCheck {
    suspend operator fun invoke(resource: Resource<UserInfoEntity?>): Boolean =
        resource.status == Status.LOADING || resource.data == null
}
