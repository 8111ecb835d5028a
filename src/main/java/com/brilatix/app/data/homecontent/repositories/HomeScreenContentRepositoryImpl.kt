/*
 * Makes the home-screen content repository injectable. Its @Inject constructor takes the context,
 * shared preferences, API service, both content DAOs and the logger, and passes them in the same
 * order to BaseHomeScreenContentRepositoryImpl. The class declares no members of its own.
 */
package com.brilatix.app.data.homecontent.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.di.LocalLoggerListener

import javax.inject.Inject

class HomeScreenContentRepositoryImpl @Inject constructor(
    context: Context,
    sharedPreferences: SharedPreferences,
    service: HomeScreenContentApiService,
    homeScreenContentDao: HomeScreenContentDao,
    homeContentDao: HomeContentDao,
    localLoggerListener: LocalLoggerListener
) : BaseHomeScreenContentRepositoryImpl(context, sharedPreferences, service, homeScreenContentDao, homeContentDao, localLoggerListener)
