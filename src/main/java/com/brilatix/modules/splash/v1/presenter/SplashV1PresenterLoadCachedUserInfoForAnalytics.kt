/*
 * Returns cached user info for analytics and throws NullPointerException when none is cached.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.entities.userinfo.UserInfoEntity

internal suspend fun SplashV1Presenter.loadCachedUserInfoForAnalytics(): UserInfoEntity =
    userInfoRepository.loadCachedUserInfo()!!
