package com.oblevex.justinmobile.obscured

import androidx.annotation.VisibleForTesting
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.security.SecureRandom
import kotlin.experimental.and

/**
 * Utility class that implements the Security Protocol Layer of the communication protocol between mobile and cylinders.
 *
 * @see ProtocolLayer
 */
class SecureProtocolLayer(justinManager: ProtocolLayer) {
    private val logger: ILogger = LoggerFactory.getLogger(SecureProtocolLayer::class.java)
    var sessionKey: ByteArray? = null
    var randomA: ByteArray? = null
    var randomB: ByteArray? = null
    private val iv = ByteArray(16)
    var justinManager: ProtocolLayer
    var secureRandom: SecureRandom

    // State machine housekeeping
    private enum class SspState : ProcessStateId {
        READY, AUTH_STEP_1, IN_SESSION;

        override fun getLabel(): String {
            return this.toString()
        }
    }

    private enum class OpenSessionEvent : ProtocolEvent {
        OpenSessStep1, OpenSessCompleted, OpenSessError;

        override fun getLabel(): String {
            return this.toString()
        }
    }

    private inner class StateListener : ProcessState()
    private val stateListener: StateListener? = StateListener()
    private val stateMachine: StateMachine<StateListener>? = StateBuilder
        .start(SspState.READY) // After a connection is estabilished, it is ready (and waiting) to receive an order to open a session (in plain text)
        .with(
            StateBuilder.on(OpenSessionEvent.OpenSessStep1) // a SSPOpenSessionStep1
                .to(SspState.AUTH_STEP_1).with(
                    StateBuilder.on(OpenSessionEvent.OpenSessError).to(SspState.READY).with(), // an error takes the machine back to the ready state
                    // after a connection is estabilished, and waiting to receive the SSPOpenSessionStep2 (in encrypted mode)
                    StateBuilder.on(OpenSessionEvent.OpenSessCompleted).finish(SspState.IN_SESSION)
                )
        ).withTimeoutHandler(ProcessTimeoutHandler())


    init {
        logger.debug("Initializing Salto Security Protocol layer")
        stateMachine!!.register(stateListener)
        this.justinManager = justinManager
        iv.fill(0x00) // everything zeroes
        secureRandom = SecureRandom()
        logger.debug("Salto Security Protocol layer initialized")
    }

    /**
     * This function encrypts a packet with the current session key and IV
     *
     * @param packet the packet to be encrypted
     * @return the encrypted packet
     * @throws ProtocolException
     */
    @Throws(ProtocolException::class)
    fun encrypt(packet: ByteArray?): ByteArray {
        try {
            return AesCipher.encrypt(
                packet!!,
                sessionKey,
                iv,
                AesCipher.Mode.CBC,
                AesCipher.Padding.NoPadding
            )
        } catch (e1: Exception) {
            throw ProtocolException("SSP Error - encrypt error")
        }
    }

    @VisibleForTesting
    fun padPacketForTesting(originalData: ByteArray?): ByteArray? {
        return padPacket(originalData!!)
    }

    /**
     * This function represents the "heart" of the Security Protocol Layer.
     *
     *
     * When an encrypted packet is received, it will be decrypted and stripped of the
     * encryption control bytes and the CRC.
     *
     *
     * Then, a packet will be built with the encrypted processed command (if possible) and returned.
     *
     * @param packet a valid SSP packet
     * @return a valid SSP packet with the encrypted responder packet
     * @throws ProtocolException
     */
    @Throws(ProtocolException::class)
    fun processPacket(packet: ByteArray): ByteArray {
        var modifiedPacket = packet

        /* We start by checking if packet has encrypted contents */
        var isCommandPlainText = false
        logger.debug("SSP layer, treating packet: " + ByteArrayUtils.toHexString(packet))
        if (modifiedPacket.size < 2) throw ProtocolException("SSP Error - Invalid SSP packet size")
        if (modifiedPacket[0] and 2.toByte() != 2.toByte()) {
            isCommandPlainText = true
        }

        /* We decrypt, if possible! */
        if (!isCommandPlainText) {
            var decodedPacket = modifiedPacket.copyOfRange(1, modifiedPacket.size)
            try {
                decodedPacket = AesCipher.decrypt(
                    decodedPacket,
                    sessionKey,
                    iv,
                    AesCipher.Mode.CBC,
                    AesCipher.Padding.NoPadding
                )
            } catch (encryptionException: Exception) {
                throw ProtocolException("SSP Error - Cannot decrypt package")
            }

            val fullDecodedPacket =
                ByteArray(modifiedPacket.size) // we start from the original packet, we may have an IV following the original packet
            try {
                System.arraycopy(modifiedPacket, 0, fullDecodedPacket, 0, 1)
                System.arraycopy(
                    decodedPacket,
                    0,
                    fullDecodedPacket,
                    1,
                    decodedPacket.size
                )
            } catch (e1: Exception) {
                throw ProtocolException("SSP Error - Cannot decrypt package")
            }
            //at this point we have the decoded packet but it has the CRC and the padding appended

            //get initialization vector attached to the message, we need to do it with the full encoded packet
            System.arraycopy(
                packet, packet.size - iv.size, iv, 0,
                iv.size
            )

            var end = fullDecodedPacket.size - 1
            while (end >= 0 && fullDecodedPacket[end] == 0x00.toByte()) {
                end--
            }
            if (end >= 0 && fullDecodedPacket[end] == 0x80.toByte()) {
                end--
            }
            if (end + 1 < 3) throw ProtocolException("SSP Error - Invalid SSP packet size")

            /* Now we get rid of the padding, leaving the response or command with the CRC and we check that CRC */
            val parsedDecryptedPacket = fullDecodedPacket.copyOf(end + 1)
            val receivedCRC =
                parsedDecryptedPacket.copyOfRange(
                    parsedDecryptedPacket.size - 2,
                    parsedDecryptedPacket.size
                )

            /* From the content removing the header and the CRC */
            val decryptedContent =
                parsedDecryptedPacket.copyOfRange(1, parsedDecryptedPacket.size - 2)
            val calculatedCRC = crc16(decryptedContent)
            for (i in 0..1) {
                if (receivedCRC[i] != calculatedCRC[i]) {
                    logger.error(
                        "SSP layer, incorrect CRC: ReceivedCrc " + receivedCRC.toHexString() +
                                ", - calculatedCRC: " + calculatedCRC.toHexString() + " - receivedContent: " + decryptedContent.toHexString()
                    )
                    throw ProtocolException("SSP Error - Invalid CRC")
                }
            }

            modifiedPacket =
                parsedDecryptedPacket.copyOf(parsedDecryptedPacket.size - 2) // We finally have the decrypted packet, header included
        } // end of decryption of command contents

        /* At this point we have the command for the command processor! (still with the leading control bytes, but free of encryption and CRC!) */
        var result: ByteArray? = null
        if ((modifiedPacket[0] and 1.toByte()) == 1.toByte() && modifiedPacket.size < 2) {
            throw ProtocolException("SSP Error - Invalid SSP packet size")
        }
        when (modifiedPacket[0] and 1.toByte()) {
            1.toByte() -> when (modifiedPacket[1].toInt()) {
                0x00 ->   // we are in trouble!
                    throw ProtocolException("SSP Error - Received SSPError Control packet")

                0x01 ->   // Session opening first packet
                    if ((this.stateListener!!.state as SspState) != SspState.READY) {
                        throw ProtocolException("SSP Error - Inconsistent machine state")
                    } else {
                        if (!isCommandPlainText) throw ProtocolException("SSP Error - SSPOpenSessionStep1 shouldn't have been encrypted")

                        // Build the answer to the "open session first step" command

                        this.sessionKey = justinManager.getKeyBytes()
                        this.randomB = ByteArray(16)
                        this.secureRandom.nextBytes(this.randomB)

                        logger.debug("KN: <hidden>")
                        logger.debug("SSP layer, Step 1, RandomB: " + randomB!!.toHexString())

                        var preHeaderResponse = ByteArray(17)
                        preHeaderResponse[0] = 0x01
                        System.arraycopy(
                            this.randomB!!,
                            0,
                            preHeaderResponse,
                            1,
                            randomB!!.size
                        )

                        var crc =
                            crc16(preHeaderResponse) // *** Here we use the "crc16" modified method, that one used with SSP

                        logger.debug("SSP layer, Step 1, crc: " + ByteArrayUtils.toHexString(crc))

                        val response = ByteArray(19)
                        System.arraycopy(preHeaderResponse, 0, response, 0, 17)
                        System.arraycopy(crc, 0, response, 17, 2)
                        val paddedResponse = padPacket(response)
                        result = encrypt(paddedResponse)
                        //get initialization vector attached to the message
                        System.arraycopy(result, result.size - iv.size, iv, 0, iv.size)
                        logger.debug("SSP layer, Step 1, IV is now: " + iv.toHexString())
                        val encryptedResult = ByteArray(33)
                        encryptedResult[0] =
                            0x03 // we mark the response as encrypted from now on
                        System.arraycopy(result, 0, encryptedResult, 1, result.size)
                        result = encryptedResult
                        try {
                            this.stateMachine!!.processEvent(
                                OpenSessionEvent.OpenSessStep1,
                                this.stateListener
                            ) // We jump to the next state!
                        } catch (fsme: Exception) {
                            throw ProtocolException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                        }
                    }

                0x02 ->   // Session opening second packet
                    if ((this.stateListener!!.state as SspState) != SspState.AUTH_STEP_1) {
                        throw ProtocolException("SSP Error - Inconsistent machine state")
                    } else {
                        if (isCommandPlainText) {
                            throw ProtocolException("SSP Error - SSPOpenSessionStep2 should've been encrypted")
                        }

                        // At this point, we have decrypted the 'Session Opening 2nd packet'!

                        if (modifiedPacket.size < 34) {
                            throw ProtocolException("SSP Error - Invalid SSP packet size")
                        }
                        this.randomA = ByteArray(16)
                        System.arraycopy(modifiedPacket, 2, randomA!!, 0, 16)
                        logger.debug("SSP layer, Step 2, RandomA: " + randomA!!.toHexString())
                        val rotatedB =
                            ByteArray(16) // the RandomB' to be sent back by the cylinder should actually be our auth packet's bytes rotated right!
                        System.arraycopy(modifiedPacket, 18, rotatedB, 0, 16)
                        logger.debug("SSP layer, Step 2, RandomB': " + rotatedB.toHexString())

                        // Checking Randoms!!!
                        var rotatedRandomB = ByteArrayUtils.rotate(
                            this.randomB!!,
                            ArrayUtils2.ArrayDirection.RIGHT
                        ) // We rotate to the right

                        for (i in 0..15) {
                            if (rotatedRandomB!![i] != rotatedB[i]) throw ProtocolException("SSP Error - RandomB' mismatch")
                        }

                        rotatedRandomB =
                            ByteArrayUtils.rotate(randomA!!, ArrayUtils2.ArrayDirection.RIGHT)!! // We rotate to the right
                        logger.debug("SSP layer, Step 2, built RandomA': " + rotatedRandomB.toHexString())

                        val preHeaderResponse = ByteArray(17)
                        preHeaderResponse[0] = 0x02
                        System.arraycopy(
                            rotatedRandomB,
                            0,
                            preHeaderResponse,
                            1,
                            rotatedRandomB.size
                        )

                        val crc =
                            crc16(preHeaderResponse) // *** We use the "crc16" modified method, that one used with SSP
                        logger.debug("SSP layer, Step 2, crc: " + crc.toHexString())

                        val response = ByteArray(19)
                        System.arraycopy(preHeaderResponse, 0, response, 0, 17)
                        System.arraycopy(crc, 0, response, 17, 2)
                        val paddedResponse = padPacket(response)
                        result = encrypt(paddedResponse)
                        //get initialization vector attached to the message
                        System.arraycopy(result, result.size - iv.size, iv, 0, iv.size)


                        logger.debug("SSP layer, Step 2, IV is now: " + iv.toHexString())

                        val encryptedResult = ByteArray(33)
                        encryptedResult[0] =
                            0x03 // we mark the response as encrypted from now on
                        System.arraycopy(result, 0, encryptedResult, 1, result.size)
                        result = encryptedResult

                        try {
                            this.stateMachine!!.processEvent(
                                OpenSessionEvent.OpenSessCompleted,
                                this.stateListener
                            ) // We jump to the next state!
                        } catch (fsme: Exception) {
                            throw ProtocolException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                        }


                        // now we generate the session key based on some of the bytes of RandomA and RandomB
                        this.sessionKey =
                            ByteArray(16) // (no matter if the one stored currently is still there as KN, we create (overwrite) the new session key as a new array)
                        System.arraycopy(this.randomA, 0, sessionKey, 0, 4)
                        System.arraycopy(this.randomB, 0, sessionKey, 4, 4)
                        System.arraycopy(
                            this.randomA,
                            12,
                            sessionKey,
                            8,
                            4
                        )
                        System.arraycopy(
                            this.randomB,
                            12,
                            sessionKey,
                            12,
                            4
                        ) // (we don't control if the derivated key is half zeroes and half garbage, though...)

                        logger.debug("SSP layer, Step 2, SessionKey will be: <hidden>")
                    }

                0x03 -> {   // Encrypted key change!
                    if ((this.stateListener!!.state as SspState) != SspState.IN_SESSION) {
                        throw ProtocolException("SSP Error - Inconsistent machine state")
                    } else {
                        if (isCommandPlainText) {
                            throw ProtocolException("SSP Error - SSPSetKeyValue should've been encrypted")
                        }
                        if (modifiedPacket.size < 19) {
                            throw ProtocolException("SSP Error - Invalid SSP packet size")
                        }
                        System.arraycopy(modifiedPacket, 3, this.sessionKey!!, 0, 16)
                        logger.debug("SSP layer, SetKeyValue, key will be': <hidden>")
                        val set_key_OK = byteArrayOf(0x03)
                        val crc =
                            crc16(set_key_OK) // *** Here we use the "crc16" modified method, that one used with SSP
                        var response = ByteArray(3)
                        System.arraycopy(set_key_OK, 0, response, 0, 1)
                        System.arraycopy(crc, 0, response, 1, 2)

                        response =
                            encrypt(padPacket(response)) // sending set key command's result
                        //get initialization vector attached to the message
                        System.arraycopy(response, response.size - iv.size, iv, 0, iv.size)
                        logger.debug("SSP layer, SetKeyValue, IV is now: " + iv.toHexString())

                        val encryptedResult = ByteArray(response.size + 1)
                        encryptedResult[0] =
                            0x03 // we mark the response as encrypted from now on
                        System.arraycopy(response, 0, encryptedResult, 1, response.size)
                        response = encryptedResult
                        result = response
                    }
                }

                0x04 ->   // Resync!
                    if (!isCommandPlainText) {
                        throw ProtocolException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                    } else {
                        result = byteArrayOf(0x01, 0x04, 0x01, 0x02) // hardcoded response
                    }

                else -> throw ProtocolException("SSP Error - Unknown Control OpCode 0x" + modifiedPacket[1].toHexString())
            }

            else -> {
                if (!isCommandPlainText) {
                    if (this.stateListener!!.state != SspState.IN_SESSION) {
                        throw ProtocolException("SSP Error - Encrypted data received without a session in progress")
                    }
                }

                if (isCommandPlainText) {
                    val controlCommandByte = modifiedPacket[0]
                    val cleanCommand =
                        modifiedPacket.copyOfRange(1, modifiedPacket.size)
                    val commandResponse = justinManager.processCommand(cleanCommand, false)
                    val plainResult = ByteArray(commandResponse.size + 1)
                    plainResult[0] = controlCommandByte
                    System.arraycopy(commandResponse, 0, plainResult, 1, commandResponse.size)
                    result = plainResult
                } else {
                    // modifiedPacket was already decrypted above from the encrypted packet
                    val controlCommandByte =
                        modifiedPacket[0]
                    val cleanCommand =
                        modifiedPacket.copyOfRange(1, modifiedPacket.size)
                    val commandResponse =
                        justinManager.processCommand(
                            cleanCommand,
                            true
                        )

                    val packetWithCRC =
                        ByteArray(commandResponse.size + 2) //+ || CRC(16)
                    System.arraycopy(
                        commandResponse,
                        0,
                        packetWithCRC,
                        0,
                        commandResponse.size
                    )
                    System.arraycopy(
                        crc16(commandResponse),
                        0,
                        packetWithCRC,
                        commandResponse.size,
                        2
                    )

                    val encryptedCommandResponse =
                        encrypt(padPacket(packetWithCRC))
                    //get initialization vector attached to the message
                    System.arraycopy(
                        encryptedCommandResponse,
                        encryptedCommandResponse.size - iv.size, iv, 0,
                        iv.size
                    )
                    logger.debug("SSP layer, encrypted data processing, IV is now: " + iv.toHexString())

                    val encryptedResult =
                        ByteArray(encryptedCommandResponse.size + 1)
                    encryptedResult[0] = controlCommandByte
                    System.arraycopy(
                        encryptedCommandResponse,
                        0,
                        encryptedResult,
                        1,
                        encryptedCommandResponse.size
                    )
                    result = encryptedResult
                }
            }
        }

        /* We finally return */
        logger.debug("SSP layer, responding packet: " + ByteArrayUtils.toHexString(result!!))
        return result
    }

    companion object {
        /**
         * This function creates an appropriate padded version of the provided data for encryption
         *
         * @param originalData the data to be padded
         * @return the padded data
         */
        fun padPacket(originalData: ByteArray): ByteArray {
            val finalPacket: ByteArray?
            if (originalData.size % 16 != 0) { //padding needed
                val pad = 16 - originalData.size % 16
                finalPacket = ByteArray(pad + originalData.size)
                System.arraycopy(originalData, 0, finalPacket, 0, originalData.size)
                finalPacket[originalData.size] = 0x80.toByte()
            } else { // no padding needed, we add a whole padding block (0x80 followed by zeroes)
                val pad = ByteArray(16)
                pad[0] = 0x80.toByte()
                finalPacket = combine(originalData, pad)
            }
            return finalPacket
        }

        /**
         * This function receives a byte array and generates its corresponding CRC(16), low byte first.
         *
         * @param data to be processed
         * @return the 2 byte result
         */
        fun crc16(data: ByteArray): ByteArray {
            var crc = 0x00006363
            for (b in data) {
                val t1 = (crc xor b.toInt()) and 0x0F
                val mixed = (crc shr 4) xor (t1 * 0x1081)
                val t2 = ((b.toInt() shr 4) xor mixed) and 0x0F
                crc = (mixed shr 4) xor (t2 * 0x1081)
            }
            val result = ByteArray(2)
            result[0] = (crc and 0x000000FF).toByte()
            result[1] = ((crc and 0x0000FFFF) shr 8 and 0x000000FF).toByte()
            return result
        }
    }
}
