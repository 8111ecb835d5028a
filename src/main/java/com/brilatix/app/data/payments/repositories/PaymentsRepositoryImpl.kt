/*
 * Supplies the injectable payments repository by passing the API service, the payment, user info
 * and payment card DAOs, and a local logger listener to BasePaymentsRepositoryImpl, adding no
 * members of its own.
 */
package com.brilatix.app.data.payments.repositories

import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.di.LocalLoggerListener

import javax.inject.Inject

internal class PaymentsRepositoryImpl @Inject constructor(
    service: PaymentsApiService,
    paymentDb: PaymentDao,
    userInfoDao: UserInfoDao,
    paymentCardDao: PaymentCardDao,
    localLoggerListener: LocalLoggerListener,
) : BasePaymentsRepositoryImpl(
    service,
    paymentDb,
    userInfoDao,
    paymentCardDao,
    localLoggerListener,
)
