/*
 * Declares an injectable concrete track repository that adds no members of its own. It takes ten
 * dependencies and forwards each, in the same order, to BaseTrackRepositoryImpl.
 */
package com.brilatix.app.data.track.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * All behavior comes from the base class. The constructor parameters are only forwarded, not kept
 * as properties here. The qualifier annotations on the scope and dispatchers parameters select
 * which bindings the injector supplies for them.
 */
internal class TrackRepositoryImpl @Inject constructor(
    service: TrackApiService,
    sharedPreferences: SharedPreferences,
    context: Context,
    userInfoDao: UserInfoDao,
    buildingsDao: BuildingDao,
    userInfoService: UserInfoApiService,
    buildingsService: BuildingsPublicApiService,
    tokenProvider: TokenProvider,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : BaseTrackRepositoryImpl(
    service,
    sharedPreferences,
    context,
    userInfoDao,
    buildingsDao,
    userInfoService,
    buildingsService,
    tokenProvider,
    defaultCoroutinesScope,
    defaultDispatchersProvider
)
