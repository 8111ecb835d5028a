package com.brilatix.app.data.userinfo.di

import com.brilatix.services.UserInfoRepository

/**
 * Exposes the user-info repository to components depending on this provider.
 */
interface UserInfoInjectionsProvider {
    fun userInfoRepository(): UserInfoRepository
}
