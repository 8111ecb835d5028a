package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.obscured.Events.*
import com.oblevex.justinmobile.obscured.StateBuilder.on
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * This class is responsible for handling the process of issuing a key via a BLE connection.
 * It provides methods and callbacks to manage the lifecycle of a BLE session during the key issuance process.
 *
 * @param context The application context.
 * @param justinBleService The service for managing BLE connections.
 * @param processCallback The callback to handle the result of the key issuance process.
 * @param justinProcessStatus The status of the current key issuance process.
 */
internal class BleKeyIssueProcess(
    context: Context,
    justinBleService: JustinBleService,
    private val processCallback: ProcessCallback,
    justinProcessStatus: JustinProcessStatus,
) :
    BaseBleSession(context, justinBleService, justinProcessStatus) {
    private val logger = LoggerFactory.getLogger(BleKeyIssueProcess::class.java)

    private var transitionTable: TransitionTable<ProcessStateMachine>? = null

    init {
        // if it is the first initialization create and build the state machine
        if (transitionTable == null) {
            transitionTable =
                StateBuilder.start(States.IDLE)
                    .build(
                        on(enableIndication).to(States.ENABLE_INDICATION).then(
                            on(writeIddAndAt).to(States.WRITE_IDD_AND_AT).then(
                                on(writeIddAndAtAck).to(States.WRITE_SIGNED_RANDOM).then(
                                    on(writeRandomSignedAck).to(States.PROCESS_OK).then(
                                        on(disconnect).to(States.IDLE)
                                    ),
                                    on(unexpectedResponse).to(States.IDLE),
                                    on(disconnect).to(States.IDLE),
                                ),
                                on(disconnect).to(States.IDLE),
                            ),
                            on(disconnect).to(States.IDLE),
                        ),
                    )
                    .withTimeoutHandler(ProcessTimeoutHandler())
        }
        transitionTable
            ?.onEnter(States.ENABLE_INDICATION, NonceReadCallback(this))
            ?.onEnter(States.WRITE_IDD_AND_AT, IddAtWriteCallback(this))
            ?.onEnter(States.READ_RANDOM_NONCE) { stateMachine -> stateMachine.trigger(writeRandomSigned) }
            ?.onEnter(States.WRITE_SIGNED_RANDOM, SignedRandomWriteCallback(this))
            ?.onEnter(States.PROCESS_OK) { machine ->
                logger.debug("ENTER PROCESS_OK")
                // Accepted and rejected results are reported through onSuccess, anything else through onFailure
                val auditGroup = machine.auditTrail.let { audit ->
                    audit?.buildResult()?.opResult?.let { OpResult.getGroup(it) } ?: OpResult.Group.UNKNOWN_RESULT
                }
                if (auditGroup == OpResult.Group.ACCEPTED || auditGroup == OpResult.Group.REJECTED) {
                    // The !! cannot fail here: a null audit trail yields UNKNOWN_RESULT and takes
                    // the failure branch.
                    processCallback.onSuccess(machine.auditTrail!!)
                } else {
                    val opResult = machine.auditTrail?.buildResult()?.opResult
                    processCallback.onFailure(ErrorCodeMapper.map(opResult))
                }
                this@BleKeyIssueProcess.unregisterReceiver()
                this@BleKeyIssueProcess.processStatus.running = false
                // The process returns to IDLE after reporting, so a later disconnect finds IDLE
                // and notifyFailure reports nothing.
                stateMachine.setState(States.IDLE)
                digitalKey = null
            }
            ?.onEnter(disconnect) {
                notifyFailure()
                // Cleared after notifyFailure, because notifyFailure may pass digitalKey to the
                // failure callback.
                digitalKey = null
            }
    }

    /**
     * This property is initialised after the init block, which only stores callbacks; those
     * callbacks read stateMachine later, on state entry, when it has been assigned.
     */
    private val stateMachine = ProcessStateMachine()

    /**
     * Stops the current key issuance session.
     * This method terminates the BLE session and sets the state machine to the idle state.
     */
    override fun stopSession() {
        super.stopSession()
        // Returning to IDLE after stopping makes a later notifyFailure for this run report
        // nothing.
        stateMachine.setState(States.IDLE)
    }

    /**
     * Notifies of a failure in the key issuance process.
     * If the current state is not idle, this method resets the state machine, unregisters the BLE receiver, and invokes the failure callback.
     */
    private fun notifyFailure() {
        // setState(IDLE) runs before the callback, so a second failure signal for the same run (a
        // dispatched disconnect plus the GATT disconnected broadcast) finds IDLE and reports
        // nothing.
        if (stateMachine.getCurrentState() != States.IDLE) {
            stateMachine.setState(States.IDLE)
            unregisterReceiver()
            // sessionActive is cleared by ACTION_DATA_WRITE_FINISHED and by
            // ACTION_GATT_DISCONNECTED, so the key is handed back only while the session is still
            // active.
            processCallback.onFailure(JustinException(406), if (sessionActive) digitalKey else null)
        }
    }

    /**
     * Callback to handle transitions to the nonce read state in the key issuance process.
     * 
     * @param process The BleKeyIssueProcess instance associated with this callback.
     */
    class NonceReadCallback(private val process: BleKeyIssueProcess) : StateCallback<ProcessStateMachine> {
        override fun onStateEntered(context: ProcessStateMachine?) {
            process.logger.debug(String.format("CALLBACK RANDOM NONCE READ: %s", context?.pendingData))
            // Use the service to enable indications on the characteristic
            val gattServices = process.bleService.supportedGattServices
            // Exactly one service is expected, since only index 0 is used.
            if (gattServices == null || gattServices.size != 1) {
                process.logger.debug("GATT services not found, disconnecting...")
                context?.dispatch(disconnect)
                return
            }
            val chaAudit = gattServices[0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
            // On success, progress continues when the ACTION_GATT_WROTE_DESCRIPTOR broadcast
            // dispatches writeIddAndAt.
            if (!process.bleService.enableCharacteristicIndication(chaAudit, true)) {
                process.logger.debug("Impossible to enable indications, disconnecting...")
                context?.dispatch(disconnect)
                return
            }
            process.logger.debug("INDICATION SUCCESSFULLY ENABLED")
        }
    }

    /**
     * Callback to handle writing the IDD and AT commands in the BLE communication.
     * 
     * @param process The BleKeyIssueProcess instance associated with this callback.
     */
    class IddAtWriteCallback(private val process: BleKeyIssueProcess) : StateCallback<ProcessStateMachine> {
        override fun onStateEntered(context: ProcessStateMachine?) {
            // Write IDD + AT
            val gattServices = process.bleService.supportedGattServices
            val standardIdentifier = TagIdentifier(KeyTagType.STANDARD.iddIdentifier())
            val iddKeyTag = process.digitalKey?.getKeyTag(standardIdentifier)

            if (gattServices == null || gattServices.size != 1 || iddKeyTag == null) {
                context?.dispatch(disconnect)
                return
            }
            val chaLock = gattServices[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
            // Prepend 02
            val iddAtComm = prepend("02".toByte(), iddKeyTag.rawData)
            // The value is set before the write because writeCharacteristic sends the
            // characteristic's stored value.
            chaLock.value = iddAtComm
            process.bleService.writeCharacteristic(chaLock).also {
                if (!it) {
                    context?.dispatch(disconnect)
                }
            }
            process.logger.debug("WROTE IDD AND AT: ${context?.getCurrentState()?.label()}")
        }
    }

    /**
     * Callback to handle writing the signed random nonce in the key issuance process.
     * 
     * @param process The BleKeyIssueProcess instance associated with this callback.
     */
    class SignedRandomWriteCallback(private val process: BleKeyIssueProcess) : StateCallback<ProcessStateMachine> {
        override fun onStateEntered(context: ProcessStateMachine?) {
            process.logger.debug("NOTIFICATION WROTE CALLBACK RECEIVED")

            // Write encrypted random
            val gattServices = process.bleService.supportedGattServices
            // The null check on context?.pendingData also guarantees context is non-null from here
            // on.
            if (gattServices == null || gattServices.size != 1 || context?.pendingData == null) {
                context?.dispatch(disconnect)
                return
            }

            val chaLock = gattServices[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
            val standardIdentifier = TagIdentifier(KeyTagType.STANDARD.randomIdentifier())
            // Without a random key tag nothing is written and no event is dispatched.
            process.digitalKey?.getKeyTag(standardIdentifier)?.let {
                val aesKey = it.rawData
                val tmpRawRandom = context.pendingData // 'tmp' just for making next statement easier to read
                // Use IV defined in the SDK
                val encRandom = AesCipher.encrypt(tmpRawRandom!!.asByteArray(), aesKey, AesCipher.iv(), AesCipher.Mode.CBC)
                // "04".toByte() parses the decimal string, giving the byte value 4.
                chaLock.value = prepend("04".toByte(), encRandom)
                process.bleService.writeCharacteristic(chaLock).also { isWriteOk ->
                    if (!isWriteOk) {
                        context.dispatch(disconnect)
                    }
                }
                process.logger.debug("ENCRYPTED RANDOM WROTE")
            }
        }
    }

    /**
     * Broadcast receiver for handling GATT events during the key issuance process.
     * 
     * This receiver listens for GATT connection, disconnection, data availability, and write events.
     * It processes these events to manage the state machine and handle the key issuance process.
     * 
     * @param process The BleKeyIssueProcess instance associated with this receiver.
     */
    class GattEventReceiver(private val process: BleKeyIssueProcess) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Events arriving after the process has stopped running are reported as a failure and
            // not handled further.
            if (!process.processStatus.running) {
                process.processCallback.onFailure(JustinException(407))
                return
            }
            val action = intent.action
            when (action) {
                "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> process.processStatus.connected = true

                "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                    process.sessionActive = false
                    process.logger.debug("ACTION_DATA_WRITE_FINISHED")
                }

                "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                    val data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                    process.logger.debug("ACTION_DATA_AVAILABLE: $data when ${process.stateMachine.getCurrentState()}")
                    val currentProcessState = process.stateMachine.getCurrentState()
                    if (currentProcessState == States.WRITE_IDD_AND_AT) {
                        // Response (including the prefix byte) has to be of length 34 and must start with 03.
                        if (data != null && data.length == 34 && (data.substring(0, 2) == "03")) {
                            // Keep the received nonce and fire the writeIddAndAtAck transition
                            process.stateMachine.pendingData = data.substring(2)
                            process.stateMachine.dispatch(writeIddAndAtAck)
                        } else {
                            process.stateMachine.dispatch(unexpectedResponse)
                        }
                    } else if (currentProcessState == States.WRITE_SIGNED_RANDOM) {
                        val randomNonce = process.stateMachine.pendingData
                        //Clean the process' pendingData
                        process.stateMachine.pendingData = null
                        // Response (including the prefix) has to be at least 4 characters long and must start with 05.
                        if (data != null && data.isNotEmpty() && data.length >= 4 && (data.substring(0, 2) == "05")) {
                            val callbackCode = data.substring(2, 4).let { if (it.isValid()) it.asByte() else null }
                            // An op code that fails isValid drops the response without
                            // dispatching; the machine stays in WRITE_SIGNED_RANDOM.
                            if (callbackCode == null) {
                                return
                            }
                            var blob: ByteArray? = null
                            val auditList = arrayListOf<AuditRecord>()
                            try {
                                // Six characters are the "05" prefix, the two op code characters
                                // and at least two payload characters.
                                if (data.length >= 6) {
                                    val payload = data.substring(4)
                                    val recordList = AuditParser.parse(payload.asByteArray())
                                    for (record in recordList) {
                                        // Only type 1 records of size 16, with a nonce of at least
                                        // 26 characters, reach the blob; each is followed by a
                                        // type 2 record, and the blob is reserialised after every
                                        // match, so it holds all pairs so far.
                                        if (record.type == 1L) {
                                            // Add the first 26 characters of the random nonce as an extra audit record
                                            if (randomNonce != null && randomNonce.length >= 26 && record.size == 16) {
                                                val data = randomNonce.substring(0, 26)
                                                val value = data.asByteArray()
                                                val safeRandomNonceRecord = AuditRecord(2L, value)
                                                auditList.add(record)
                                                auditList.add(safeRandomNonceRecord)
                                                // serialize the audits
                                                blob = AuditSerializer().serialize(auditList)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A parse failure still yields an audit trail, built from the op
                                // code alone or from the blob serialised before the error.
                                process.logger.error("Error parsing audits: " + e.localizedMessage)
                            }
                            // Set the auditTrail, callbackCode (opStatus) was scanned from the data received.
                            process.stateMachine.auditTrail =
                                AuditTrail(if (blob == null) byteArrayOf(callbackCode) else prepend(callbackCode, blob))
                            process.stateMachine.dispatch(writeRandomSignedAck)
                        }
                        // Data arriving in any state other than the two above is ignored.
                        return
                    }
                }

                // Fires after successfully descriptor write
                "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR" -> {
                    process.logger.debug("ACTION_GATT_WROTE_DESCRIPTOR received")
                    // Next step: Walk the Finite State Machine by setting the transaction status var
                    process.stateMachine.dispatch(writeIddAndAt)
                }

                // Fires after disconnection from device
                "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                    process.logger.debug("ACTION_GATT_DISCONNECTED received")
                    process.processStatus.connected = false
                    // Clearing sessionActive first means notifyFailure reports a null key for this
                    // failure.
                    process.sessionActive = false
                    process.notifyFailure()
                }
                else -> { // Do nothing
                }
            }
        }
    }

    override val cccdValues: Array<String>
        get() = arrayOf("0100")

    override fun start(digitalKey: DigitalKey) {
        // Save settings to the transaction class variable so the state machines FSM can use them
        this.digitalKey = digitalKey
        sessionActive = true
        // Unregistering first keeps a restart from leaving two receivers registered; the receiver
        // instance is then reused.
        unregisterReceiver()
        if (receiver == null) {
            receiver = GattEventReceiver(this)
        }
        // The receiver is registered before the first dispatch, so the descriptor-write broadcast
        // that follows enableIndication is not missed.
        ReceiverRegistrar.register(context, receiver, IntentFilterFactory.create())

        // Reset, set IDLE and start run before the dispatch, so enableIndication always leads from
        // IDLE to ENABLE_INDICATION.
        stateMachine.reset()
        stateMachine.setState(States.IDLE)
        transitionTable?.start(true, stateMachine) // start the state machine ...the process is in idle state
        // Dispatch enableIndication to trigger the first transition
        stateMachine.dispatch(enableIndication)
    }
}
