/*
 * Gives dependency injection a concrete theme repository that adds no behaviour of its own and
 * passes all four injected dependencies, in the same order, to BaseThemeRepositoryImpl.
 */
package com.brilatix.app.data.theme.repositories

import android.content.Context
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.core.di.LocalLoggerListener
import javax.inject.Inject

class ThemeRepositoryImpl @Inject constructor(
    context: Context,
    service: ThemeApiService,
    themesDb: ThemeDao,
    localLoggerListener: LocalLoggerListener,
) : BaseThemeRepositoryImpl(
    context,
    service,
    themesDb,
    localLoggerListener
)
