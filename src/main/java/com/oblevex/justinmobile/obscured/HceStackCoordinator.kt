/*
 * Links an HCE packet exchange to digital key retrieval and reports the outcome. When built for
 * STACK_0100 or STACK_0200, the coordinator creates a ProtocolV1Stack and passes itself in as both
 * listener and delegate. processPacket forwards each incoming packet to that stack. retrieveKey
 * parses the installation data, fetches the key and saves a hex copy of it. setErrorCode keeps a
 * fallback code, and handleResult sends the audit result, plus any key change, to
 * JustinHceBase.resultCallback. retrieveKey must run before handleResult can report anything.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.hce.JustinHceBase
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

open class HceStackCoordinator(
    private val stackVersion: StackVersion,
    private val keyRetriever: KeyRetriever
): HceStackListener, HceStackDelegate {

    /**
     * Stays null for STACK_UNKNOWN and becomes null again after reset, so processPacket then
     * throws.
     */
    private var stack: ProtocolV1Stack? = null
    private var retrieveParams: DigitalKeyRetrieveParams? = null
    private var digitalKey: DigitalKey? = null
    /**
     * A hex copy taken right after retrieval. handleResult compares it with the key's current hex
     * to see whether the key changed during the session.
     */
    private var keyHexData: String? = null
    /**
     * Stays 400 unless setErrorCode replaces it. Used only when the result tag has no data.
     */
    private var errorCode = 400
    private val logger = LoggerFactory.getLogger(HceStackCoordinator::class.java)

    init {
        logger.debug("Initializing HceStackCoordinator layer")
        // Any version other than the two handled leaves stack null. Only STACK_UNKNOWN is logged.
        when (stackVersion) {
            StackVersion.STACK_0100, StackVersion.STACK_0200 -> {
                stack = ProtocolV1Stack(this, this).also {
                    logger.debug("HceStackCoordinator booting JustIN Mobile Protocol v1")
                }
            }
            StackVersion.STACK_UNKNOWN ->
                logger.error("HceStackCoordinator error: Unknown stack version")
            else -> {}
        }
        logger.debug("HceStackCoordinator layer initialized")
    }

    /**
     * Reports the access result stored in the [DigitalKey]
     * record to the registered result callback.
     */
    override fun handleResult() {

        val digitalKey = digitalKey ?: let {
            logger.debug("HceStackCoordinator error: Process completed prior to obtaining a key")
            return
        }

        if (!digitalKey.containsKeyTag(KeyTagRequest(KeyTagType.resultTag()))) {
            logger.error("HceStackCoordinator error: Key doesn't contain no result nor audit data!")
            return
        }

        val callback = JustinHceBase.resultCallback ?: let {
            logger.error("HceStackCoordinator error: No user callback defined!")
            return
        }

        val retrieveParams = retrieveParams ?: let {
            logger.error("HceStackCoordinator error: Unlocking failed prior to selecting a key!")
            return
        }

        val tag = digitalKey.getKeyTag(KeyTagRequest(KeyTagType.resultTag()))
        // The update notice reaches only KeyUpdateResultCallback implementations. It fires before
        // the result is reported, including when that result is a failure.
        if (keyHexData!! != digitalKey.buildHexData() && callback is KeyUpdateResultCallback) {
            callback.onDigitalKeyUpdated(digitalKey, retrieveParams)
        }

        // With a missing or empty result tag, failure comes from errorCode. For example, it maps
        // 400 if setErrorCode was never called.
        if (tag == null || tag.rawData == null || tag.rawData?.isEmpty() == true) {
            callback.onFailure(ResultMapper.mapError(errorCode))
            return
        }

        // Both the ACCEPTED and REJECTED groups go to onSuccess, so a rejection is not a failure
        // here. Every other group maps the opResult to an error.
        AuditTrail(tag.rawData!!).let { auditTrail ->
            when (OpResult.getGroup(auditTrail.buildResult().opResult)) {
                OpResult.Group.ACCEPTED, OpResult.Group.REJECTED ->
                    callback.onSuccess(auditTrail.buildResult())
                else ->
                    callback.onFailure(ResultMapper.mapError(auditTrail.buildResult().opResult))
            }
        }
    }

    /**
     * Resets this layer by releasing its protocol stack.
     */
    open fun reset() {
        stack = null
    }

    /**
     * Processes & answers any incoming packet from
     * the data link associated to this layer.
     * @param input The incoming data packet.
     * @return The data to be returned to the
     * client, if any.
     * @throws ProtocolException If no stack is
     * initialized or the stack returns no data.
     */
    open fun processPacket(input: ByteArray): ByteArray {
        // Throws when there is no stack, and also when the stack returns null.
        return stack?.process(input) ?: throw ProtocolException("HceStackCoordinator error: NO stack initialized")
    }

    override fun getKey(): DigitalKey {
        throw UnsupportedOperationException("This version only supports rw keys")
    }

    /**
     * Drops the first byte of data and parses the rest as installation IDs. Version 0100 yields
     * only the installation ID, while 0200 adds the unit ID.
     */
    override fun retrieveKey(data: ByteArray): Pair<DigitalKey, Boolean> {
        try {
            retrieveParams = when (stackVersion) {
                StackVersion.STACK_0100 -> {
                    val installationIds = data
                        .drop(1)
                        .toByteArray()
                        .let { InstallationIds(it, NfcVersion.VERSION_NFC_1) }
                    DigitalKeyRetrieveParams(installationIds.installationId)
                }
                StackVersion.STACK_0200 -> {
                    val installationIds = data
                        .drop(1)
                        .toByteArray()
                        .let { InstallationIds(it, NfcVersion.VERSION_NFC_2) }
                    DigitalKeyRetrieveParams(installationIds.installationId, installationIds.unitId)
                }
                else -> null
            }
        } catch (e: Throwable) {
            // Any parsing failure is rethrown with this message.
            throw UnsupportedOperationException("This version only supports rw keys")
        }

        try {
            // For an unknown version retrieveParams is null, so the !! throws here and surfaces as
            // the ProtocolException below.
            digitalKey = keyRetriever.retrieve(retrieveParams!!)
        } catch (e: Throwable) {
            // Any failure, not only a null from the retriever, becomes this exception with the
            // same message.
            throw ProtocolException("Cannot retrieve Key: KeyRetriever returned null")
        }

        keyHexData = digitalKey!!.buildHexData()

        // The mode flag is read from JustinHceBase at the moment of the call.
        return Pair(digitalKey!!, JustinHceBase.isDigitalKeyInRWMode)
    }

    override fun setErrorCode(errorCode: Int) {
        this.errorCode = errorCode
    }
}
