/*
 * Pushes user info to the presenter's view with company and acceptance flag both null, and does
 * nothing without a view.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.entities.userinfo.UserInfoEntity

class ProfileUserInfoFallback(
    private val presenter: ProfilePresenter
) {

    fun update(data: UserInfoEntity) {
        presenter.view?.setUserInfo(
            data,
            null,
            null
        )
    }
}
