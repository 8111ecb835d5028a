/*
 * Runs a BLE exchange for one digital key. start stores the key, builds a fresh BleStack,
 * registers a receiver for GATT broadcasts and enables notifications on the first GATT service.
 * Each data broadcast is hex-decoded and passed through the stack, and the stack's reply is
 * written to a characteristic of that service. A failure or a disconnect ends in reset, which
 * drops the stack, unregisters the receiver, reports the key's audit result and clears the process
 * flags.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

class BleStackCoordinator(
    context: Context,
    justinBleService: JustinBleService,
    private val processCallback: ProcessCallback,
    justinProcessStatus: JustinProcessStatus
) : BaseBleSession(context, justinBleService, justinProcessStatus),
    OpenCommandHandler, StateCoordinator {

    /**
     * start creates this anew and reset sets it to null; handleStackData refuses data while it is
     * null.
     */
    var stack: BleStack? = null

    /**
     * handleStackData passes 413, 412 or 402 here before each reset; this class does nothing with
     * the code.
     */
    override fun onStackError(errorCode: Int) {
        // Intentionally empty
    }

    override fun stopSession() {
        super.stopSession()

        if (processStatus.isBusy) {
            reset()
        }
    }

    /**
     * The stack is dropped and the receiver unregistered before the current key's result is
     * reported, and only after that are both process flags cleared.
     */
    fun reset() {
        stack = null
        unregisterReceiver()
        notifyResult()

        processStatus.isActive = false
        processStatus.isBusy = false
    }

    /**
     * Checks that a stack exists and that the text is hex, then converts it to bytes. The stack
     * computes the reply, which is written to a fixed characteristic of the first GATT service.
     * Each failure is logged, mapped to a code by its exception type and followed by reset.
     */
    private fun handleStackData(data: String) {
        try {
            if (stack == null) throw ProtocolException("StackCoordinator error: NO stack initialized")
            if (!HexStringParser.isHex(data)) throw ProtocolException("StackCoordinator error: Received non-hex data!")
            val `in` = HexStringParser.toBytes(data)
            val result: ByteArray = stack!!.process(`in`)
            val services = bleService.supportedGattServices
            // At least one GATT service is expected; the first one is used. The plain Exception
            // falls through to the generic 413 branch.
            if (services == null || services.isEmpty()) {
                throw Exception("Gatt service not found")
            }
            var saltoBleCharacteristic =
                services[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
            saltoBleCharacteristic.value = result
            if (!bleService.writeCharacteristic(saltoBleCharacteristic)) throw ProtocolException("StackCoordinator error: Couldn't write Bluetooth Low Energy characteristic")
        } catch (e: ProtocolException) {
            logger.error("Unrecoverable stack error: " + e.localizedMessage!!)
            onStackError(413)
            reset()
        } catch (e: UnknownVersionException) {
            logger.error("Unknown stack version identified")
            onStackError(412)
            reset()
        } catch (e: InvalidKeyException) {
            logger.error("Invalid key: " + e.localizedMessage!!)
            onStackError(402)
            reset()
        } catch (e: Exception) {
            logger.error("Unknown Bluetooth Low Energy error")
            onStackError(413)
            reset()
        }
    }

    /**
     * Reads the DEFAULT-type tag from the current key and builds an AuditTrail from its raw bytes.
     * A result in the ACCEPTED or REJECTED group goes to onResult; any other result becomes an
     * exception through ResultMapper and goes to onError.
     */
    override fun notifyResult() {
        val opTag: KeyTag = digitalKey?.getKeyTag(TagIdentifier(KeyTagType.DEFAULT.encode()))!!
        val d = AuditTrail(opTag.rawData)
        val has = OpResult.getGroup(d.buildResult().opResult)
        if (has == OpResult.Group.ACCEPTED || has == OpResult.Group.REJECTED) {
            processCallback.onResult(d)
        } else {
            processCallback.onError(
                ResultMapper.toException(d.buildResult().opResult)
            )
        }
    }

    override fun currentKey(): DigitalKey? {
        return digitalKey
    }

    override fun parseKey(data: ByteArray): Pair<DigitalKey, Boolean> {
        throw UnsupportedOperationException("This version only supports non RW keys")
    }

    override fun start(digitalKey: DigitalKey) {
        this.digitalKey = digitalKey
        this.sessionActive = true
        this.stack = BleStack(this, this)
        // A receiver left from an earlier start is unregistered first; the receiver object is
        // created only once and then reused.
        unregisterReceiver()
        if (receiver == null) receiver = GattEventReceiver(this)
        ReceiverRegistrar.register(this.context, receiver, StackConfig.Instance.get())
        val services = bleService.supportedGattServices
        // With no GATT services the receiver stays registered, but notifications are not enabled.
        if (services == null || services.isEmpty()) {
            return
        }
        val saltoCharacteristicIndicationResult =
            services[0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
        bleService.enableCharacteristicNotification(saltoCharacteristicIndicationResult, true)
    }

    override fun getSupportedVersions(): Array<String> {
        return arrayOf("0200")
    }

    private class GattEventReceiver(private val owner: BleStackCoordinator) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // While the process is not busy, every broadcast is answered with error 407 and
            // otherwise ignored.
            if (!owner.processStatus.isBusy) {
                owner.processCallback.onError(JustinException(407))
                return
            }

            when (intent.action) {
                "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                    val data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                        ?: throw ProtocolException("StackCoordinator error: Received null data!")
                    owner.logger.debug("Data received")
                    owner.logger.debug("ACTION_DATA_AVAILABLE: $data")
                    owner.handleStackData(data)
                }

                "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                    owner.logger.debug("Data correctly written")
                    // A finished write marks the session inactive but leaves the process status
                    // unchanged.
                    owner.sessionActive = false
                }

                "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                    owner.logger.debug("ACTION_GATT_CONNECTED received")
                    owner.processStatus.isActive = true
                }

                "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR" -> owner.logger.debug("Descriptor write received")
                "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                    owner.logger.debug("ACTION_GATT_DISCONNECTED received")
                    owner.reset()
                }
            }
        }

    }

    private val logger: ILogger = LoggerFactory.getLogger(BleStackCoordinator::class.java)

}
