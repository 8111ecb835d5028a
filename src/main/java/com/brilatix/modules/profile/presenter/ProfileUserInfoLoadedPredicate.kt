/*
 * Treats a user info resource as loaded once it holds data and its status is not LOADING.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity

class ProfileUserInfoLoadedPredicate {

    fun invoke(resource: Resource<UserInfoEntity>) =
        resource.data != null && resource.status != Status.LOADING
}
