/*
 * Supplies a concrete user info repository for injection by passing its five constructor
 * dependencies unchanged to BaseUserInfoRepositoryImpl.
 */
package com.brilatix.app.data.userinfo.repositories

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.internal.StabilityInferred

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.di.LocalLoggerListener

import javax.inject.Inject

/**
 * The class adds no members, so all repository behavior comes from BaseUserInfoRepositoryImpl.
 */
@StabilityInferred(parameters = 1)
class UserInfoRepositoryImpl @Inject constructor(
    context: Context,
    service: UserInfoApiService,
    userInfoDao: UserInfoDao,
    sharedPreferences: SharedPreferences,
    localLoggerListener: LocalLoggerListener
) : BaseUserInfoRepositoryImpl(context, service, userInfoDao, sharedPreferences, localLoggerListener)
