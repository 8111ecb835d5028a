/*
 * Runs a byte-packet command protocol on top of a key: processCommand reads the first byte as a
 * command tag, checks the packet size for that command, and acts according to a two-state machine
 * (READY, CONNECTED) whose current state is held by stateListener. In READY only OPEN is accepted
 * and it moves the layer to CONNECTED. In CONNECTED, READ TAG and WRITE TAG act on the key's tags,
 * and CLOSE stores an operation result and returns to READY. The fields digitalKey and
 * authenticated are shared state, set in init or by processOpen and read by every tag handler.
 * Each response is one status byte, followed by tag data only for a successful read.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

internal open class ProtocolLayer(
    private val mStateCoordinator: StateCoordinator,
    private val outputInstance: OpenCommandHandler
) {

    companion object {
        /**
         * Non-success statuses drop the data and return only the status byte. For example,
         * (NOT_FOUND, [0x00]) gives [0x02], while (SUCCESS, [0xAA, 0xBB]) gives [0x00, 0xAA,
         * 0xBB].
         */
        fun buildResponse(responseData: Pair<StatusCode, ByteArray>): ByteArray {
            val statusCode = responseData.first
            val status = byteArrayOf(statusCode.statusCode)
            if (responseData.first != StatusCode.SUCCESS) {
                return status
            }
            val payload = ByteArray(responseData.second.size + 1)
            System.arraycopy(status, 0, payload, 0, 1)
            System.arraycopy(responseData.second, 0, payload, 1, responseData.second.size)
            return payload
        }

    }

    /**
     * These byte values form the first byte of every response that processCommand builds.
     */
    enum class StatusCode(val statusCode: Byte) {
        SUCCESS(0x00),
        GENERIC_ERROR(0x01),
        NOT_FOUND(0x02),
    }

    /**
     * processCommand maps the first packet byte to these values: 0x00 to Open, 0x01 to Close, 0x02
     * to ReadTag and 0x03 to WriteTag.
     */
    enum class CommandType {
        Open,
        Close,
        ReadTag,
        WriteTag,
    }

    /**
     * Both constants return the same stateName, so that name cannot tell READY from CONNECTED;
     * code compares the enum value instead.
     */
    private enum class ConnectionState : ProcessStateId {

        READY,
        CONNECTED;

        override val stateName: String
            get() = "nfs_state"
    }

    /**
     * Both events report the same eventName, so the enum value itself is what identifies the
     * event.
     */
    private enum class ProtocolEventType : ProtocolEvent {
        OnOpen,
        OnClose;

        override val eventName: String
            get() = "nfc_event"
    }

    /**
     * Null until init retrieves a key or processOpen succeeds, and reset to null when either
     * fails. getKeyBytes, getTagData, writeTagData, updateAudit and updateOpResult throw
     * ProtocolException while it is null.
     */
    private var digitalKey: DigitalKey? = null
    private val stateMachine: StateMachine<ProtocolStateListener>?
    private val stateListener = ProtocolStateListener()

    private val logger = LoggerFactory.getLogger(ProtocolLayer::class.java)
    /**
     * Set to true by a successful key retrieval in init, or to the flag returned by handle in
     * processOpen. A failed processOpen leaves it unchanged. writeTagData uses it to refuse writes
     * to every tag except the legacy audit tag.
     */
    var authenticated: Boolean = false

    init {
        logger.debug("Initializing JustIN Mobile Protocol layer")
        // Starts in READY, with a rule chain where OnOpen leads to CONNECTED and then OnClose
        // leads back to READY. processCommand relies on this pairing when it dispatches events.
        stateMachine = StateBuilder.from<ConnectionState, ProtocolStateListener>(ConnectionState.READY)
            .withRules(
                StateBuilder.from<ConnectionState, ProtocolEventType, ProtocolStateListener>(
                    ProtocolEventType.OnOpen
                ).to<ConnectionState, ProtocolEventType, ProtocolStateListener>(ConnectionState.CONNECTED)
                    .then<ProtocolEventType, ProtocolStateListener, ConnectionState>(
                        StateBuilder.from<ConnectionState, ProtocolEventType, ProtocolStateListener>(
                            ProtocolEventType.OnClose
                        )
                            .to(ConnectionState.READY)
                            .then<ProtocolEventType, ProtocolStateListener, ConnectionState>()
                    )
            )
            .build(ProcessTimeoutHandler())
        // The listener registered here is the object whose state processCommand reads through
        // getState.
        stateMachine!!.register(stateListener)

        // With any coordinator other than HceStackCoordinator, the key is fetched up front here.
        // With HceStackCoordinator, the key is set only by processOpen.
        if (mStateCoordinator !is HceStackCoordinator) {
            stateMachine!!.register(ProtocolEventType.OnOpen, stateListener)

            try {
                digitalKey = outputInstance.retrieveKey()
                authenticated = true
            } catch (e: Exception) {
                logger.debug("Failed retrieving Key: ${e.localizedMessage}")
                digitalKey = null
            }
        }
        logger.debug("JustIN Mobile Protocol layer initialized")
    }

    /**
     * Returns the raw bytes of the key-number tag. It throws when there is no key or when the key
     * lacks that tag.
     */
    open fun getKeyBytes(): ByteArray {
        if (digitalKey == null) {
            throw ProtocolException("No key selected, cannot provide kN")
        }

        val nfcRequest = KeyTagRequest(KeyTagType.keyNumberTagId())
        if (digitalKey?.getKeyTag(nfcRequest) == null) {
            throw ProtocolException("Key wasn't initialized")
        }
        return digitalKey!!.getKeyTag(nfcRequest)!!.rawData
    }

    /**
     Processes an OPEN command from the JustIN Mobile protocol.

     @param input The OPEN command data to process
     @return The status code
     */
    fun processOpen(input: ByteArray): StatusCode {
        // Destructures the key and the authentication flag returned by handle. Any exception
        // becomes NOT_FOUND and clears the key, but authenticated keeps its previous value.
        return try {
            val (key: DigitalKey, authenticated: Boolean) = this.outputInstance.handle(input)

            this.digitalKey = key
            this.authenticated = authenticated
            return StatusCode.SUCCESS
        } catch (e: Exception) {
            logger.debug("Failed processing OPEN Command: ${e.localizedMessage}")
            this.digitalKey = null
            return StatusCode.NOT_FOUND
        }
    }

    /**
     Processes an incoming payload from a supported client, prepares the response and handles  the complete life cycle of the the JustIN Mobile Protocol behavior.

     @param input The payload received on the JustIN Mobile Characteristic.
     @param secureSession Flag indicating whether this is executed on a secure session.
     @return The response payload to be sent to the client from the lock.
     */
    open fun processCommand(input: ByteArray, secureSession: Boolean): ByteArray {
        logger.debug("JustIN Mobile Protocol layer, identifying command for packet: ${input.toHexString()}")

        // An empty packet throws instead of producing a status response.
        if (input.isEmpty()) {
            throw ProtocolException("Invalid JustIN Mobile Protocol Command size")
        }

        // The first byte picks the command. For example, [0x02, 0x05] is READ TAG for tag number
        // 0x05.
        val cmdType = input[0]
        val command: CommandType = when (cmdType) {
            0x00.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command OPEN for packet: ${input.toHexString()}")
                CommandType.Open
            }
            0x01.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command CLOSE for packet: ${input.toHexString()}")
                CommandType.Close
            }
            0x02.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command READ TAG for packet: ${input.toHexString()}")
                CommandType.ReadTag
            }
            0x03.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command WRITE TAG for packet: ${input.toHexString()}")
                CommandType.WriteTag
            }
            else -> {
                // An unknown tag throws before the state is read, so the state machine is
                // untouched.
                throw ProtocolException("Invalid JustIN Mobile Protocol Command Tag")
            }
        }

        try {
            // The current state comes from the listener, which the OnOpen and OnClose dispatches
            // below keep in step.
            val state: ConnectionState = stateListener.getState<ConnectionState>()

            val payload: ByteArray

            when (state) {
                // In READY, OPEN is the only command handled; anything else falls to the else
                // branch.
                ConnectionState.READY -> if(command == CommandType.Open) {
                    logger.debug("JustIN Mobile Protocol layer, treating OPEN command: ${input.toHexString()}")
                    run {
                        // OPEN needs at least nine bytes, tag byte included. A shorter packet gets
                        // GENERIC_ERROR without calling processOpen.
                        val statusCode: StatusCode = if (input.size < 9) {
                            logger.debug("Invalid OPEN size")
                            StatusCode.GENERIC_ERROR
                        } else if (input[0] != 0x00.toByte()) {
                            logger.debug("Invalid OPEN Command value")
                            StatusCode.GENERIC_ERROR
                        } else {
                            StatusCode.SUCCESS
                        }

                        payload = if (statusCode == StatusCode.SUCCESS) {
                            val result = processOpen(input)
                            byteArrayOf(result.statusCode)
                        } else {
                            // With a non-success status, buildResponse returns only the single
                            // status byte.
                            buildResponse(Pair(statusCode, byteArrayOf()))
                        }
                    }
                    logger.debug("JustIN Mobile Protocol layer, responding to OPEN command: ${payload.toHexString()}")
                    // This dispatch runs after both branches, so the move to CONNECTED does not
                    // depend on the status returned to the client.
                    stateMachine!!.dispatch(ProtocolEventType.OnOpen, stateListener)
                    return payload
                } else {
                    // Any command other than OPEN in READY is answered with GENERIC_ERROR, no
                    // event is dispatched, and the state stays READY.
                    payload = byteArrayOf(StatusCode.GENERIC_ERROR.statusCode)
                    logger.debug("JustIN Mobile Protocol layer, received something aside from OPEN when READY")
                }

                ConnectionState.CONNECTED -> when (command) {

                    // A second OPEN while CONNECTED is rejected, and the state does not change.
                    CommandType.Open -> {
                        payload = byteArrayOf(StatusCode.GENERIC_ERROR.statusCode)
                    }

                    CommandType.Close -> {
                        logger.debug("JustIN Mobile Protocol layer, treating CLOSE command: ${input.toHexString()}")
                        run {
                            // CLOSE must be exactly two bytes: the tag, then the operation result.
                            // For example, [0x01, 0x07] stores 0x07 through updateOpResult.
                            val statusCode: StatusCode = if (input.size != 2) {
                                logger.debug("Invalid CLOSE size")
                                StatusCode.GENERIC_ERROR
                            } else if (input[0] != 0x01.toByte()) {
                                logger.debug("Invalid CLOSE Command value")
                                StatusCode.GENERIC_ERROR
                            } else {
                                StatusCode.SUCCESS
                            }

                            payload = if (statusCode == StatusCode.SUCCESS) {
                                val result = updateOpResult(input)
                                byteArrayOf(result.statusCode)
                            } else {
                                byteArrayOf(statusCode.statusCode)
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to CLOSE command: ${payload.toHexString()}")
                            // OnClose is dispatched whatever the status was, so the layer returns
                            // to READY even after an invalid CLOSE.
                            stateMachine!!.dispatch(ProtocolEventType.OnClose, stateListener)
                        }
                    }

                    CommandType.ReadTag -> {
                        logger.debug("JustIN Mobile Protocol layer, treating READ TAG command: ${input.toHexString()}")
                        run {
                            // READ TAG must be exactly two bytes, with the second byte naming the
                            // tag to read.
                            val statusCode: StatusCode = if (input.size != 2) {
                                logger.debug("Invalid READ TAG size")
                                StatusCode.GENERIC_ERROR
                            } else if (input[0] != 0x02.toByte()) {
                                logger.debug("Invalid READ TAG Command value")
                                StatusCode.GENERIC_ERROR
                            } else {
                                StatusCode.SUCCESS
                            }

                            payload = if (statusCode == StatusCode.SUCCESS) {
                                // getTagData supplies both the status and the data, and
                                // buildResponse keeps the data only on SUCCESS.
                                buildResponse(getTagData(secureSession, input))
                            } else {
                                // The zero byte is discarded, because buildResponse emits only the
                                // status byte for non-success.
                                buildResponse(Pair(statusCode, byteArrayOf(0)))
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to READ TAG command: ${payload.toHexString()}")
                        }
                        return payload
                    }
                    CommandType.WriteTag -> {
                        logger.debug("JustIN Mobile Protocol layer, treating WRITE TAG command: ${input.toHexString()}")
                        run {
                            // WRITE TAG needs at least two bytes: the tag, the tag number, then an
                            // optional payload that may be empty.
                            val statusCode: StatusCode = if (input.size < 2) {
                                logger.debug("Invalid WRITE TAG size")
                                StatusCode.GENERIC_ERROR
                            } else if (input[0] != 0x03.toByte()) {
                                logger.debug("Invalid WRITE TAG Command value")
                                StatusCode.GENERIC_ERROR
                            } else {
                                StatusCode.SUCCESS
                            }

                            payload = if (statusCode == StatusCode.SUCCESS) {
                                val result = writeTagData(secureSession, input)
                                byteArrayOf(result.statusCode)
                            } else {
                                byteArrayOf(statusCode.statusCode)
                            }
                            logger.debug("JustIN Mobile Protocol layer, responding to WRITE TAG command: ${payload.toHexString()}")
                        }
                        return payload
                    }
                }
            }
            return payload
        } catch (e: InvalidEventException) {
            logger.error("Invalid event, logic violation: ${e.localizedMessage}")
            // A null exception message becomes the literal text "null".
            throw ProtocolException(e.localizedMessage ?: "null")
        }
    }

    /**
     * Replaces the audit tag's raw data with the data of an AuditTrail built from bytes, then
     * persists the tag through updateKeyTag. The precondition checks throw, but failures inside
     * the try, including a missing audit tag, are only logged, so callers still report SUCCESS.
     */
    private fun updateAudit(bytes: ByteArray) {
        if (this.digitalKey == null) {
            throw ProtocolException("Key wasn't retrieved on initialization")
        }

        if (bytes.isEmpty()) {
            throw ProtocolException("Invalid audit and opResult size")
        }

        try {
            val auditRequest = KeyTagRequest(KeyTagType.auditTagId())
            val audit = this.digitalKey!!.getKeyTag(auditRequest)
            val newAuditTrail = AuditTrail(bytes)
            audit!!.setRawData(newAuditTrail.getRawData())
            digitalKey!!.updateKeyTag(audit)
        } catch (e: Exception) {
            logger.error("JustIN Mobile Protocol layer, updateAudit: ${e.localizedMessage}")
        }
    }

    /**
     Processes a read tag command from the JustIN Mobile protocol.

     @param inSession Flag indicating whether this is executed on a secure session.
     @param data The payload received on the JustIN Mobile Protocol Characteristic.
     @return The status code and the tag data.
     */
    private fun getTagData(inSession: Boolean, data: ByteArray): Pair<StatusCode, ByteArray> {
        // The checks run in this order: a missing tag gives NOT_FOUND, a legacy tag is sent
        // without flag checks, an unreadable tag gives NOT_FOUND, and outside a secure session
        // READ_WITHOUT_SECURITY is required or the result is GENERIC_ERROR. For example, a
        // readable tag lacking that flag, read with inSession false, yields (GENERIC_ERROR, [0]).
        if (this.digitalKey == null) {
            throw ProtocolException("No key is present or requested tag is not valid")
        }

        // Index 1 exists because processCommand passes only two-byte READ TAG packets here.
        val tagNum = data[1]

        val nfcRequest = KeyTagRequest(byteArrayOf(tagNum))
        if (this.digitalKey == null) {
            throw ProtocolException("Key wasn't initialized")
        }
        logger.debug("JustIN Mobile Protocol layer (getTagData)")

        val keyTag = digitalKey!!.getKeyTag(nfcRequest)

        val resultPair : Pair<StatusCode, ByteArray>

        resultPair = if (keyTag == null) {
            logger.debug("JustIN Mobile Protocol layer (getTagData): Tag doesn't exist in key")
            Pair(StatusCode.NOT_FOUND, byteArrayOf(0))
        } else if (keyTag.isLegacyTag) {
            logger.debug("JustIN Mobile Protocol layer (getTagData - ${keyTag.identifier.bytes.toHexString()}): Sending ${keyTag.rawDataHex}")
            Pair(StatusCode.SUCCESS, keyTag.rawData)
        } else if (!keyTag.flags!!.contains(JustinTag.AccessFlag.READABLE))  {
            logger.debug("JustIN Mobile Protocol layer (getTagData - ${keyTag.identifier.bytes.toHexString()}): Tag not readable")
            Pair(StatusCode.NOT_FOUND, byteArrayOf(0))
        } else if(!inSession && !keyTag.flags.contains(JustinTag.AccessFlag.READ_WITHOUT_SECURITY)){
            logger.debug("JustIN Mobile Protocol layer (getTagData - ${keyTag.identifier.bytes.toHexString()}): READ_WITHOUT_SECURITY flag missing while not in a session")
            Pair(StatusCode.GENERIC_ERROR, byteArrayOf(0))
        } else {
            logger.debug("JustIN Mobile Protocol layer (getTagData - ${keyTag.identifier.bytes.toHexString()}): Sending ${keyTag.rawDataHex}")
            Pair(StatusCode.SUCCESS, keyTag.rawData)
        }

        return resultPair
    }
    /**
     Processes a write tag command from the JustIN Mobile protocol.

     @param inSession Flag indicating whether this is executed on a secure session.
     @param data The payload received on the JustIN Mobile Protocol Characteristic.
     @return The status code.
     */
    private fun writeTagData(inSession: Boolean, data: ByteArray): StatusCode {
        // The refusals mirror getTagData, except that legacy tags are always refused with
        // GENERIC_ERROR and WRITABLE and WRITE_WITHOUT_SECURITY replace the read flags.
        if (this.digitalKey == null) {
            throw ProtocolException("No key is present or requested tag is not valid")
        }
        val tagNum = data[1]
        val nfcRequest = KeyTagRequest(byteArrayOf(tagNum))

        // The payload is everything after the tag and the tag number. A two-byte packet gives an
        // empty payload.
        val payload = ByteArray(data.size - 2)
        System.arraycopy(data, 2, payload, 0, data.size - 2)

        if (this.digitalKey == null) {
            throw ProtocolException("Key wasn't retrieved on initialization")
        }

        logger.debug("JustIN Mobile Protocol layer (writeTagData)")
        val keyTag = digitalKey!!.getKeyTag(nfcRequest)

        val returnCode: StatusCode

        returnCode = if (keyTag == null) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData): Invalid tagNum code")
            StatusCode.NOT_FOUND
        } else if (keyTag.isLegacyTag) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${keyTag.identifier.bytes.toHexString()}): Forbidden")
            StatusCode.GENERIC_ERROR
        } else if(!keyTag.flags!!.contains(JustinTag.AccessFlag.WRITABLE))  {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${keyTag.identifier.bytes.toHexString()}): Tag not writable")
            StatusCode.NOT_FOUND
        } else if(!inSession && !keyTag.flags.contains(JustinTag.AccessFlag.WRITE_WITHOUT_SECURITY)){
            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${keyTag.identifier.bytes.toHexString()}): WRITE_WITHOUT_SECURITY flag missing while not in a session")
            StatusCode.GENERIC_ERROR
        } else {
            // Writes to the audit tag go straight to updateAudit and return SUCCESS without
            // consulting authenticated.
            if (keyTag.identifier == KeyTagRequest(KeyTagType.auditTagId())) {
                updateAudit(payload)
                StatusCode.SUCCESS
            }
            else {
                // When not authenticated, only a request for the legacy audit tag may go on. Every
                // other tag gets NOT_FOUND.
                if (!authenticated && nfcRequest != KeyTagRequest(KeyTagType.legacyAuditTagId())) {
                    logger.debug("JustIN Mobile Protocol layer (writeTagData - ${keyTag.identifier.bytes.toHexString()}): R/W operation not enabled")
                    // This return leaves writeTagData directly, skipping the assignment to
                    // returnCode.
                    return StatusCode.NOT_FOUND
                }
                logger.debug("JustIN Mobile Protocol layer (writeTagData - ${keyTag.identifier.bytes.toHexString()}): Got ${payload.toHexString()}")

                if (keyTag.identifier == KeyTagRequest(KeyTagType.legacyAuditTagId())) {
                    // Backwards compatibility: translate a legacy audit payload into the new audit format
                    if (this.digitalKey == null) {
                        throw ProtocolException("Key wasn't retrieved on initialization")
                    }

                    // A legacy audit payload must be exactly 29 bytes: a 13-byte record followed
                    // by a 16-byte record.
                    if (payload.size != 13 + 16) {
                        throw ProtocolException("Invalid legacy audit size")
                    }
                    val auditRequest = KeyTagRequest(KeyTagType.auditTagId())
                    try {
                        // If the key has no audit tag, the !! throws, the catch below logs it, and
                        // SUCCESS is still returned.
                        val audit = digitalKey!!.getKeyTag(auditRequest)!!
                        val oldList = audit.rawData

                        // Split the legacy payload into two audit records
                        val members = arrayListOf(
                            AuditRecord(0x02, ByteArray(13).apply {
                                System.arraycopy(payload, 0, this, 0, 13)
                            }),
                            AuditRecord(0x01, ByteArray(16).apply {
                                System.arraycopy(payload, 13, this, 0, 16)
                            }),
                        )

                        // The two records are serialized and prefixed with the current first audit
                        // byte, the slot that updateOpResult writes. For example, old data
                        // starting with 0x07 gives [0x07] followed by listData, and empty old data
                        // gives [0x00] followed by listData.
                        val listData = members.toByteArray()
                        // Keep the current first audit byte, or 0 when the audit is empty
                        val newList = prepend(if (oldList.isNotEmpty()) {
                            oldList[0]
                        } else { 0 }, listData)

                        val newAuditTrail = AuditTrail(newList)
                        audit.setRawData(newAuditTrail.getRawData())
                        digitalKey!!.updateKeyTag(audit)
                    } catch (e: Exception) {
                        logger.error("JustIN Mobile Protocol layer, updateAudit: ${e.localizedMessage}")
                    }
                } else if (keyTag.identifier == KeyTagRequest(KeyTagType.auditTagId())) {
                    updateAudit(payload)
                } else {
                    // Any other tag is overwritten with the raw payload and persisted on the key.
                    keyTag.setRawData(payload)
                    digitalKey!!.updateKeyTag(keyTag)
                }
                StatusCode.SUCCESS
            }
        }

        return returnCode
    }


    /**
     Processes an close command from the JustIN Mobile protocol.

     @param input The payload received on the JustIN Mobile Protocol Characteristic.
     @return The status code of the updateOpResult operation.
     */
    private fun updateOpResult(input: ByteArray): StatusCode {
        // Stores the CLOSE packet's second byte as the first byte of the audit tag's raw data. The
        // missing-key check throws, while failures inside the try are only logged.
        if (this.digitalKey == null) {
            throw ProtocolException("No key is present")
        }

        // With a one-byte packet nothing is written, but SUCCESS is still returned.
        if (input.size > 1) {
            val opResult = input[1]

            try {
                val opResultRequest = KeyTagRequest(KeyTagType.auditTagId())
                val message = this.digitalKey!!.getKeyTag(opResultRequest)
                // When the audit tag is absent, message is null, the fallback array is not empty,
                // and message!! throws into the catch below.
                val opResultKey: ByteArray = message?.rawData ?: byteArrayOf(0x00)
                if (opResultKey.isEmpty()) {
                    message!!.setRawData(byteArrayOf(opResult))
                }
                else {
                    // Only the first byte is overwritten and the rest is kept. For example, [0x00,
                    // 0xAA] with opResult 0x05 becomes [0x05, 0xAA].
                    opResultKey[0] = opResult
                    message!!.setRawData(opResultKey)
                }

                this.digitalKey!!.updateKeyTag(message)
                logger.debug("JustIN Mobile Protocol layer, updateOpResult set as ${opResult.toInt()}")
            } catch (e: Exception) {
                logger.error("JustIN Mobile Protocol layer,updateOpResult: ${e.localizedMessage}")
            }
        }
        // SUCCESS is returned even when the write failed and was logged in the catch.
        return StatusCode.SUCCESS
    }



    /**
     * Holds the current connection state that processCommand reads. init registers it with the
     * state machine, and it declares no members of its own.
     */
    internal inner class ProtocolStateListener: ProcessState()
}
