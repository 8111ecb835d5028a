/*
 * Serves payment cards, payments and the default payment choice by combining a remote payments API
 * with local DAOs. Card lists go through the network-bound base class: getPaymentCards calls
 * fetchResource, whose local and remote sources are the two binder properties, and then maps each
 * emitted Resource to domain entities. Tokenizing, adding and deleting cards call the API
 * directly. Payments are written through the payment DAO, and the default payment id is read and
 * written through the user info DAO. The class holds no mutable state of its own beyond its
 * injected collaborators.
 */
package com.brilatix.app.data.payments.repositories

import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.database.entities.PaymentCardDb
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import com.brilatix.services.PaymentsRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Abstract, so a concrete subclass must be created for use. The query type is Unit because the
 * card list takes no parameters.
 */
internal abstract class BasePaymentsRepositoryImpl(
    private val service: PaymentsApiService,
    private val paymentDb: PaymentDao,
    private val userInfoDao: UserInfoDao,
    private val paymentCardDao: PaymentCardDao,
    private val localLoggerListener: LocalLoggerListener
) : CoNetworkBoundResource<Unit, List<PaymentCard>>(),
    PaymentsRepository {

    override suspend fun tokenizePaymentCard(cardId: Long, gatewayId: Long): TokenizeCardEntity =
        try {
            service.tokenizePaymentCard(cardId, gatewayId).toDomainEntity()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Every other Throwable is caught here, so a failed call returns a token whose data is an
            // empty string instead of throwing. Callers have to check for that value.
            TokenizeCardEntity(TokenizeCardDataEntity(""))
        }

    /**
     * Each Resource emitted by fetchResource is logged with its status and then converted. Card
     * data can be null in any state, so the mapped list can be null too.
     */
    override suspend fun getPaymentCards(): Flow<Resource<List<PaymentCardEntity>>> =
        fetchResource(Unit).map { response ->
            localLoggerListener.logAuthAndSSOEvent("load remote payment cards with " + response.status)
            // SUCCESS and ERROR keep their status, and ERROR also keeps whatever data came with
            // it. Every other status becomes loading with the converted data.
            when (response.status) {
                Status.SUCCESS -> Resource.success(response.data?.map { it.toDomainEntity() })
                Status.ERROR -> Resource.error(
                    response.error,
                    response.data?.map { it.toDomainEntity() }
                )
                else -> Resource.loading(response.data?.map { it.toDomainEntity() })
            }
        }

    override suspend fun insertPayment(paymentEntity: PaymentEntity): Long =
        paymentDb.insertPayment(PaymentDb(paymentEntity.toDataEntity()))

    override suspend fun addPaymentCard(paymentCard: PaymentAddCardEntity) =
        service.addPaymentCard(paymentCard.toDataEntity())

    override suspend fun deletePaymentCard(cardId: Long) =
        service.deletePaymentCard(cardId)

    override suspend fun updateDefaultPaymentId(paymentId: Long) =
        userInfoDao.updateSelectedPaymentId(id = paymentId)

    override suspend fun getDefaultPaymentId(): Long =
        userInfoDao.getSelectedPaymentId() ?: Long.MIN_VALUE

    /**
     * A custom getter, so each access builds a new binder object.
     */
    override val localResourceBinder: CoLocalResourceBinder<Unit, List<PaymentCard>> get() =
        object : CoLocalResourceBinder<Unit, List<PaymentCard>> {
            override suspend fun getResource(query: Unit): Flow<List<PaymentCard>> =
                emitFlow {
                    localLoggerListener.logAuthAndSSOEvent("get local payment cards")
                    paymentCardDao.readResource().map { it.toDataEntity() }
                }

            override fun saveResource(query: Unit, resource: List<PaymentCard>): Flow<Long> =
                emitFlow {
                    localLoggerListener.logAuthAndSSOEvent("save local payment cards")
                    val listId = paymentCardDao.saveResource(resource.map { PaymentCardDb(it) })
                    // Emits the first id returned by the DAO, or 0 when the DAO returns none. For
                    // example, returned ids [5, 6, 7] emit 5, and an empty resource list emits 0.
                    listId.takeIf { it.isNotEmpty() }?.get(0) ?: 0
                }
        }

    override val remoteResourceBinder: CoRemoteResourceBinder<Unit, List<PaymentCard>> get() =
        object : CoRemoteResourceBinder<Unit, List<PaymentCard>> {
            // Emits the single response of the API call as the remote card list.
            override suspend fun getResource(query: Unit): Flow<List<PaymentCard>> =
                emitFlow {
                    service.getPaymentCards()
                }
        }

    /**
     * Reads the DAO directly without fetchResource or logging, so no network call is made. Rows
     * are converted from database form to data form and then to domain entities.
     */
    override suspend fun getCachedPaymentCards(): List<PaymentCardEntity> =
        (paymentCardDao.readResource()).map { it.toDataEntity().toDomainEntity() }

}
