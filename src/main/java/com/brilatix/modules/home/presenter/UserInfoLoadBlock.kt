/*
 * Delegates to the presenter's user info repository and returns whatever its load call produces.
 */
package com.brilatix.modules.home.presenter

class UserInfoLoadBlock(private val presenter: HomePresenter) {

    suspend operator fun invoke() = presenter.userInfoRepository.loadUserInfo()
}
