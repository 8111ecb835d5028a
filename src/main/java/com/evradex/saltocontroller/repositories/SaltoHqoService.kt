package com.evradex.saltocontroller.repositories

import com.evradex.saltocontroller.SaltoSdkListener
import com.evradex.saltocontroller.entities.binarykey.BinaryKeysResponseEntity

/**
* Service which represents Salto stuff for the app.
*/
interface SaltoHqoService {

    /**
    * Setup listener which will respond on Salto controller responses.
    *
    * @param listener Listener which respond on Salto controller responses.
    */
    fun setSaltoResponseListener(listener: SaltoSdkListener)

    /**
     * Start BLE communication process with taking salto lock.
     */
    fun startBleOpening()

    /**
     * @return salto key which is cached in device storage.
     */
    suspend fun getSaltoKey(): String?

    /**
     * @return value of the salto key.
     */
    suspend fun getSaltoKeyValue(): String?

    /**
    * @return true if local key is valid
    */
    fun isLocalKeyValid(): Boolean

    /**
    * Sets status of onboarding.
    *
    * @param onboardingStatus Represents status of onboarding
    */
    fun setOnboardingStatus(onboardingStatus: Boolean)

    /**
    * @return true if onboarding is already completed
    */
    fun isOnboardingCompleted(): Boolean

    /**
    * Remember uuidInstance of Salto MAC unit in internal storage.
    */
    fun rememberSaltoMacInstanceUuid()

    /**
    * Generates salto binary key.
    */
    fun generateBinaryKey()

    /**
     * Save binary key in internal storage.
     *
     * @param saltoBinaryKey Salto binary key.
     */
    fun cacheBinaryKey(saltoBinaryKey: BinaryKeysResponseEntity)

    /**
     * Starts scheduled key renewal, which is responsible for updating saved binary key.
     *
     * @see renewKeyIfNeeded
     */
    fun startScheduledKeyRenewal()

    /**
     * Stop scheduled key renewal.
     */
    fun stopScheduledKeyRenewal()

    /**
     * @return true if binary key need to be renewed.
     */
    suspend fun needToRenewKey(): Boolean

    /**
     * @return salto key in format which supported by salto reader.
     */
    suspend fun getFormattedSaltoKey(): String?

    /**
     * Send a log message to local Salto logger.
     *
     * @param message Message to send
     * @param error Exception thrown
     * @param properties Map of custom properties to be attached to the log.
     */
    fun sendSaltoLocalLogger(message: String, error: Throwable? = null, properties: Map<String, Any>? = null)

    /**
     * Renews the binary key if it needs to be renewed.
     */
    suspend fun renewKeyIfNeeded()

}
