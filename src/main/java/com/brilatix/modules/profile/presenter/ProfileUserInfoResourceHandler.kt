/*
 * Shows data from a still-loading user info resource on the main thread through the fallback, and
 * ignores other statuses.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlinx.coroutines.CoroutineScope

class ProfileUserInfoResourceHandler(
    private val presenter: ProfilePresenter
) {

    suspend fun handle(scope: CoroutineScope, resource: Resource<UserInfoEntity>) {
        if (resource.status == Status.LOADING) {
            // A loading resource without data has nothing to show yet, so it is skipped.
            val data = resource.data ?: return

            with(presenter) { scope.inMain { ProfileUserInfoFallback(presenter).update(data) } }
        }
    }
}
