/*
 * Makes the buildings repository injectable by handing every dependency to
 * BaseBuildingsPublicRepositoryImpl unchanged, without adding any behaviour of its own.
 */
package com.brilatix.app.data.buildings.repositories

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * The arguments reach the base class in a different order from this constructor: the logger
 * listener is passed last, after the qualified coroutine scope and dispatchers provider. Any
 * change to either parameter list must keep the positions the base signature expects.
 */
@Suppress("LongParameterList")
class BuildingsPublicRepositoryImpl @Inject constructor(
    buildingsService: BuildingsPublicApiService,
    userInfoDao: UserInfoDao,
    buildingsDao: BuildingDao,
    userInfoApiService: UserInfoApiService,
    localLoggerListener: LocalLoggerListener,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : BaseBuildingsPublicRepositoryImpl(
    buildingsService,
    userInfoDao,
    buildingsDao,
    userInfoApiService,
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    localLoggerListener,
)
