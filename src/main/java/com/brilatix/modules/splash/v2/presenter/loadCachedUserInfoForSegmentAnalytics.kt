/*
 * Returns the user info repository's cached user info as a suspending presenter extension.
 */
package com.brilatix.modules.splash.v2.presenter

internal suspend fun SplashV2Presenter.loadCachedUserInfoForSegmentAnalytics() = userInfoRepository.loadCachedUserInfo()
