/*
 * Loads user info from the repository and returns its result unchanged.
 */
package com.brilatix.modules.home.presenter

private suspend fun HomePresenter.loadLiftoffUserInfo() =
    userInfoRepository.loadUserInfo()
