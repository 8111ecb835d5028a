package com.selbevia.origo

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import com.assaabloy.mobilekeys.api.MobileKeys
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.lifecycle.Base32Decoder
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.provisioning.data.response.OrigoPositioningResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.wallet.callbacks.WalletHealthChecker
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider
import java.util.Objects
import org.slf4j.Logger

/**
 * Receives SDK API callbacks, foreground changes and service-helper events, and forwards wallet
 * calls to walletDataProvider. The shared counters below live in the companion object, so every
 * instance reads and writes the same two values.
 */
public open class OrigoMobileKeysImpl : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener,
    ForegroundMonitor.ForegroundListener, OrigoServiceHelper.Listener {
  private var endpointInfo: OrigoEndpointInfo? = null
  internal val logger: Logger
  private val context: Context
  private val mobileKeys: MobileKeys
  private val callbackDispatcher: Branch2
  private val walletDataProvider: OrigoWalletDataProvider
  private val appIdentifier: String?

  override fun viewInGoogleWallet(s: String?) {
    idleScheduler=slotScheduler+33
    idleScheduler%=128
    walletDataProvider.viewInGoogleWallet(s)
    slotScheduler=idleScheduler+1
    slotScheduler%=128
  }

  override fun walletHealthCheck(callback: OrigoWalletHealthCallback?) {
    idleScheduler = slotScheduler + 57
    idleScheduler %= 128
    val walletHealthChecker: WalletHealthChecker =
        WalletHealthChecker.Companion.dispatch(
          arrayOf<Any?>(),
        855018562,
        -855018562,
        System.currentTimeMillis().toInt()) as WalletHealthChecker
    WalletHealthChecker.runHealthCheck(
        context, callback)
    slotScheduler = idleScheduler + 43
    slotScheduler %= 128
  }

  fun workProfilePackage(): String? {
    val counter = slotScheduler + 11
    var next = counter % 128
    idleScheduler = next
    if (counter % 2 != 0) {
      throw NullPointerException()
    }
    next += 99
    slotScheduler = next % 128
    return appIdentifier
  }

  /**
   * Runs the setup flow for the chosen target. A target other than OIP, GOOGLE_WALLET or SEOS_SDK
   * falls through every branch and does nothing, and no callback fires.
   */
  private fun provisionByTarget(
      callback: OrigoEndPointSetupCallback, target: OrigoMobileKeys.Target,
      response: OrigoProvisionResponse) {
    slotScheduler = idleScheduler + 25
    slotScheduler %= 128
    if (target == OrigoMobileKeys.Target.OIP) {
      idleScheduler=slotScheduler+99
      idleScheduler%=128
      initOIPFlow(response)
    }else if (target == OrigoMobileKeys.Target.GOOGLE_WALLET) {
      // Google Wallet success goes to origoEndPointSetupCallbackListener, not to the callback
      // argument, and neither response nor callback is used on this path.
      origoEndPointSetupCallbackListener.onRedemptionSuccess(
          OrigoMobileKeys.Target.GOOGLE_WALLET)
    }else if (target == OrigoMobileKeys.Target.SEOS_SDK) {
      // SEOS personalization needs response.provisioningData.seosTsm.invitationToken. The passed
      // callback is handed on here, so it is the one told about the result.
      startPersonalization(response.provisioningData.seosTsm.invitationToken, callback)
    }
  }

  /**
   * Same three-way dispatch as provisionByTarget, but each branch first logs the response with its
   * own format string. The log line comes before the flow, so the response is recorded even when
   * the flow throws.
   */
  private fun logAndProvisionByTarget(
      callback: OrigoEndPointSetupCallback, target: OrigoMobileKeys.Target,
      response: OrigoProvisionResponse) {
    if (target == OrigoMobileKeys.Target.OIP) {
      val scrollFriction = ViewConfiguration.getScrollFriction()
      // decodeMessage writes its result into slot 0 of this one-element array. The slot is read
      // back as a String, so a different type there would throw ClassCastException.
      val decoded = arrayOfNulls<Any>(1)
      decodeMessage(
          ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 46849).toChar(),
          22 - (ViewConfiguration.getFadingEdgeLength() shr 16),
          (ViewConfiguration.getTapTimeout() shr 16) + 2104,
          decoded)
      logger.debug((decoded[0] as String).intern(), response)
      initOIPFlow(response)
    }else if (target == OrigoMobileKeys.Target.GOOGLE_WALLET) {
      idleScheduler = slotScheduler + 35
      idleScheduler %= 128
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val decoded = arrayOfNulls<Any>(1)
      decodeMessage(
          ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
          (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 32,
          2125 - KeyEvent.getModifierMetaStateMask().toByte(),
          decoded)
      logger.debug((decoded[0] as String).intern(), response)
      origoEndPointSetupCallbackListener.onRedemptionSuccess(
          OrigoMobileKeys.Target.GOOGLE_WALLET)
      val counter = slotScheduler + 111
      idleScheduler = counter % 128
      if (counter % 2 != 0) {
        throw NullPointerException()
      }
    }else if (target == OrigoMobileKeys.Target.SEOS_SDK) {
      val decoded = arrayOfNulls<Any>(1)
      decodeMessage(
          (View.MeasureSpec.getMode(0) + 33094).toChar(),
          KeyEvent.keyCodeFromString("") + 24,
          TextUtils.lastIndexOf("", '0', 0) + 2160,
          decoded)
      logger.debug((decoded[0] as String).intern(), response)
      startPersonalization(response.provisioningData.seosTsm.invitationToken, callback)
    }
  }

  /**
   * Raises one mobile-key issue event per step, logging before each. Zero or a negative count runs
   * the loop no times and raises nothing.
   */
  fun triggerIssueEvents(i: Int) {
    idleScheduler = slotScheduler + 33
    idleScheduler %= 128
    var index = 0
    while (index < i) {
      idleScheduler = slotScheduler + 33
      idleScheduler %= 128
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val decoded = arrayOfNulls<Any>(1)
      decodeMessage(
          (AndroidCharacter.getMirror('0').code + 50131).toChar(),
          11 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
          183 - View.MeasureSpec.getMode(0),
          decoded)
      logger.debug((decoded[0] as String).intern())
      OrigoMobileKeysApi.getInstance().handleMobileKeyIssueEvent()
      index++
    }
  }

  companion object Helpers {
    /**
     * Both counters start at 0 and are only ever set to a non-negative value plus a positive
     * constant, taken modulo 128, so they stay in 0..127.
     */
    private var slotScheduler: Int = 0
    private var idleScheduler: Int = 0

    // Returns the upper four bits of the first decoded byte, or 8 when the value is empty
    // or contains the decoded marker.
    @JvmStatic
    fun parseHighNibble(s: String?): Int {
      var counter = idleScheduler + 1
      slotScheduler = counter % 128
      if (counter % 2 == 0) {
        TextUtils.isEmpty(s)
        throw NullPointerException()
      }
      // TextUtils.isEmpty is true for null as well as "", so s is non-null at the s!! below.
      if (!TextUtils.isEmpty(s)) {
        val marker = arrayOfNulls<Any>(1)
        decodeMessage(
            View.resolveSize(0, 0).toChar(),
            17 - ImageFormat.getBitsPerPixel(0),
            1936 - Color.blue(0),
            marker)
        // A value that contains the marker is not decoded and takes the fallback result of 8.
        if (!s!!.contains((marker[0] as String).intern())) {
          val uptimeMillis = SystemClock.uptimeMillis()
          val separator = arrayOfNulls<Any>(1)
          decodeMessage(
              (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
              if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1,
              1954 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
              separator)
          // Every occurrence of the separator is removed before Base32 decoding. The decoded array
          // must hold at least one byte, or [0] throws. Masking with 0xf0 drops the sign extension
          // of toInt(), so the result is 0..15. For example, byte 0xA7 (-89) becomes 0xFFFFFFA7,
          // masks to 0xA0 and shifts to 10.
          val highNibble: Int =
              (Base32Decoder.decode(s.replace((separator[0] as String).intern(), ""))[0].toInt() and 0xf0) shr 4
          counter = idleScheduler + 5
          slotScheduler = counter % 128
          if (counter % 2 == 0) {
            throw NullPointerException()
          }
          return highNibble
        }
      }
      counter = idleScheduler + 69
      slotScheduler = counter % 128
      if (counter % 2 == 0) {
        throw NullPointerException()
      }
      return 8
    }

    private fun reportSdsEvent() {
      val counter = idleScheduler + 57
      slotScheduler = counter % 128
      val decoded = arrayOfNulls<Any>(1)
      if (counter % 2 == 0) {
        decodeMessage(
            (ViewConfiguration.getMinimumFlingVelocity() shr 73).toChar(),
            32 ushr (ViewConfiguration.getScrollDefaultDelay() - 83),
            28558 shr (ViewConfiguration.getEdgeSlop() / 112),
            decoded)
      } else {
        decodeMessage(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
            (ViewConfiguration.getEdgeSlop() shr 16) + 1955,
            decoded)
      }
      SecureStore.removeKey((decoded[0] as String).intern())
    }

    // Stores the organization and positioning configuration from the provisioning response.
    private fun sendProvisioningData(response: OrigoProvisionResponse) {
      idleScheduler = slotScheduler + 83
      idleScheduler %= 128
      // Every positioning value below is read from this one object. A null
      // origoPositioningResponse or positioningCredConfig stops the run at the first read.
      val origoPositioningResponse: OrigoPositioningResponse =
          response.provisioningData.origoPositioningResponse

      // Each value is stored under the key decoded just before it. Reordering these blocks changes
      // nothing, as long as each key stays paired with its value.
      val organizationIdKey = arrayOfNulls<Any>(1)
      decodeMessage(
          Drawable.resolveOpacity(0, 0).toChar(),
          16 - Color.argb(0, 0, 0, 0),
          1599 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
          organizationIdKey)
      SecureStore.dispatch(arrayOf<Any?>((organizationIdKey[0] as String).intern(),
          response.organization.id), -2076087887, 2076087889, System.currentTimeMillis().toInt())

      val serviceTypeKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
          TextUtils.lastIndexOf("", '0', 0) + 17,
          KeyEvent.keyCodeFromString("") + 1527,
          serviceTypeKey)
      SecureStore.dispatch(arrayOf<Any?>((serviceTypeKey[0] as String).intern(),
          origoPositioningResponse.serviceType), -2076087887, 2076087889, System.currentTimeMillis().toInt())

      val deviceTrackingIdKey = arrayOfNulls<Any>(1)
      decodeMessage(
          ((ViewConfiguration.getPressedStateDuration() shr 16) + 45060).toChar(),
          View.MeasureSpec.getMode(0) + 16,
          1663 - AndroidCharacter.getMirror('0').code,
          deviceTrackingIdKey)
      SecureStore.dispatch(arrayOf<Any?>((deviceTrackingIdKey[0] as String).intern(),
          origoPositioningResponse.deviceTrackingId), -2076087887, 2076087889, System.currentTimeMillis().toInt())

      val provisioningIdKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (-16755872 - Color.rgb(0, 0, 0)).toChar(),
          16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
          KeyEvent.getModifierMetaStateMask().toByte() + 1632,
          provisioningIdKey)
      SecureStore.dispatch(arrayOf<Any?>((provisioningIdKey[0] as String).intern(),
          origoPositioningResponse.provisioningId), -2076087887, 2076087889, System.currentTimeMillis().toInt())

      val siteIdsKey = arrayOfNulls<Any>(1)
      decodeMessage(
          View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
          View.resolveSizeAndState(0, 0, 0) + 16,
          TextUtils.lastIndexOf("", '0', 0) + 1648,
          siteIdsKey)
      SecureStore.dispatch(arrayOf<Any?>((siteIdsKey[0] as String).intern(),
          origoPositioningResponse.siteIds), 1838152460, -1838152460, System.currentTimeMillis().toInt())

      val deviceTimeDeltaKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (27828 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
          (ViewConfiguration.getScrollBarSize() shr 8) + 16,
          TextUtils.lastIndexOf("", '0') + 1664,
          deviceTimeDeltaKey)
      // Numeric fields go through putLong or putInt and the read event through putString, so
      // readers must fetch each with the matching type.
      SecureStore.putLong((deviceTimeDeltaKey[0] as String).intern(),
          origoPositioningResponse.positioningCredConfig.deviceTimeDelta)

      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val readIntervalKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
          (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
          (ViewConfiguration.getFadingEdgeLength() shr 16) + 1679,
          readIntervalKey)
      SecureStore.putLong((readIntervalKey[0] as String).intern(),
          origoPositioningResponse.positioningCredConfig.positioningRead.interval)

      val complexToFloat = TypedValue.complexToFloat(0)
      val readTypeKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
          TextUtils.indexOf("", '0', 0) + 17,
          1695 - TextUtils.indexOf("", ""),
          readTypeKey)
      SecureStore.dispatch(arrayOf<Any?>((readTypeKey[0] as String).intern(),
          origoPositioningResponse.positioningCredConfig.positioningRead.type), -2076087887, 2076087889, System.currentTimeMillis().toInt())

      val length = PointF.length(0.0f, 0.0f)
      val readEventKey = arrayOfNulls<Any>(1)
      decodeMessage(
          View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
          Gravity.getAbsoluteGravity(0, 0) + 16,
          (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1711,
          readEventKey)
      SecureStore.putString((readEventKey[0] as String).intern(),
          origoPositioningResponse.positioningCredConfig.positioningRead.event)

      val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val syncIntervalKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (View.resolveSize(0, 0) + 55288).toChar(),
          (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
          (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1727,
          syncIntervalKey)
      SecureStore.putLong((syncIntervalKey[0] as String).intern(),
          origoPositioningResponse.positioningCredConfig.positioningSync.interval)

      val scrollFriction = ViewConfiguration.getScrollFriction()
      val retryAttemptKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (Color.rgb(0, 0, 0) + 16838773).toChar(),
          TextUtils.lastIndexOf("", '0', 0) + 17,
          (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1742,
          retryAttemptKey)
      SecureStore.putInt((retryAttemptKey[0] as String).intern(),
          origoPositioningResponse.positioningCredConfig.positioningSync.retryAttempt)

      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      val retryIntervalKey = arrayOfNulls<Any>(1)
      decodeMessage(
          ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
          15 - ExpandableListView.getPackedPositionChild(0L),
          1759 - Color.green(0),
          retryIntervalKey)
      SecureStore.putLong((retryIntervalKey[0] as String).intern(),
          origoPositioningResponse.positioningCredConfig.positioningSync.retryInterval)

      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      val flagKey = arrayOfNulls<Any>(1)
      decodeMessage(
          (15984 - View.combineMeasuredStates(0, 0)).toChar(),
          16 - KeyEvent.getDeadChar(0, 0),
          143 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
          flagKey)
      // The flag is set only after every earlier write has returned. If any write throws, the flag
      // stays unset, so its presence means the whole set was stored.
      SecureStore.setFlag((flagKey[0] as String).intern())
      idleScheduler = slotScheduler + 55
      idleScheduler %= 128
    }
  }

  /**
   * True while the keyguard is showing. The service looked up by the decoded name is cast to
   * KeyguardManager, and another type there throws ClassCastException.
   */
  private val isDeviceLocked: Boolean
    get() {
      val counter = idleScheduler + 11
      slotScheduler = counter % 128
      val decoded = arrayOfNulls<Any>(1)
      if (counter % 2 == 0) {
        decodeMessage(
            (15532 shr TextUtils.getCapsMode("", 0, 1)).toChar(),
            121 / Color.green(0),
            10615 % Color.red(0),
            decoded)
      } else {
        decodeMessage(
            (3716 - TextUtils.getCapsMode("", 0, 0)).toChar(),
            8 - Color.green(0),
            1519 - Color.red(0),
            decoded)
      }
      return (context.getSystemService((decoded[0] as String).intern()) as KeyguardManager).isKeyguardLocked
    }

  /**
   * Stops reader scanning when the dispatcher has just become active with no user present, and the
   * application id differs from the decoded value.
   */
  fun checkAndStopScanning() {
    idleScheduler = slotScheduler + 33
    idleScheduler %= 128
    // The API handler is reset before the dispatcher state is read and updated.
    resetApiHandler()
    // The state is captured before update(). Comparing it with isActive() afterwards tells whether
    // update() switched the dispatcher from inactive to active.
    val wasActive: Boolean = callbackDispatcher.isActive()
    callbackDispatcher.update()
    val applicationId: String = OrigoMobileKeysApi.getInstance().applicationId
    val decoded = arrayOfNulls<Any>(1)
    decodeMessage(
        TextUtils.getTrimmedLength("").toChar(),
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22,
        1466 - TextUtils.getOffsetBefore("", 0),
        decoded)
    // Kotlin != compares string content, so the intern() call does not affect this test.
    if (applicationId != (decoded[0] as String).intern() && !wasActive) {
      idleScheduler = slotScheduler + 119
      idleScheduler %= 128
      // Scanning is stopped only when both hold: update() activated the dispatcher and no user is
      // present.
      if (callbackDispatcher.isActive() && !isUserPresent) {
        val counter = slotScheduler + 121
        idleScheduler = counter % 128
        if (counter % 2 != 0) {
          val origiReaderConnectionController: OrigoReaderConnectionController =
              OrigoMobileKeysApi.getInstance().origiReaderConnectionController
          // A null controller throws NullPointerException here, before stopScanning is reached.
          Objects.requireNonNull(origiReaderConnectionController)
          origiReaderConnectionController.stopScanning()
          val s = 13 / 0
        } else {
          val origiReaderConnectionController: OrigoReaderConnectionController =
              OrigoMobileKeysApi.getInstance().origiReaderConnectionController
          Objects.requireNonNull(origiReaderConnectionController)
          origiReaderConnectionController.stopScanning()
        }
      }
    }
  }
}
