/*
 * Reports loading when status is LOADING or data is null, so any status with null data counts as
 * loading.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

fun SplashV1Presenter.isUserInfoLoading(userInfo: Resource<*>): Boolean =
    userInfo.status == Status.LOADING || userInfo.data == null
