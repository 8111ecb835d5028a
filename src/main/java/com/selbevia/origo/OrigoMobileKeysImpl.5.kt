package com.selbevia.origo

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.VisibleForTesting
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.sds.internal.OrigoSdsDatabase
import com.selbevia.origo.api.sds.internal.SdsApi
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.ip.OrigoLocationHandle
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.ip.helper.ServiceHelperImpl
import com.selbevia.origo.ip.internal.reader.OrigoReaderHandle
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.network.provider.OrigoDataProvider
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.sso.createpass.CreatePassClient
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.slf4j.Logger

/**
 * Concrete implementation for OrigoMobileKeys interface.
 *
 *
 * For documentation details about the interface see the interface JavaDoc.
 */
open class OrigoMobileKeysImpl : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener, ForegroundMonitor.ForegroundListener, OrigoServiceHelper.OrigoServiceHelperListener {

    /**
     * Created elsewhere; getSSOToken passes it along unchecked, so a token read before it is set
     * depends on how CreatePassClient handles null.
     */
    private var authorizationHelper: CreatePassClient? = null
    /**
     * Held weakly so this object does not keep the listener alive; get() can return null once the
     * listener is collected.
     */
    private var authorizationListenerRef: WeakReference<AuthorizationRequestListener?>? = null
    private var endpointInfo: OrigoEndpointInfo? = null
    /**
     * Never added to here; it is only passed to OrigoWalletDataProvider.syncCards with the
     * provider.
     */
    private val cardStatusListeners: List<OrigoWalletCardStatusListener> = ArrayList<OrigoWalletCardStatusListener>()
    private var walletSetupCallbackRef: WeakReference<OrigoWalletSetupCallback?>? = null
    /**
     * Cleared by onBackgroundState and read through isAppInForeground.
     */
    private var appInForeground = false
    private var locationHandle: OrigoLocationHandle? = null
    private var mobileKeys: MobileKeys? = null
    private var invitationCode: String? = null
    private var callbackDispatcher: DeviceEnforcementSettings? = null
    private var walletDataProvider: OrigoWalletDataProvider? = null
    private var mobileKeysApiHelper: OrigoApiCallbacks? = null
    private var context: Context? = null

    internal var logger: Logger? = null

    /**
     * Null until endpoint info has been assigned.
     */
    fun getOrigoEndpointInfo(): OrigoEndpointInfo? {
        val state = flowState
        val info = endpointInfo
        // Counters start at 0 and each update adds a positive constant before % 128, so they stay
        // in 0..127; e.g. 120 + 115 = 235, stored as 107.
        flowStep = (state + 115) % 128
        return info
    }

    fun getOrigoSSOAuthorizationListener(): AuthorizationRequestListener? {
        val step = flowState + 41
        flowStep = step % 128
        val parity = step % 2
        // Throws NullPointerException if no listener reference was ever set, which is distinct
        // from the null returned once the listener has been collected.
        val listener = authorizationListenerRef!!.get()
        if (parity == 0) {
            46 / 0
        }
        val next = flowStep + 99
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return listener
    }

    fun getOrigoWalletDataProvider(): OrigoWalletDataProvider? {
        val state = (flowStep + 79) % 128
        flowState = state
        val provider = walletDataProvider
        val step = state + 41
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return provider
    }

    fun getOrigoWalletSetupCallbackListener(): OrigoWalletSetupCallback? {
        val step = flowState + 15
        flowStep = step % 128
        val parity = step % 2
        // Same rule as the SSO listener: the reference must be set first, and the callback itself
        // may already be collected.
        val callback = walletSetupCallbackRef!!.get()
        if (parity == 0) {
            throw NullPointerException()
        }
        return callback
    }

    public override fun getOrigoLocationHandle(): OrigoLocationHandle? {
        // Built lazily and cached; once non-null, later calls return the same handle until
        // initOIPFlow clears it.
        if (locationHandle == null) {
            flowState = (flowStep + 33) % 128
            val seed = (AndroidCharacter.getMirror('0').code + 15936).toChar()
            val length = 17 - java.lang.Long.signum(SystemClock.uptimeMillis())
            val offset = java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 144
            val args = arrayOfNulls<Any>(1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, length, offset, decoded)
            args[0] = (decoded[0] as String).intern()
            // Nothing is built unless this SecureStore flag is true; otherwise the method returns
            // null.
            if (SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean) {
                val step = flowState + 89
                flowStep = step % 128
                val keyName = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    val keySeed = (ViewConfiguration.getScrollBarSize() ushr 51).toChar()
                    val keyLength = 53 ushr Color.argb(0, 0, 1, 1)
                    val keyOffset = 31166 ushr (ViewConfiguration.getTapTimeout() / 48)
                    decodeString(keySeed, keyLength, keyOffset, keyName)
                } else {
                    val keySeed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val keyLength = Color.argb(0, 0, 0, 0) + 16
                    val keyOffset = 1527 - (ViewConfiguration.getTapTimeout() shr 16)
                    decodeString(keySeed, keyLength, keyOffset, keyName)
                }
                // With no value stored under this second key, nothing is built and the still-null
                // handle is returned, so callers must handle null.
                if (SecureStore.getString((keyName[0] as String).intern(), "") == null) {
                    val handle = locationHandle
                    flowState = (flowStep + 45) % 128
                    return handle
                }
                // The reader handle, service helper and SDS access share one context, and this
                // object is the service helper's listener.
                val sdsApi = SdsApi(OrigoSdsDatabase.Companion.getInstance(context).getOrigoSdsDao())
                val origoDataProviderImpl = OrigoDataProvider()
                val serviceHelperImpl = ServiceHelperImpl(context, this, sdsApi)
                locationHandle = OrigoReaderHandle(context, serviceHelperImpl, origoDataProviderImpl)
            }
        }
        val handle = locationHandle
        flowState = (flowStep + 45) % 128
        return handle
    }

    @Throws(OrigoMobileKeysException::class)
    public override fun getOtpCounter(key: OrigoMobileKey): Long {
        flowStep = (flowState + 25) % 128
        val log = logger
        val seed = TextUtils.indexOf("", "", 0).toChar()
        val length = 43 - View.MeasureSpec.getSize(0)
        val pointLength = PointF.length(0.0f, 0.0f)
        val offset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1071
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        log!!.debug((decoded[0] as String).intern(), key)
        val otpCounter: Long
        try {
            // The underlying exception is wrapped so callers only need to catch
            // OrigoMobileKeysException; mobileKeys must already be set.
            otpCounter = mobileKeys!!.getOtpCounter(key.aamsRef)
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowStep = (flowState + 69) % 128
        return otpCounter
    }

    override fun getSSOToken(): String? {
        flowState = (flowStep + 93) % 128
        val args = arrayOfNulls<Any>(1)
        args[0] = authorizationHelper
        val token = CreatePassClient.getToken(args, 1948039934, -1948039934, System.identityHashCode(authorizationHelper)) as String?
        flowStep = (flowState + 91) % 128
        return token
    }

    /**
     * Starts the OIP flow with the given provisioning response.
     */
    fun initOIPFlow(mobileKey: OrigoProvisionResponse?) {
        val step = flowState + 3
        flowStep = step % 128
        val decoded = arrayOfNulls<Any>(1)
        if (step % 2 == 0) {
            val seed = (28890 / (ViewConfiguration.getMinimumFlingVelocity() % 53)).toChar()
            val length = 9 / Color.blue(1)
            val offset = View.MeasureSpec.getMode(1) + 24132
            decodeString(seed, length, offset, decoded)
        } else {
            val seed = (15984 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val length = 16 - Color.blue(0)
            val offset = View.MeasureSpec.getMode(0) + 143
            decodeString(seed, length, offset, decoded)
        }
        val args = arrayOfNulls<Any>(1)
        args[0] = (decoded[0] as String).intern()
        // When this flag is set, the flow stops here: the setup listener gets
        // MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY with PROVISIONING_FAILED, and nothing is
        // provisioned.
        if (SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean) {
            val origoEndPointSetupCallbackListener = getOrigoEndPointSetupCallbackListener()
            val status = OrigoProvisioning.SetupStatus.MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY
            val errorResponse = OrigoEndpointSetupErrorResponse(status)
            val code = OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val length = 19 - TextUtils.indexOf("", "", 0, 0)
            val offset = 1628 - AndroidCharacter.getMirror('0').code
            val message = arrayOfNulls<Any>(1)
            decodeString(seed, length, offset, message)
            origoEndPointSetupCallbackListener.onRedemptionFailure(
                errorResponse,
                OrigoMobileKeysException(code, (message[0] as String).intern()),
            )
            return
        }
        val state = flowState
        val next = state + 29
        flowStep = next % 128
        if (next % 2 == 0) {
            72 / 0
            if (mobileKey == null) {
                return
            }
        } else if (mobileKey == null) {
            // A null response ends the flow silently; no success or failure callback is sent.
            return
        }
        val after = state + 69
        flowStep = after % 128
        // Cleared before the new data is sent so the following getOrigoLocationHandle call builds
        // a fresh handle instead of returning the old one.
        locationHandle = null
        sendProvisioningData(mobileKey)
        getOrigoLocationHandle()
        // The API is told of the redemption before the setup listener, so the success callback
        // sees the updated state.
        OrigoMobileKeysApi.getInstance().handleIpRedeemSuccess(invitationCode)
        getOrigoEndPointSetupCallbackListener().onRedemptionSuccess(OrigoMobileKeys.Target.OIP)
        if (after % 2 == 0) {
            9 / 0
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun initProvision() {
        flowState = (flowStep + 77) % 128
        // Provisioning only proceeds with no cards already provisioned; otherwise the request
        // fails with MULTIPLE_WALLET_NOT_SUPPORTED.
        if (OrigoWalletDataProvider.getProvisionedCards()!!.isEmpty()) {
            val step = flowState + 9
            flowStep = step % 128
            // The health check reports through the lambda, so the listener may be called after
            // this method has returned.
            walletHealthCheck { status: Boolean ->
                if (status) {
                    // A healthy wallet moves setup on to the download step; an unhealthy one ends
                    // it with GMS_NOT_READY.
                    getOrigoEndPointSetupCallbackListener().onReadyToDownload()
                } else {
                    getOrigoEndPointSetupCallbackListener().onRedemptionFailure(
                        OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.GMS_NOT_READY),
                        OrigoMobileKeysException(
                            OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                            "Device is not registered for Google wallet",
                        ),
                    )
                }
            }
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        val origoEndPointSetupCallbackListener = getOrigoEndPointSetupCallbackListener()
        val status = OrigoProvisioning.SetupStatus.MULTIPLE_WALLET_NOT_SUPPORTED
        val errorResponse = OrigoEndpointSetupErrorResponse(status)
        val code = OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED
        val seed = KeyEvent.keyCodeFromString("").toChar()
        val length = 19 - Gravity.getAbsoluteGravity(0, 0)
        val offset = 1580 - KeyEvent.keyCodeFromString("")
        val message = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, message)
        origoEndPointSetupCallbackListener.onRedemptionFailure(
            errorResponse,
            OrigoMobileKeysException(code, (message[0] as String).intern()),
        )
        val next = flowStep + 45
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    val isAppInForeground: Boolean
        get() {
            val state = (flowStep + 15) % 128
            flowState = state
            val foreground = appInForeground
            val step = state + 13
            flowStep = step % 128
            if (step % 2 == 0) {
                99 / 0
            }
            return foreground
        }

    override fun isDeviceEnforcementEnabled(): Boolean {
        flowStep = (flowState + 27) % 128
        val log = logger
        val seed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val length = TextUtils.lastIndexOf("", '0', 0, 0) + 32
        val offset = java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 1487
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        // callbackDispatcher must be set; isEnabled() is read twice, once for the log and once for
        // the result.
        log!!.debug((decoded[0] as String).intern(), callbackDispatcher!!.isEnabled())
        val enabled = callbackDispatcher!!.isEnabled()
        flowState = (flowStep + 41) % 128
        return enabled
    }

    @Throws(OrigoMobileKeysException::class)
    public override fun isEndpointSetupComplete(): Boolean {
        val log = logger
        val seed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31
        val offset = View.MeasureSpec.getMode(0) + 813
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        log!!.debug((decoded[0] as String).intern())
        val setupComplete: Boolean
        try {
            // A MobileKeysException here becomes OrigoMobileKeysException, so no fallback below is
            // tried.
            setupComplete = mobileKeys!!.isEndpointSetupComplete()
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        // An incomplete endpoint still counts as complete when the SecureStore flag is set or a
        // wallet card is provisioned; false only when all three are absent.
        if (!setupComplete) {
            val step = flowStep + 107
            flowState = step % 128
            val keyName = arrayOfNulls<Any>(1)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            if (step % 2 != 0) {
                val keySeed = (android.os.Process.getGidForName("") * 6989).toChar()
                val keyLength = 26 shr degreesSign
                val keyOffset = Color.alpha(1) * 10851
                decodeString(keySeed, keyLength, keyOffset, keyName)
            } else {
                val keySeed = (android.os.Process.getGidForName("") + 15985).toChar()
                val keyLength = 16 - degreesSign
                val keyOffset = Color.alpha(0) + 143
                decodeString(keySeed, keyLength, keyOffset, keyName)
            }
            val args = arrayOfNulls<Any>(1)
            args[0] = (keyName[0] as String).intern()
            if (!(SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean) &&
                OrigoWalletDataProvider.getProvisionedCards()!!.isEmpty()
            ) {
                return false
            }
        }
        flowStep = (flowState + 11) % 128
        return true
    }

    val isUserPresent: Boolean
        get() {
            val step = flowState + 53
            flowStep = step % 128
            if (step % 2 == 0) {
                mobileKeysApiHelper!!.isScreenOn()
                isDeviceLocked()
                throw NullPointerException()
            }
            // Present means screen on and device unlocked; either condition alone is not enough.
            val screenOn = mobileKeysApiHelper!!.isScreenOn()
            val deviceLocked = isDeviceLocked()
            if (screenOn && !deviceLocked) {
                flowStep = (flowState + 75) % 128
                return true
            }
            val next = flowStep + 49
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

    public override fun listActiveGoogleWalletCards(): ArrayList<OrigoProvisionResponse?>? {
        flowState = (flowStep + 5) % 128
        val args = arrayOfNulls<Any>(2)
        val provider = walletDataProvider
        args[0] = provider
        args[1] = cardStatusListeners
        // Cards are synced with the provider and status listeners before reading, so the list
        // reflects that sync rather than a stale cache.
        OrigoWalletDataProvider.syncCards(args, 1084832760, -1084832760, System.identityHashCode(provider))
        val cards = OrigoWalletDataProvider.getActiveGoogleWalletCards()
        val step = flowState + 73
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return cards
    }

    public override fun listGoogleWalletCards(): ArrayList<OrigoProvisionResponse?>? {
        flowState = (flowStep + 75) % 128
        val args = arrayOfNulls<Any>(2)
        val provider = walletDataProvider
        args[0] = provider
        args[1] = cardStatusListeners
        // Same sync as listActiveGoogleWalletCards; this returns all cards, not only active ones.
        OrigoWalletDataProvider.syncCards(args, 1084832760, -1084832760, System.identityHashCode(provider))
        val cards = OrigoWalletDataProvider.getGoogleWalletCards()
        val step = flowStep + 3
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return cards
    }

    @Throws(OrigoMobileKeysException::class)
    public override fun listMobileKeys(): List<OrigoMobileKey?>? {
        val log = logger
        val seed = (53474 - TextUtils.lastIndexOf("", '0')).toChar()
        val length = Gravity.getAbsoluteGravity(0, 0) + 23
        val complexToFloat = TypedValue.complexToFloat(0)
        val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 960
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        log!!.debug((decoded[0] as String).intern())
        // Stays empty when endpoint setup is incomplete, unless the SecureStore flag below adds an
        // entry.
        val result: MutableList<OrigoMobileKey?> = ArrayList()
        try {
            if (mobileKeys!!.isEndpointSetupComplete()) {
                flowStep = (flowState + 73) % 128
                val mobileKeyList = mobileKeys!!.listMobileKeys()
                flowState = (flowStep + 27) % 128
                // Each key from the underlying API is wrapped one to one, keeping its order.
                for (mobileKey in mobileKeyList) {
                    result.add(OrigoMobileKey(mobileKey))
                }
            }
            val keySeed = (15984 - Color.blue(0)).toChar()
            val keyLength = java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 15
            val keyOffset = 143 - (KeyEvent.getMaxKeyCode() shr 16)
            val keyName = arrayOfNulls<Any>(1)
            decodeString(keySeed, keyLength, keyOffset, keyName)
            val args = arrayOfNulls<Any>(1)
            args[0] = (keyName[0] as String).intern()
            // Without the flag, only keys from the underlying API are returned.
            if (!(SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean)) {
                return result
            }
            val defaultSeed = View.MeasureSpec.getSize(0).toChar()
            val defaultLength = Gravity.getAbsoluteGravity(0, 0) + 23
            val defaultOffset = 983 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val defaultKey = arrayOfNulls<Any>(1)
            decodeString(defaultSeed, defaultLength, defaultOffset, defaultKey)
            // With the flag set, one more key built from a decoded identifier is appended after
            // the others.
            result.add(OrigoMobileKey((defaultKey[0] as String).intern()))
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowState = (flowStep + 101) % 128
        return result
    }

    public override fun onBackgroundState() {
        val step = flowStep + 121
        flowState = step % 128
        // Background always clears the flag, whatever its previous value.
        appInForeground = false
    }

    public override fun onForegroundState() {
        val step = flowState + 125
        flowStep = step % 128
        appInForeground = step % 2 != 0
    }

    companion object {
        // Control-flow counters that select between equivalent code paths
        private var flowState = 0
        private var flowStep = 0
    }
}
