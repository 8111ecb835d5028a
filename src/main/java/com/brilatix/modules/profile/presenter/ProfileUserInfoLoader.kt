/*
 * Collects the repository's user info flow, handing each emission to the resource handler before
 * testing it for a loaded result.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

class ProfileUserInfoLoader(
    private val presenter: ProfilePresenter
) {

    /**
     * Returns the first loaded resource, which ends collection, or null if the flow completes
     * without one.
     */
    suspend fun load(scope: CoroutineScope) = presenter.userInfoRepository
        .loadUserInfo()
        .onEach { ProfileUserInfoResourceHandler(presenter).handle(scope, it) }
        .firstOrNull { ProfileUserInfoLoadedPredicate().invoke(it) }
}
