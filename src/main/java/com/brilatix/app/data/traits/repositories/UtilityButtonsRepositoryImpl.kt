/*
 * Supplies the utility-buttons repository by passing its four injected dependencies straight to
 * BaseUtilityButtonsRepositoryImpl, and adds no behaviour of its own.
 */
package com.brilatix.app.data.traits.repositories

import android.content.SharedPreferences
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.core.di.LocalLoggerListener
import javax.inject.Inject

class UtilityButtonsRepositoryImpl @Inject constructor(
    sharedPreferences: SharedPreferences,
    service: UtilityButtonsApiService,
    utilityButtonDb: UtilityButtonDao,
    localLoggerListener: LocalLoggerListener,
) : BaseUtilityButtonsRepositoryImpl(
    sharedPreferences,
    service,
    utilityButtonDb,
    localLoggerListener
)
