/*
 * Provides the app's auth repository through the @Inject constructor. It receives an API service,
 * shared preferences, a token provider, a set of DAOs for cached app data, a coroutine scope and a
 * dispatchers provider, and forwards each one to BaseAuthRepositoryImpl. It declares no members of
 * its own, so all behaviour comes from the base class.
 */
package com.brilatix.app.data.auth.repositories

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are forwarded positionally in the order they are received. Adding or removing a
 * dependency means changing this parameter list and the base-class call together, keeping both in
 * the base constructor's order.
 */
class AuthRepositoryImpl @Inject constructor(
    context: Context,
    service: AuthApiService,
    sharedPreferences: SharedPreferences,
    tokenProvider: TokenProvider,
    buildingsDao: BuildingDao,
    paymentDao: PaymentDao,
    themeDao: ThemeDao,
    userInfoDao: UserInfoDao,
    paymentCardsDao: PaymentCardDao,
    utilityButtonsDao: UtilityButtonDao,
    homeContentDao: HomeContentDao,
    homePromotedContentDao: HomePromotedContentDao,
    companyDao: CompanyDao,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : BaseAuthRepositoryImpl(
    context,
    service,
    sharedPreferences,
    tokenProvider,
    buildingsDao,
    paymentDao,
    themeDao,
    userInfoDao,
    paymentCardsDao,
    utilityButtonsDao,
    homeContentDao,
    homePromotedContentDao,
    companyDao,
    defaultCoroutinesScope,
    defaultDispatchersProvider
)
