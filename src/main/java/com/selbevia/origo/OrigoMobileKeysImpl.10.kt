package com.selbevia.origo

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.MobileKeys
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.api.tsm.OrigoEnvironment
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.ip.OrigoLocationHandle
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.network.provider.OrigoDataProvider
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.provisioning.setup.OrigoProvisioningStatusHelper
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider
import org.slf4j.Logger

public open class OrigoMobileKeysImpl : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener, ForegroundMonitor.ForegroundListener, OrigoServiceHelper.OrigoServiceHelperListener {

    private var endpointInfo: OrigoEndpointInfo? = null

    internal lateinit var logger: Logger

    private var locationHandle: OrigoLocationHandle? = null

    private lateinit var context: Context

    private lateinit var mobileKeys: MobileKeys

    private lateinit var provisioner: OrigoProvisioningStatusHelper

    private lateinit var walletDataProvider: OrigoWalletDataProvider

    /**
     * Chooses the setup path by target. Any target not listed below falls to the empty branch, so
     * no callback is made from here.
     */
    override public fun endpointSetup(callback: OrigoEndPointSetupCallback, s: String, target: OrigoMobileKeys.Target, vararg propertys: OrigoApplicationProperty) {
        // decodeMessage writes its result into slot 0 of this one-element array, which is then
        // read back as a String.
        val os = arrayOfNulls<Any>(1)
        decodeMessage((59137 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), TextUtils.indexOf("", "", 0) + 37, 1542 - ImageFormat.getBitsPerPixel(0), os)
        logger.debug((os[0] as String).intern(), target)

        when (target) {

            /** GOOGLE WALLET **/
            OrigoMobileKeys.Target.GOOGLE_WALLET -> {
                val _env = OrigoEnvironment.environmentFromCode(s)

                // Only environment codes of 8 or more take the wallet path; lower codes fall back
                // to the overload without a target.
                if (_env >= 8) {
                    // Both counters stay within 0..127, because each update adds a positive amount
                    // to a value in that range and takes it modulo 128.
                    currentSlot = (stateIndex + 51) % 128
                    if (validateAndSetup(callback, s)) {
                        // A code that is already redeemed skips provisioning and reports success
                        // at once.
                        if (!walletDataProvider.isRedeemed(s)) {
                            // The trailing lambda reports GOOGLE_WALLET success only after
                            // setupEndpoint invokes it.
                            provisioner.setupEndpoint(s, "", callback, propertys) {
                                callback.onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
                            }
                        } else
                            callback.onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
                    } else
                        stateIndex = (currentSlot + 73) % 128
                } else {
                    endpointSetup(callback, s, *propertys)
                }
            }

            /** DT **/
            OrigoMobileKeys.Target.DT -> {
                // DT always uses the overload without a target, whatever the environment code.
                endpointSetup(callback, s, *propertys)
            }

            /** BT **/
            OrigoMobileKeys.Target.BT -> {
                val _env = OrigoEnvironment.environmentFromCode(s)

                if (_env >= 8) {
                    if (validateAndSetup(callback, s)) {
                        if (walletDataProvider.isRedeemed(s)) {
                            // This success goes to the stored listener, not to the callback
                            // argument, and it names GOOGLE_WALLET as the target.
                            getOrigoEndPointSetupCallbackListener().onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
                        } else
                            initProvision()
                    }
                } else {
                    // Unlike GOOGLE_WALLET, a BT code below 8 does not fall back; it fails with
                    // ORIGO_ENVIRONMENT_MISMATCH_ERROR.
                    val os1 = arrayOfNulls<Any>(1)
                    decodeMessage(TextUtils.getOffsetBefore("", 0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19, 1580 - Color.blue(0), os1)
                    callback.onRedemptionFailure(
                        OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.ORIGO_ENVIRONMENT_MISMATCH_ERROR),
                        OrigoMobileKeysException(
                            OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                            (os1[0] as String).intern()
                        )
                    )
                }
            }

            OrigoMobileKeys.Target.OIP_PKI -> {
                if (validateAndSetup(callback, s)) {
                    val os2 = arrayOfNulls<Any>(1)
                    decodeMessage((15984 - TextUtils.getOffsetAfter("", 0)).toChar(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 16, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 143, os2)
                    // The dispatch result is cast to Boolean. False starts provisioning, and true
                    // reports MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY.
                    if (!(SecureStore.dispatch(arrayOf<Any?>((os2[0] as String).intern()), -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean)) {
                        currentSlot = (stateIndex + 27) % 128

                        val providerMoin: OrigoDataProvider = getOrigoDataProvider()
                        OrigoDataProvider.dispatch(
                            arrayOf<Any?>(
                                providerMoin,
                                context,
                                s,
                                OrigoMobileKeysApi.getInstance().getApplicationId(),
                                OrigoDataProvider.ResponseListener { eCode, provision, msg ->
                                    stateIndex = (currentSlot + 43) % 128
                                    // Success needs both ORIGO_NO_ERROR and a non-null response.
                                    // With no error but a null response, no callback is made.
                                    if (eCode.equals(OrigoMobileKeysApiErrorCode.ORIGO_NO_ERROR)) {
                                        (provision as OrigoProvisionResponse?)?.let {
                                            stateIndex = (currentSlot + 103) % 128
                                            // The old handle is dropped first. The provisioning
                                            // data is sent, then the location handle is requested,
                                            // then the code is marked redeemed, and only then is
                                            // success reported.
                                            locationHandle = null
                                            sendProvisioningData(it)
                                            getOrigoLocationHandle()
                                            OrigoMobileKeysApi.getInstance().handleIpRedeemSuccess(s)
                                            // Success is reported as OIP even though OIP_PKI was
                                            // requested.
                                            callback.onRedemptionSuccess(OrigoMobileKeys.Target.OIP)
                                        }
                                    } else {
                                        val os4 = arrayOfNulls<Any>(1)
                                        decodeMessage(TextUtils.indexOf("", "").toChar(), 50 - (ViewConfiguration.getJumpTapTimeout() shr 16), 1971 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), os4)
                                        val os5 = arrayOfNulls<Any>(1)
                                        decodeMessage(Color.blue(0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5, 2021 - View.resolveSize(0, 0), os5)
                                        logger.debug(
                                            (os4[0] as String).intern() + eCode + (os5[0] as String).intern() + msg
                                        )
                                        // The stored environment is cleared before the failure is
                                        // reported, so a later attempt does not reuse it.
                                        clearLastStoredEnvironment()

                                        val os6 = arrayOfNulls<Any>(1)
                                        decodeMessage(View.combineMeasuredStates(0, 0).toChar(), 19 - TextUtils.getTrimmedLength(""), 1580 - (ViewConfiguration.getEdgeSlop() shr 16), os6)
                                        // Every non-success code is reported as UNKNOWN_ERROR with
                                        // PROVISIONING_FAILED, and the failure goes to the stored
                                        // listener.
                                        getOrigoEndPointSetupCallbackListener().onRedemptionFailure(
                                            OrigoEndpointSetupErrorResponse(
                                                OrigoProvisioning.SetupStatus.UNKNOWN_ERROR
                                            ),
                                            OrigoMobileKeysException(
                                                OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                                (os6[0] as String).intern()
                                            )
                                        )
                                    }
                                }
                            ),
                            -834976158, 834976160, System.identityHashCode(providerMoin)
                        )
                    } else {
                        val os3 = arrayOfNulls<Any>(1)
                        decodeMessage((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 19 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1580, os3)
                        getOrigoEndPointSetupCallbackListener().onRedemptionFailure(
                            OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY),
                            OrigoMobileKeysException(
                                OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                (os3[0] as String).intern()
                            )
                        )
                    }
                } else
                    stateIndex = (currentSlot + 93) % 128
            }

            else -> {}
        }
    }

    public fun notifyState(i1: Int) {
        // i1 is passed both inside the argument array and as the last argument.
        dispatch(arrayOf<Any?>(this, i1), -565029775, 565029777, i1)
    }

    private companion object {

        private var stateIndex: Int = 0

        private var currentSlot: Int = 0

    }

}
