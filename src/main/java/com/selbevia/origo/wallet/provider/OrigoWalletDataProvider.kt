/*
 * Runs the wallet card setup flow: it posts a setup request built from device and SDK properties,
 * interprets the server reply, keeps the card being set up in memory, and persists every setup
 * response in secured storage keyed by provision code. A successful setup goes setupEndpoint →
 * handleUserRedemptionResponse → handleSetupResponse, while failures go through
 * sendProvisioningData or reportSetupError, and most callbacks are posted to the main scope.
 * startProvisioning and fetchPendingCardStatus depend on pendingResponse, which is set by a
 * successful setup or by loadPendingResponse. A background refresh polls each stored card's
 * status, updates or prunes the stored map, and notifies listeners.
 */
package com.selbevia.origo.wallet.provider

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.cipher.runtime.CipherCursor
import com.cipher.runtime.loader.CipherLoader
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.ble.OrigoBleSupportHelper
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.NetworkClient
import com.selbevia.origo.network.apiendpoint.CardStatusEndpoint
import com.selbevia.origo.network.apiendpoint.ProvisioningEndpoint
import com.selbevia.origo.provisioning.OrigoProvisioning.CardStatus
import com.selbevia.origo.provisioning.OrigoProvisioning.CardStatus.PROVISION_INITIATED
import com.selbevia.origo.provisioning.OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED
import com.selbevia.origo.provisioning.OrigoProvisioning.SetupStatus
import com.selbevia.origo.provisioning.OrigoProvisioning.SetupStatus.NETWORK_ERROR
import com.selbevia.origo.provisioning.data.request.Capabilities
import com.selbevia.origo.provisioning.data.request.DeviceProperties
import com.selbevia.origo.provisioning.data.request.GoogleWallet
import com.selbevia.origo.provisioning.data.request.IdentityPositioning
import com.selbevia.origo.provisioning.data.request.OrigoSdkProperties
import com.selbevia.origo.provisioning.data.request.ProvisonDataRequest
import com.selbevia.origo.provisioning.data.request.SeosTsm
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.provisioning.data.response.ResponseHeader
import com.selbevia.origo.wallet.WalletIntentFactory
import com.selbevia.origo.wallet.device.DeviceChecks
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Response
import org.slf4j.Logger
import java.lang.reflect.Method
import java.nio.ByteBuffer

class OrigoWalletDataProvider(private val context: Context) {

    /**
     * Provision code paired with the response of the card currently being set up; null until
     * handleSetupResponse or loadPendingResponse fills it, and without it startProvisioning only
     * logs and fetchPendingCardStatus returns PROVISION_NOT_INITIATED.
     */
    private var pendingResponse: Pair<String, OrigoProvisionResponse>? = null

    /**
     * True while a refresh launched by setCardStatusListeners is running, so a call in that window
     * does not start a second refresh.
     */
    private var lastIndex = false

    /**
     * Listeners told about stored records after a refresh changes them; setCardStatusListeners
     * replaces the whole list.
     */
    private var cards: List<OrigoWalletCardStatusListener> = emptyList()

    /**
     * Each of these strings is decoded once per instance at construction from the cipher table,
     * given a key, a length and a start offset; the offset plus length must stay inside the table.
     */
    private val headerName = decrypt(Char(0), 9, 0)

    private val supportedVersion1 = decrypt(Char(64173), 12, 9)

    private val supportedVersion2 = decrypt(Char(0), 4, 21)

    private val supportedVersion3 = decrypt(Char(37637), 4, 25)

    private val sharedProperty = decrypt(Char(26072), 2, 29)

    private val seosTsmProperty = decrypt(Char(0), 2, 31)

    /**
     * The device's OS release is appended to the decoded prefix, so the value changes with the
     * platform version.
     */
    private val osVersion = decrypt(Char(9199), 8, 33) + Build.VERSION.RELEASE

    private val walletProperty = decrypt(Char(0), 12, 41)

    private val positioningProperty = decrypt(Char(0), 11, 53)

    private val failureMessage = decrypt(Char(0), 19, 64)

    fun startWalletActivity() {
        val intent = WalletIntentFactory.createWalletIntent(context)
        context.startActivity(intent)
    }

    /**
     * Only the first property whose push key is PUSH_ID is used, and without one an empty value is
     * sent. The request runs asynchronously and its result arrives through
     * handleUserRedemptionResponse. When offline, the failure callback is called straight away on
     * the caller's thread with NETWORK_ERROR, unlike the other failure paths, which post to the
     * main scope.
     */
    fun setupEndpoint(
        provisionCode: String,
        employeeId: String,
        callback: OrigoEndPointSetupCallback?,
        vararg origoApplicationProperty: OrigoApplicationProperty
    ) {
        if (isNetworkConnected()) {
            val pushKey =
                origoApplicationProperty.firstOrNull { it.pushKey() == OrigoApplicationProperty.Key.PUSH_ID }
            val pushKeyValue = pushKey?.value() ?: ""

            val networkClient = NetworkClient.getInstance()

            // Send the setup request
            networkClient.enqueue(
                ProvisioningEndpoint(
                    buildRequestBody(
                        provisionCode,
                        employeeId,
                        pushKeyValue
                    ),
                    buildHeaders()
                )
            ) { code, response, _ ->
                handleUserRedemptionResponse(
                    code,
                    response,
                    provisionCode,
                    callback
                )
            }
        } else {
            logger.debug(decrypt(Char(0), 13, 83))
            callback?.onRedemptionFailure(
                OrigoEndpointSetupErrorResponse(NETWORK_ERROR),
                OrigoMobileKeysException(
                    OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                    decrypt(Char(0), 19, 64)
                )
            )
        }
    }

    /**
     * Parses the 201 body. A reply counts as success only when it carries provisioningData with a
     * googleWallet section. It is then marked PROVISION_NOT_INITIATED, given a timestamp, made
     * pending and merged into storage. Any other parsed reply is reported as UNKNOWN_ERROR. A
     * malformed body throws JsonSyntaxException, which the caller catches.
     */
    private fun handleSetupResponse(
        provisionCode: String,
        message: String,
        callback: OrigoEndPointSetupCallback?
    ) {
        val provisionResponse =
            GsonBuilder().serializeNulls().create()
                .fromJson(message, OrigoProvisionResponse::class.java)
        if (provisionResponse != null) {
            // store the data
            if (provisionResponse.provisioningData != null
                && provisionResponse.provisioningData.googleWallet != null
            ) {
                provisionResponse.cardStatus = PROVISION_NOT_INITIATED
                // isRecent measures the one-hour window from this stamp: a record stored at time t
                // stops being recent at t + 3,600,000 ms.
                provisionResponse.generatedTime = System.currentTimeMillis()
                pendingResponse = Pair(provisionCode, provisionResponse)
                // Persisting under the provision code lets loadPendingResponse restore this card
                // later with the same code.
                storeResponses(provisionCode, provisionResponse)
                // The success callback is posted to the main scope so listeners run on the main
                // thread, whatever thread delivered the network reply.
                MainScope().launch {
                    callback?.onRedemptionSuccess()
                }
            } else {
                sendProvisioningData(message, callback, SetupStatus.UNKNOWN_ERROR)
            }
        } else {
            sendProvisioningData(message, callback, SetupStatus.UNKNOWN_ERROR)
        }
    }

    /**
     * The status query is a blocking network call, so this must run off the main thread. The
     * fetched status overwrites the in-memory pending response and is written back under the same
     * provision code before it is returned. With nothing pending, it returns
     * PROVISION_NOT_INITIATED without any network call.
     */
    @WorkerThread
    fun fetchPendingCardStatus(): CardStatus {
        return if (pendingResponse != null) {
            val responsePair = pendingResponse!!
            val response = responsePair.second
            val cardInstanceId = response.provisioningData.googleWallet.cardInstanceId
            val cardStatus = fetchCardStatus(cardInstanceId)
            response.cardStatus = cardStatus
            persistResponse(responsePair.first, response)
            cardStatus
        } else {
            PROVISION_NOT_INITIATED
        }
    }

    /**
     * Listeners are replaced first so that a refresh started here, or one already running,
     * notifies the new list when it finishes.
     */
    fun setCardStatusListeners(origoCards: List<OrigoWalletCardStatusListener>) {
        cards = origoCards
        // Refresh the stored card statuses in the background unless a refresh is running
        if (!lastIndex) {
            // GlobalScope ties the refresh to no caller's lifetime, so it keeps running after the
            // caller goes away.
            GlobalScope.launch {
                lastIndex = true
                refreshCardStatuses()
                lastIndex = false
            }
        }
    }

    /**
     * The status is set to PROVISION_INITIATED and saved before the wallet intent starts, so
     * getProvisionedResponses and later refreshes already count this card as provisioning.
     */
    fun startProvisioning() {
        val responsePair = pendingResponse
        if (responsePair != null) {
            val response = responsePair.second
            response.cardStatus = PROVISION_INITIATED
            persistResponse(responsePair.first, responsePair.second)
            val intent = WalletIntentFactory.createProvisioningIntent(context, response)
            context.startActivity(intent)
        } else {
            logger.error(decrypt(Char(52852), 29, 115))
        }
    }

    fun startCardActivity(cardId: String) {
        val intent = WalletIntentFactory.createCardIntent(context, cardId)
        context.startActivity(intent)
    }

    /**
     * storeResponses reloads the whole stored map and replaces only this provision code's entry,
     * so other cards' records are kept.
     */
    private fun persistResponse(cardData: String, provisionResponse: OrigoProvisionResponse) {
        storeResponses(cardData, provisionResponse)
    }

    /**
     * Does nothing while offline. Otherwise it queries every stored card and rewrites storage only
     * when updateCardStatuses reports a change. Listeners then receive the list reloaded from
     * storage, on the main thread.
     */
    private fun refreshCardStatuses() {
        if (isNetworkConnected()) {
            val responseList = loadResponses()
            logger.debug(decrypt(Char(5790), 15, 241) + responseList.size)
            // The first element is the same map that was passed in, now changed in place:
            // surviving entries with their updated statuses, and it is saved whole.
            val removedResult = updateCardStatuses(responseList)
            val removedList = removedResult.first
            val isAnyRecordRemoved = removedResult.second
            logger.debug(decrypt(Char(0), 20, 256), removedList.size)
            logger.debug(decrypt(Char(0), 23, 276), isAnyRecordRemoved)
            if (isAnyRecordRemoved) {
                saveResponses(removedList)
                logger.debug(decrypt(Char(0), 22, 299))
                MainScope().launch {
                    notifyCallbacks()
                }
            } else {
                logger.debug(decrypt(Char(11694), 24, 321))
            }
        } else {
            logger.debug(decrypt(Char(62387), 26, 215))
        }
    }

    @VisibleForTesting
    private fun buildHeaders(): ArrayList<Pair<String, String>> {
        val headers = ArrayList<Pair<String, String>>()
        val headerValue = OrigoMobileKeysApi.getInstance().origoVersion + decrypt(Char(3131), 9, 144)

        headers.add(Pair(headerName, headerValue))
        return headers
    }

    /**
     * For each stored card it fetches the live status. On a change it stores the new status and
     * raises the flag, and it also drops the entry when the new status is REVOKED. On no change
     * the entry is dropped only when shouldRemoveRecord says so. Example: stored
     * PROVISION_NOT_INITIATED and server 204 gives ACTIVE, flag raised, entry kept. Stored
     * PROVISION_INITIATED, still 262, stamped two hours ago: entry removed.
     */
    private fun updateCardStatuses(
        provisionData: HashMap<String, OrigoProvisionResponse>
    ): Pair<HashMap<String, OrigoProvisionResponse>, Boolean> {
        val iterator =
            provisionData.entries.iterator()
        var isAnyRecordRemoved = false

        // Removal goes through the iterator so entries can be dropped during the loop without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            val item = iterator.next()
            val response = item.value
            val cardInstanceId = response.provisioningData.googleWallet.cardInstanceId
            // One blocking request per stored card, made one after another, so the refresh time
            // grows with the number of stored cards.
            val cardStatus = fetchCardStatus(cardInstanceId)

            logger.debug(decrypt(Char(0), 14, 345) + cardStatus.name)
            if (response.cardStatus != cardStatus) {
                // Update CardStatus
                response.cardStatus = cardStatus
                // Despite its name, the flag is raised by any status change as well as by
                // removals, so either one triggers a save and a notification.
                isAnyRecordRemoved = true
                if (cardStatus == CardStatus.REVOKED) {
                    logger.debug(decrypt(Char(0), 27, 359))
                    iterator.remove()
                }
            } else {
                if (shouldRemoveRecord(item, cardStatus)) {
                    logger.debug(decrypt(Char(0), 74, 386))
                    iterator.remove()
                    isAnyRecordRemoved = true
                } else {
                    logger.debug(decrypt(Char(0), 59, 460))
                }
            }
        }
        return Pair(provisionData, isAnyRecordRemoved)
    }

    /**
     * Restores the pending card for a provision code only while its record is less than an hour
     * old. A stale record is deleted from storage and pendingResponse is left as it was. An
     * unknown code returns false without changing anything.
     */
    fun loadPendingResponse(provisionCode: String): Boolean {
        val responseList = loadResponses()
        val response = responseList[provisionCode]
        if (response != null) {
            val isRecent = isRecent(response)
            if (isRecent) {
                pendingResponse = Pair(provisionCode, response)
                logger.debug(decrypt(Char(50717), 23, 556))
            } else {
                logger.debug(decrypt(Char(0), 27, 579))
                // Remove from the persistent list
                responseList.remove(provisionCode)
                saveResponses(responseList)
            }
            return isRecent
        }
        return false
    }

    /**
     * Maps the HTTP reply to an outcome. 201 goes to handleSetupResponse. 400 passes a null
     * status, so the error body itself is parsed for a header. 403 and 500 get fixed statuses, and
     * any other code gets UNKNOWN_ERROR. A missing response or missing body, or a malformed 201
     * body, ends in reportSetupError.
     */
    private fun handleUserRedemptionResponse(
        code: Int,
        response: Response?,
        provisionCode: String,
        callback: OrigoEndPointSetupCallback?
    ) {
        if (response != null) {
            try {
                val responseBody = response.body()
                // The body is read once into a string here, because OkHttp response bodies can be
                // consumed only once.
                val result = responseBody?.string()
                if (result != null) {
                    when (code) {
                        // success
                        201 -> {
                            logger.debug(decrypt(Char(48458), 29, 606))
                            handleSetupResponse(provisionCode, result, callback)
                        }
                        // bad request.
                        400 -> {
                            sendProvisioningData(result, callback, null)
                        }
                        // invalid application id
                        403 -> {
                            sendProvisioningData(
                                result,
                                callback,
                                SetupStatus.INVALID_APPLICATION_ID
                            )
                        }
                        // server error
                        500 -> {
                            sendProvisioningData(
                                result,
                                callback,
                                SetupStatus.INTERNAL_SERVER_ERROR
                            )
                        }
                        else -> {
                            sendProvisioningData(result, callback, SetupStatus.UNKNOWN_ERROR)
                        }
                    }
                } else {
                    reportSetupError(decrypt(Char(6726), 19, 635), callback)
                }
            } catch (jse: JsonSyntaxException) {
                reportSetupError(decrypt(Char(0), 20, 654), callback)
            }
        } else {
            reportSetupError(decrypt(Char(0), 20, 674), callback)
        }
    }

    /**
     * Responses are reloaded from storage rather than taken from the refresh map, and every
     * listener gets all of them whatever their status.
     */
    private fun notifyCallbacks() {
        val responses = getAllResponses()
        cards.forEach {
            it.onWalletCardStatusChanged(responses)
        }
    }

    @VisibleForTesting
    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(decrypt(Char(0), 12, 544)) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isConnected
        }
        return false
    }

    @VisibleForTesting
    private fun buildRequestBody(
        provisionCode: String,
        employeeId: String,
        setupMobileInfo: String
    ): String {
        val bleSupported = OrigoBleSupportHelper.hardwareSupportsBle(context)
        // The dispatch result is cast to Boolean, which throws if it returns anything else, and
        // the same value fills the last two capability slots.
        val capabilityFlag = DeviceChecks.dispatch(
            arrayOf<Any?>(context),
            1233973806,
            -1233973806,
            System.currentTimeMillis().toInt()
        ) as Boolean
        val headerCapabilities =
            Capabilities(
                bleSupported,
                DeviceChecks.isSupported(context),
                true,
                capabilityFlag,
                capabilityFlag
            )
        val deviceProperties =
            DeviceProperties(
                headerCapabilities,
                DeviceChecks.getDeviceDescriptor(context),
                Build.MANUFACTURER,
                Build.MODEL,
                osVersion
            )
        // sharedProperty is passed to both the wallet and the positioning sections, so changing it
        // changes both.
        val googleWallet =
            GoogleWallet(
                walletProperty,
                employeeId,
                sharedProperty
            )
        val identityPositioning =
            IdentityPositioning(
                positioningProperty,
                sharedProperty
            )
        val seosTsm =
            SeosTsm(seosTsmProperty)
        val supportedVersions = listOf(
            supportedVersion1,
            supportedVersion2,
            supportedVersion3
        )
        val originsSdkDetails =
            OrigoSdkProperties(OrigoMobileKeysApi.getInstance().origoVersion)

        val provisonDataRequest =
            ProvisonDataRequest(
                OrigoMobileKeysApi.getInstance().applicationId,
                deviceProperties,
                googleWallet,
                provisionCode,
                supportedVersions,
                originsSdkDetails,
                setupMobileInfo,
                identityPositioning,
                seosTsm
            )

        val requestBody = Gson()
            .toJson(provisonDataRequest)
            .toString()
        return requestBody
    }

    @VisibleForTesting
    private fun sendProvisioningData(
        result: String,
        callback: OrigoEndPointSetupCallback?,
        setupStatus: SetupStatus?
    ) {
        val origoMobileKeys =
            OrigoMobileKeysApi.getInstance().origoMobileKeysImpl as OrigoMobileKeysImpl
        if (setupStatus != null) {
            MainScope().launch {
                callback?.onRedemptionFailure(
                    OrigoEndpointSetupErrorResponse(setupStatus),
                    OrigoMobileKeysException(
                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                        failureMessage
                    )
                )
            }
        } else {
            var header: ResponseHeader? = null
            try {
                val errorResponse =
                    GsonBuilder().serializeNulls().create()
                        .fromJson(
                            result,
                            OrigoProvisionErrorResponse::class.java
                        )
                header = errorResponse?.responseHeader
                logger.debug(header?.statusMessage ?: decrypt(Char(45980), 19, 96))
            } catch (jse: JsonSyntaxException) {
                logger.debug(jse.message)
            }

            MainScope().launch {
                callback?.onRedemptionFailure(
                    OrigoEndpointSetupErrorResponse(header),
                    OrigoMobileKeysException(
                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                        header?.statusMessage ?: failureMessage
                    )
                )
            }
        }
    }

    @VisibleForTesting
    private fun reportSetupError(
        errorMessage: String,
        callback: OrigoEndPointSetupCallback?
    ) {
        logger.debug(
            decrypt(Char(14108), 33, 153),
            decrypt(Char(23781), 13, 186),
            errorMessage
        )
        MainScope().launch {
            callback?.onRedemptionFailure(
                OrigoEndpointSetupErrorResponse(
                    SetupStatus.UNKNOWN_ERROR
                ),
                OrigoMobileKeysException(
                    OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                    failureMessage
                )
            )
        }
    }

    /**
     * Holds the storage helpers shared by all instances and by the static readers, and the string
     * decoding that both the instance fields and the logger depend on.
     */
    companion object {

        // Encoded method names for the reflective string decoding
        private val nameBytes = byteArrayOf()

        /**
         * Passed to the transform step for every decoded character, together with the per-string
         * key and the character's index.
         */
        private const val CIPHER_KEY = 6606146197457774114L

        /**
         * Declared before logger because companion properties initialize in order, and the
         * logger's name is decoded from this table.
         */
        private val cipherTable: CharArray = loadCipherTable()

        /**
         * The logger's name is a decoded prefix followed by the class's simple name.
         */
        private val logger: Logger = OrigoLogger.getLoggerFactory()
            .getLogger(decrypt(Char(54034), 11, 694) + OrigoWalletDataProvider::class.simpleName)

        /**
         * Returns only cards whose stored status is ACTIVE, read fresh from storage on each call.
         */
        @JvmStatic
        fun getActiveResponses(): ArrayList<OrigoProvisionResponse> {
            val responseList = loadResponses()
            val filteredList = responseList.filterValues { it.cardStatus == CardStatus.ACTIVE }
            return ArrayList(filteredList.values)
        }

        /**
         * Counts ACTIVE, SUSPENDED and PROVISION_INITIATED records as provisioned.
         * PROVISION_NOT_INITIATED and CANCELLED are left out, and REVOKED entries are removed by
         * the refresh anyway.
         */
        @JvmStatic
        fun getProvisionedResponses(): ArrayList<OrigoProvisionResponse> {
            val responseList = loadResponses()
            val filteredList = responseList.filterValues {
                (it.cardStatus == CardStatus.ACTIVE
                        || it.cardStatus == CardStatus.SUSPENDED
                        || it.cardStatus == PROVISION_INITIATED)
            }
            return ArrayList(filteredList.values)
        }

        @JvmStatic
        fun getAllResponses(): ArrayList<OrigoProvisionResponse> {
            val responseList = loadResponses()
            return ArrayList(responseList.values)
        }

        @VisibleForTesting
        private fun loadResponses(): LinkedHashMap<String, OrigoProvisionResponse> {
            val provisionedData = OrigoSecuredDataStorage.read(
                decrypt(Char(9089), 14, 199),
                decrypt(Char(14725), 2, 213)
            )
            val type =
                object : TypeToken<java.util.LinkedHashMap<String, OrigoProvisionResponse>>() {}.type

            val provisionResponse = Gson().fromJson<LinkedHashMap<String, OrigoProvisionResponse>>(
                provisionedData,
                type
            )
            return provisionResponse
        }

        @VisibleForTesting
        private fun storeResponses(
            cardData: String,
            provisionResponse: OrigoProvisionResponse
        ) {
            val responseList = loadResponses()
            responseList[cardData] = provisionResponse
            val savedData = Gson().toJson(responseList)
            OrigoSecuredDataStorage.write(decrypt(Char(9089), 14, 199), savedData)
        }

        /**
         * Replaces the whole stored map, so any entry missing from the argument is deleted from
         * storage.
         */
        private fun saveResponses(removedResult: HashMap<String, OrigoProvisionResponse>) {
            val savedData = Gson().toJson(removedResult)
            OrigoSecuredDataStorage.write(decrypt(Char(9089), 14, 199), savedData)
        }

        @WorkerThread
        private fun fetchCardStatus(cardInstanceId: String): CardStatus {
            var status = PROVISION_NOT_INITIATED

            val networkClient = NetworkClient.getInstance()
            val response = NetworkClient.dispatch(
                arrayOf<Any?>(networkClient, CardStatusEndpoint(cardInstanceId)),
                -1610809644,
                1610809644,
                System.identityHashCode(networkClient)
            ) as Response?

            if (response != null) {
                logger.debug(decrypt(Char(0), 25, 519) + response.code())
                when (response.code()) {
                    204 -> status = CardStatus.ACTIVE
                    207 -> return CardStatus.SUSPENDED
                    412 -> return CardStatus.CANCELLED
                    410 -> return CardStatus.REVOKED
                    262 -> return CardStatus.PROVISION_INITIATED
                }
            }
            return status
        }

        /**
         * Only records still in a pending state, not initiated or initiated, can be pruned, and
         * only after an hour. ACTIVE, SUSPENDED and CANCELLED records are never removed here.
         */
        private fun shouldRemoveRecord(
            item: MutableMap.MutableEntry<String, OrigoProvisionResponse>,
            cardStatus: CardStatus
        ): Boolean {
            var removeRecord = false

            if (cardStatus == PROVISION_NOT_INITIATED || cardStatus == PROVISION_INITIATED) {
                // Remove only if expired
                removeRecord = !isRecent(item.value)
            }
            return removeRecord
        }

        private fun isRecent(provisionResponse: OrigoProvisionResponse): Boolean {
            // 60 × 60 × 1000 = 3,600,000 ms, one hour. A record stamped 1,000 ms ago is recent,
            // and one stamped exactly 3,600,000 ms ago is not, because the comparison is strict.
            val expiryTime = 60 * 60 * 1000
            return (System.currentTimeMillis() - provisionResponse.generatedTime) < expiryTime
        }

        private fun loadCipherTable(): CharArray {
            // ByteBuffer is big-endian by default, so each table character is built from two
            // consecutive bytes, high byte first, and exactly 705 characters are copied.
            val table = CharArray(705)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 705)
            return table
        }

        // Builds a method name for the reflective lookups from the encoded bytes
        private fun decodeName(seed: Byte, count: Int, offset: Short): String {
            // Produces count × 4 + 1 bytes. The first byte is seed + 109, and each later byte adds
            // the next nameBytes entry, starting at offset × 3 + 4, to a running sum that is
            // truncated to a byte. Example: count 0 gives a single byte and reads no table entry.
            val last = count * 4
            var value = seed + 109
            var index = offset * 3 + 4
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += nameBytes[index]
                index++
                position++
            }
        }

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so rethrowing the cause surfaces the
                // underlying exception. Without a cause, the original is rethrown.
                throw e.cause ?: e
            }

        /**
         * Both loops in decrypt rely on this call to move cursor.position, and they end only once
         * it reaches the length. The step method is looked up once and then reused from the shared
         * method cache.
         */
        private fun advance(cursor: CipherCursor) {
            unwrapped {
                val cache = CipherLoader.methodCache
                var stepMethod = cache[-142090235]
                if (stepMethod == null) {
                    val owner = CipherLoader.loadClass(19, Char(2982), 1221) as Class<*>
                    // Both the decoded name's seed and its count come from the size of nameBytes.
                    val seed = nameBytes.size.toByte()
                    val count = (seed - 4).toByte()
                    stepMethod = owner.getMethod(
                        decodeName(seed, count.toInt(), count.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    cache[-142090235] = stepMethod
                }
                (stepMethod as Method).invoke(null, cursor, cursor)
            }
        }

        // Decodes a string stored in the cipher table
        private fun decrypt(key: Char, length: Int, offset: Int): String {
            // Works in two passes over one cursor. First, each table character at offset + index
            // is passed through a read method, then through a transform method with the index,
            // CIPHER_KEY and the per-string key, giving a Long. Second, each Long becomes a
            // character. Both methods are resolved by reflection once and cached. A length of 0
            // returns an empty string without touching the table.
            val cursor = CipherCursor()
            val codes = LongArray(length)
            // The same cursor serves both passes, so its position is reset before each one.
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = cipherTable[offset + index]
                val decoded = unwrapped {
                    val cache = CipherLoader.methodCache
                    var readMethod = cache[-1277208112]
                    if (readMethod == null) {
                        val owner = CipherLoader.loadClass(20, Char(0), 1141) as Class<*>
                        val seed: Byte = 0
                        readMethod = owner.getMethod(
                            decodeName(seed, seed.toInt(), seed.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        cache[-1277208112] = readMethod
                    }
                    val code = (readMethod as Method).invoke(null, encoded.code) as Long
                    var transformMethod = cache[-1943066621]
                    if (transformMethod == null) {
                        val owner = CipherLoader.loadClass(19, Char(2982), 1221) as Class<*>
                        val seed: Byte = 1
                        val count = (seed - 1).toByte()
                        val longType = Long::class.javaPrimitiveType
                        transformMethod = owner.getMethod(
                            decodeName(seed, count.toInt(), count.toShort()),
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1943066621] = transformMethod
                    }
                    (transformMethod as Method).invoke(null, code, index.toLong(), CIPHER_KEY, key.code) as Long
                }
                codes[index] = decoded
                advance(cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Narrowing to Int and then Char keeps only the low 16 bits of each decoded value.
                chars[index] = codes[index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }
    }
}
