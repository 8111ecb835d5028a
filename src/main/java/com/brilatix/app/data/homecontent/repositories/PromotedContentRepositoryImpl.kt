/*
 * Makes the promoted-content repository injectable. Its @Inject constructor takes shared
 * preferences, the API service, the promoted-content DAO and the logger, and forwards them in
 * order to BasePromotedContentRepositoryImpl without adding members.
 */
package com.brilatix.app.data.homecontent.repositories

import android.content.SharedPreferences

import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.di.LocalLoggerListener

import javax.inject.Inject

class PromotedContentRepositoryImpl @Inject constructor(
    sharedPreferences: SharedPreferences,
    service: HomeScreenContentApiService,
    promotedContentDao: HomePromotedContentDao,
    localLoggerListener: LocalLoggerListener
) : BasePromotedContentRepositoryImpl(sharedPreferences, service, promotedContentDao, localLoggerListener)
