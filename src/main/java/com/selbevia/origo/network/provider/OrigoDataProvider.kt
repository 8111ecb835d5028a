/*
 * Sends enrollment and provisioning requests through the shared network manager. Each HTTP result
 * becomes an error code and, when a body is present, a Gson-parsed object passed to the caller's
 * callback. Public methods either send directly or pack their arguments into an array for the
 * companion's dispatch, which picks a request body from the sum of two integer keys. Every
 * completion lambda calls a private companion handler, so all handlers share the companion's
 * counters, reflection method cache and header builders. Header names and several request fields
 * are built at run time by two string decoders that call helper methods found by reflection and
 * cached by integer id.
 */
package com.selbevia.origo.network.provider

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.lifecycle.DeviceCapabilityChecker
import com.selbevia.origo.ip.errors.OrigoInternalIPApiErrorCodes
import com.selbevia.origo.ip.helper.HelperConfig
import com.selbevia.origo.ip.time.TimeHelper
import com.selbevia.origo.network.NetworkManager
import com.selbevia.origo.network.apiendpoint.ProvisionEndpoint
import com.selbevia.origo.network.apiendpoint.SettingsEndpoint
import com.selbevia.origo.network.apiendpoint.authorized.IngestionEndpoint
import com.selbevia.origo.network.apiendpoint.authorized.PasscodeEndpoint
import com.selbevia.origo.network.apiendpoint.authorized.RedeemEndpoint
import com.selbevia.origo.network.apiendpoint.authorized.ValidateEndpoint
import com.selbevia.origo.network.model.ApiResponse
import com.selbevia.origo.network.model.AppNameResponse
import com.selbevia.origo.network.model.IssuanceResponse
import com.selbevia.origo.network.model.SiteGroup
import com.selbevia.origo.network.model.StatusResponse2
import com.selbevia.origo.provisioning.data.request.Capabilities
import com.selbevia.origo.provisioning.data.request.DeviceProperties
import com.selbevia.origo.provisioning.data.request.IdentityPositioning
import com.selbevia.origo.provisioning.data.request.OrigoSdkProperties
import com.selbevia.origo.provisioning.data.request.PositioningDataRequest
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.wallet.capability.WalletCapabilityChecker
import com.protect.runtime.CharIndexState
import com.protect.runtime.KeyedCharState
import com.protect.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import okhttp3.Response

/**
 * Holds one decoded key per instance; everything else, including request building and response
 * parsing, is static in the companion and receives the instance as an argument.
 */
class OrigoDataProvider {

    /**
     * Receives a mapped error code plus either a parsed body object or, on the failure paths
     * below, the network manager's message passed in the orgId slot.
     */
    interface ResultCallback {
        /**
         * Handlers fill only one of response or orgId: response on a successful parse, orgId with
         * the message when there is no response.
         */
        fun onResponse(code: OrigoMobileKeysApiErrorCode, response: Any? = null, orgId: String = "")
    }


    /**
     * Used only by the passcode flow, where success is also delivered through onError as the
     * no-error code.
     */
    interface ErrorCallback {
        fun onError(code: OrigoMobileKeysApiErrorCode)
    }

    /**
     * Receives the ingestion status outcome as an internal code; a single ingestion check can call
     * it more than once, for example clear-all-data followed by pass-updated.
     */
    interface InternalErrorCallback {
        fun onInternalError(errorCode: OrigoInternalIPApiErrorCodes)
    }

    /**
     * Receives the parsed issuance object, or null when the HTTP code is not 200.
     */
    interface ObjectCallback {
        fun onObject(entity: Any?)
    }

    /**
     * Decoded once per instance and compared with the key stored in the helper config during the
     * ingestion check; a mismatch causes it to be saved and reported as a pass update.
     */
    private val apiKey: String

    /**
     * Runs decodeString with a key built from a constant and a platform call; decodeString writes
     * its result into out[0], and a failure inside it propagates out of the constructor.
     */
    init {
        val key = 37097 - TextUtils.indexOf("", "", 0)
        val out = arrayOfNulls<Any>(1)
        decodeString("", key, out)
        // Interning makes equal decoded strings share one instance; the value is then compared
        // with the stored key by equality.
        apiKey = (out[0] as String).intern()
    }

    /**
     * Sends the settings request for the identifier; the result is delivered asynchronously
     * through onAppNameResult, not by this method's return.
     */
    fun validateAppName(applicationIdentifier: String, callback: ResultCallback) {
        NetworkManager.getInstance().send(SettingsEndpoint(applicationIdentifier)) { code, response, message ->
            onAppNameResult(callback, this, code, response, message)
        }
        val tick = flowCounter + 109
        flowShadow = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Packs the arguments for dispatch; the keys sum to 1, which selects the reader-PSN request
     * sent to the redeem endpoint. The identity hash only fills the noise argument, which does not
     * affect the branch.
     */
    fun fetchReaderPsns(s: String, callback: ResultCallback) {
        dispatch(arrayOf(this, s, callback), 1176151451, -1176151450, System.identityHashCode(this))
    }

    /**
     * The keys sum to 0, so dispatch takes its final branch and sends the validate request,
     * reporting through an ObjectCallback.
     */
    fun fetchIssuance(applicationIdentifier: String, callback: ObjectCallback) {
        dispatch(arrayOf(this, applicationIdentifier, callback), 1016186955, -1016186955, System.identityHashCode(this))
    }

    /**
     * The keys sum to 2, so dispatch builds the full provisioning request from device capabilities
     * and build properties. The argument order (provider, context, identifier, token, callback)
     * must match the casts in that branch.
     */
    fun requestProvisioning(context: Context, applicationIdentifier: String,
          fcmToken: String, callback: ResultCallback) {
        dispatch(arrayOf(this, context, applicationIdentifier, fcmToken, callback), -834976158, 834976160,
                System.identityHashCode(this))
    }

    fun redeemPasscode(
        enrollmentIdentifier: String,
        errorCallback: ErrorCallback,
    ) {
        // Authorization headers are rebuilt for every call; the passcode outcome is reported
        // through notifyPasscodeResult with the status code taken from the body.
        NetworkManager.getInstance()
            .send(PasscodeEndpoint(enrollmentIdentifier, buildAuthHeaders())) { code, response, message ->
                notifyPasscodeResult(this, errorCallback, code, response, message)
            }
        flowShadow = (flowCounter + 5) % 128
    }

    /**
     * Sends the ingestion status request; notifyIngestionResult checks the server date header
     * against the device clock before it reads the body status.
     */
    fun checkIngestionStatus(enrollmentId: String, callback: InternalErrorCallback) {
        NetworkManager.getInstance()
            .send(IngestionEndpoint(enrollmentId, buildAuthHeaders())) { code, response, message ->
                notifyIngestionResult(this, callback, code, response, message)
            }
        flowCounter = (flowShadow + 109) % 128
    }

    /**
     * Shared state for every instance: counters, the name table, decoder seeds, and all response
     * handlers and header builders.
     */
    companion object {

        // Table from which reflective method names are rebuilt.
        private var nameTable: ByteArray? = null
        /**
         * Set together with nameTable by initNameTable during companion initialization.
         */
        private var nameSeed = 0

        /**
         * Companion properties initialize in the order they appear, so this block runs before the
         * counters and seeds declared below are assigned; initNameTable therefore touches only
         * nameTable and nameSeed.
         */
        init {
            initNameTable()
        }

        /**
         * decodeCounter and decodeShadow are advanced mod 128 by the two decoders; like
         * flowCounter and flowShadow they stay in 0..127 after each update.
         */
        private var decodeCounter = 0
        private var decodeShadow = 1
        /**
         * Advanced mod 128 by the request and response methods; their parity decides the checks
         * that follow several of those updates.
         */
        private var flowCounter = 0
        private var flowShadow = 1
        /**
         * Combined by XOR with a fixed constant and applied to each value returned by the
         * reflective call in decodeString.
         */
        private var charXorSeed = -1579354269801305490L
        /**
         * Source table for decryptChars; each entry is mapped through a reflective call before it
         * is used, so the mapped copy, not this array, is indexed.
         */
        private var codePointArray: CharArray? = charArrayOf()
        /**
         * Passed to a reflective call in decryptChars whose Int result is subtracted from every
         * looked-up table character.
         */
        private var tableShiftSeed = 1585975940
        /**
         * Both flags are assigned only here; with useByteInput true, decryptChars takes the byte
         * path, which returns before the index and char paths are reached.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Called from the companion init block; it resets the table and seed and can be called
         * again to do the same.
         */
        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 78
        }

        /**
         * Rebuilds a reflective method name from the name table.
         */
        private fun decodeName(lengthSeed: Short, valueSeed: Short, offsetSeed: Short): String {
            // Builds lengthSeed*3+1 bytes: the first byte is valueSeed+112, and each later byte
            // subtracts the next table entry, starting at index 4-offsetSeed*2. With lengthSeed 0
            // the loop returns after one byte and never reads the table.
            val table = nameTable
            // The offset is incremented before every read, so the first table index read is
            // 3-offsetSeed*2+1.
            var offset = 3 - offsetSeed * 2
            var value = valueSeed + 112
            // last is the final index, so the output has last+1 bytes; for example, lengthSeed 2
            // gives six reads of the table and seven bytes.
            val last = lengthSeed * 3
            val result = ByteArray(last + 1)
            var position: Int
            // Without a table the starting value is lowered by last; both branches start writing
            // at position 0.
            if (table == null) {
                value += -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                offset++
                val next = position + 1
                // The position check runs after each byte is written, so the byte at index last is
                // included before returning.
                if (position == last) {
                    // bytes are widened to chars as unsigned values
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Subtraction happens in Int, and each byte is truncated when it is stored on the
                // next pass.
                value += -table!![offset]
                position = next
            }
        }

        /**
         * Routes to one of the request bodies; the branch is selected by the mixed-arithmetic key.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, complement: Int, noise: Int): Any? {
            // The branch expression is a bitwise-linear form that reduces to selector + complement
            // for every bit combination, so noise cancels out. Example: fetchIssuance passes
            // 1016186955 and -1016186955, giving 0.
            val mixed = (selector.inv() or complement).inv()
            val notComplement = complement.inv()
            val notNoise = noise.inv()
            // Checked bit by bit across all eight combinations of selector, complement and noise,
            // the weighted sum gives exactly one unit per set bit of selector and of complement,
            // with Int overflow wrapping.
            val branch = ((complement or notNoise).inv() or ((noise or notComplement).inv() or mixed)) * 988 +
                    (((selector or notNoise).inv() or (notComplement or selector).inv()) * -1976 +
                            ((noise or mixed) * 988 + (complement * 989 + selector * -1975)))
            val result: Any?
            if (branch != 1) {
                if (branch != 2) {
                    // Expects (provider, identifier, ObjectCallback); a different array shape
                    // fails with a ClassCastException or an index error here.
                    val provider = args[0] as OrigoDataProvider
                    val applicationIdentifier = args[1] as String
                    val callback = args[2] as ObjectCallback
                    NetworkManager.getInstance()
                        .send(ValidateEndpoint(applicationIdentifier, buildAuthHeaders())) { code, response, message ->
                            onIssuanceResult(callback, provider, code, response, message)
                        }
                    flowShadow = (flowCounter + 67) % 128
                } else {
                    // Expects five elements in the order requestProvisioning packs them.
                    val provider = args[0] as OrigoDataProvider
                    val context = args[1] as Context
                    val applicationIdentifier = args[2] as String
                    val fcmToken = args[3] as String
                    val callback = args[4] as ResultCallback
                    // The SDK version string from the API singleton goes into both the request
                    // body and the version header below.
                    val origoVersion = OrigoMobileKeysApi.getInstance().origoVersion
                    val sdkProperties = OrigoSdkProperties(origoVersion)
                    val secondWalletArgs = arrayOfNulls<Any>(1)
                    val firstWalletArgs = arrayOf<Any?>(context)
                    // Capability flags are read synchronously from the context before the request
                    // is built, so they describe the device at call time.
                    val supported = DeviceCapabilityChecker.isSupported(context)
                    val enabled = DeviceCapabilityChecker.isEnabled(context)
                    val walletReady = WalletCapabilityChecker.checkWallet(context)
                    secondWalletArgs[0] = context
                    // Both wallet flags come from the same checker dispatch with identical keys;
                    // they differ only in which argument array is passed, and each holds the same
                    // context.
                    val firstWalletFlag = WalletCapabilityChecker.dispatch(firstWalletArgs, 1233973806, -1233973806,
                            System.currentTimeMillis().toInt()) as Boolean
                    val secondWalletFlag = WalletCapabilityChecker.dispatch(secondWalletArgs, 1233973806, -1233973806,
                            System.currentTimeMillis().toInt()) as Boolean
                    // Argument order matters: supported, enabled, wallet-ready, then the two
                    // dispatch flags.
                    val capabilities = Capabilities(supported, enabled, walletReady, firstWalletFlag, secondWalletFlag)
                    val complexValue = TypedValue.complexToFloat(0)
                    // The decoder key is 9337 adjusted by the sign of a platform float, which
                    // gives -1, 0 or 1.
                    val platformKey = (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) + 9337
                    val platformOut = arrayOfNulls<Any>(1)
                    decodeString("", platformKey, platformOut)
                    val platform = (platformOut[0] as String).intern()
                    val manufacturer = Build.MANUFACTURER
                    val model = Build.MODEL
                    val sdkVersion = Build.VERSION.SDK_INT.toString()
                    // Manufacturer, model and SDK level come from the Build constants; the SDK
                    // level is sent as a decimal string.
                    val deviceProperties = DeviceProperties(capabilities, platform, manufacturer, model, sdkVersion)
                    val firstKey = 8676 - KeyEvent.getModifierMetaStateMask().toByte()
                    val firstOut = arrayOfNulls<Any>(1)
                    decodeString("", firstKey, firstOut)
                    val firstIdentity = (firstOut[0] as String).intern()
                    val secondKey = Color.rgb(0, 0, 0) + 16816715
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeString("", secondKey, secondOut)
                    val secondIdentity = (secondOut[0] as String).intern()
                    // Both identity fields come from decodeString results, each with its own key.
                    val identityPositioning = IdentityPositioning(firstIdentity, secondIdentity)
                    val identity = PositioningDataRequest(applicationIdentifier, fcmToken, sdkProperties,
                            deviceProperties, identityPositioning)
                    val networkManager = NetworkManager.getInstance()
                    // Serialization happens before sending, so the endpoint receives a JSON string
                    // rather than the request object.
                    val positioningDataRequest = serializeRequest(identity)
                    // Provisioning uses only the version header, not the authorization headers
                    // used by the other requests.
                    val headers = buildVersionHeaders()
                    // The provisioning result is handled in onProvisionResult, which treats only
                    // HTTP 201 as success.
                    networkManager.send(ProvisionEndpoint(positioningDataRequest, headers)) { code, response, message ->
                        onProvisionResult(callback, provider, code, response, message)
                    }
                    flowCounter = (flowShadow + 95) % 128
                }
                result = null
            } else {
                // Branch 1 returns null from the helper; the other branches set result to null
                // directly, so dispatch always returns null on these paths.
                result = startReaderPsnsRequest(args)
            }
            return result
        }

        /**
         * Sends the reader-PSN request to the redeem endpoint with authorization headers;
         * onReaderPsnsResult parses the body.
         */
        private fun startReaderPsnsRequest(args: Array<Any?>): Any? {
            val provider = args[0] as OrigoDataProvider
            val applicationIdentifier = args[1] as String
            val callback = args[2] as ResultCallback
            NetworkManager.getInstance()
                .send(RedeemEndpoint(applicationIdentifier, buildAuthHeaders())) { code, response, message ->
                    onReaderPsnsResult(callback, provider, code, response, message)
                }
            val tick = flowCounter + 61
            flowShadow = tick % 128
            if (tick % 2 == 0) {
                71 / 0
            }
            return null
        }

        /**
         * A non-null response is parsed as an app-name body whatever the HTTP code; the error code
         * is mapped from that HTTP code by the app-name mapper.
         */
        private fun onAppNameResult(callback: ResultCallback, provider: OrigoDataProvider, code: Int,
                                    response: Response?, message: String?) {
            val tick = flowShadow + 49
            flowCounter = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            if (response != null) {
                // The mapping comes from the HTTP code alone, so a parsed body can arrive
                // alongside a non-success code.
                val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForIsAppNameValid(code)
                val body = response.body!!.string()
                callback.onResponse(errorCode,
                        GsonBuilder().serializeNulls().create().fromJson(body, AppNameResponse::class.java))
                val check = flowShadow + 125
                flowCounter = check % 128
                if (check % 2 != 0) {
                    8 / 0
                }
                return
            }
            // Without a response the callback gets the mapped code and the network manager's
            // message in orgId, with no body object.
            val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForIsAppNameValid(code)
            callback.onResponse(errorCode, orgId = message!!)
            val check = flowShadow + 85
            flowCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Same pattern as the app-name handler, except the body type is a site group and the error
         * code comes from the reader-PSN mapper.
         */
        private fun onReaderPsnsResult(callback: ResultCallback, provider: OrigoDataProvider, code: Int,
                                       response: Response?, message: String?) {
            flowShadow = (flowCounter + 17) % 128
            if (response != null) {
                val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForReaderPSNs(code)
                val body = response.body!!.string()
                callback.onResponse(errorCode,
                        GsonBuilder().serializeNulls().create().fromJson(body, SiteGroup::class.java))
                flowShadow = (flowCounter + 9) % 128
                return
            }
            val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForReaderPSNs(code)
            callback.onResponse(errorCode, orgId = message!!)
        }

        /**
         * Only HTTP 201 counts as success. A 201 with no response object reaches the final counter
         * update without calling the callback.
         */
        private fun onProvisionResult(callback: ResultCallback, provider: OrigoDataProvider, code: Int,
                                      response: Response?, message: String?) {
            flowCounter = (flowShadow + 91) % 128
            // Any other code, for example 400, sends the mapped code and the message without
            // reading a body.
            if (code == 201) {
                if (response != null) {
                    val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForRedeemIssuanceToken(code)
                    val body = response.body!!.string()
                    callback.onResponse(errorCode,
                            GsonBuilder().serializeNulls().create().fromJson(body, OrigoProvisionResponse::class.java))
                    val tick = flowShadow + 49
                    flowCounter = tick % 128
                    if (tick % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
            } else {
                val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForRedeemIssuanceToken(code)
                callback.onResponse(errorCode, orgId = message!!)
            }
            val tick = flowShadow + 39
            flowCounter = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * A 200 with a body yields the parsed issuance object, and any non-200 code yields null. A
         * 200 with no response object produces no callback.
         */
        private fun onIssuanceResult(callback: ObjectCallback, provider: OrigoDataProvider, code: Int,
                                     response: Response?, message: String?) {
            if (code == 200) {
                val tick = flowShadow + 17
                flowCounter = tick % 128
                if (tick % 2 != 0) {
                    throw NullPointerException()
                }
                if (response != null) {
                    val body = response.body!!.string()
                    callback.onObject(GsonBuilder().serializeNulls().create().fromJson(body, IssuanceResponse::class.java))
                }
            } else {
                callback.onObject(null)
            }
            flowShadow = (flowCounter + 31) % 128
        }

        /**
         * Success is decided by the body's status field, not the HTTP code: status 615 reports the
         * no-error code, and anything else maps the HTTP code.
         */
        private fun notifyPasscodeResult(
                this1: OrigoDataProvider,
                callback: OrigoDataProvider.ErrorCallback, errorCode: Int, response: Response?, orgId: String?) {
            val tick = flowCounter + 27
            flowShadow = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            if (response != null) {
                val body = response.body!!.string()
                // The body is read once here; reading an OkHttp body consumes it, so it is not
                // read again on this path.
                if (GsonBuilder().serializeNulls().create().fromJson(body, StatusResponse2::class.java).statusCode == 615) {
                    flowShadow = (flowCounter + 67) % 128
                    callback.onError(OrigoMobileKeysApiErrorCode.ORIGO_NO_ERROR)
                    val check = flowCounter + 109
                    flowShadow = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
                val code = OrigoMobileKeysApiErrorCode.origoApiErrorCode(errorCode)
                callback.onError(code)
                return
            }
            // With no response, the HTTP code (for example -1 from the network manager) is mapped
            // directly.
            val code = OrigoMobileKeysApiErrorCode.origoApiErrorCode(errorCode)
            callback.onError(code)
        }

        /**
         * Checks the server date header against the device clock first, then reads the body. With
         * HTTP 200, the body status selects the pass outcome; with a non-200 code and a body, no
         * callback is made.
         */
        private fun notifyIngestionResult(this1: OrigoDataProvider, callback: InternalErrorCallback, errorCode: Int,
                                          response: Response?, orgId: String?) {
            // Header pairs are scanned in order; every header whose name matches the decoded name
            // is checked, and the first one out of tolerance ends the method.
            if (response != null) {
                val iterator = response.headers.iterator()
                flowCounter = (flowShadow + 1) % 128
                while (iterator.hasNext()) {
                    val pair = iterator.next()
                    val first = pair.first
                    val headerKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
                    val headerOut = arrayOfNulls<Any>(1)
                    decryptChars(null, headerKey, null, "", headerOut)
                    // The comparison is case sensitive, so a header differing only in letter case
                    // is skipped.
                    if (first.equals((headerOut[0] as String).intern(), ignoreCase = false)) {
                        // Compare the server's date header with the device clock.
                        val timeArgs = arrayOfNulls<Any>(1)
                        val timeHelper = TimeHelper.instance
                        timeArgs[0] = timeHelper
                        // The header value is normalized before parsing with a decoded pattern;
                        // the device time comes from the time helper's dispatch on its singleton.
                        val serverDate = TimeHelper.normalize(pair.second)
                        val patternKey = 127 - TextUtils.indexOf("", "")
                        val patternOut = arrayOfNulls<Any>(1)
                        decryptChars(null, patternKey, null, "", patternOut)
                        val serverTime = timeHelper.parse(serverDate, (patternOut[0] as String).intern())
                        val deviceTime = TimeHelper.dispatch(timeArgs, -393772299, 393772299,
                                System.identityHashCode(timeHelper)) as Long
                        val toleranceKey = 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val toleranceOut = arrayOfNulls<Any>(1)
                        decryptChars(null, toleranceKey, null, "", toleranceOut)
                        // The tolerance is read from the secure store under a decoded key and
                        // defaults to 600000 in the same unit as the two times.
                        val tolerance = SecureStore.readLong((toleranceOut[0] as String).intern(), 600000L)
                        val lowerBound = serverTime - tolerance
                        // The device time is valid when serverTime - tolerance <= deviceTime <=
                        // serverTime + tolerance. Example: server 1000000, tolerance 600000:
                        // device 1500000 passes, device 1700000 fails the upper check.
                        if (deviceTime <= tolerance + serverTime) {
                            val tick = flowCounter + 27
                            flowShadow = tick % 128
                            if (tick % 2 == 0) {
                                throw NullPointerException()
                            }
                            // Inside the window, a false flag is stored and scanning continues
                            // with the next header.
                            if (lowerBound <= deviceTime) {
                                val validKey = 127 - View.getDefaultSize(0, 0)
                                val validOut = arrayOfNulls<Any>(1)
                                decryptChars(null, validKey, null, "", validOut)
                                val validArgs = arrayOf<Any?>((validOut[0] as String).intern(), false)
                                SecureStore.dispatch(validArgs, -147145952, 147145952, System.currentTimeMillis().toInt())
                                // Continuing rather than returning lets a later matching header
                                // still fail the check.
                                continue
                            }
                        }
                        // Outside the window, a true flag is stored before the event is raised, so
                        // a later failed request can report a date-time error from the stored
                        // flag.
                        val invalidKey = 127 - TextUtils.getTrimmedLength("")
                        val invalidOut = arrayOfNulls<Any>(1)
                        decryptChars(null, invalidKey, null, "", invalidOut)
                        val invalidArgs = arrayOf<Any?>((invalidOut[0] as String).intern(), true)
                        SecureStore.dispatch(invalidArgs, -147145952, 147145952, System.currentTimeMillis().toInt())
                        val instance = OrigoMobileKeysApi.getInstance()
                        // The event message is a decoded prefix, the server time, a decoded
                        // separator, then the device time.
                        val builder = StringBuilder(64)
                        val prefixKey = 127 - KeyEvent.getDeadChar(0, 0)
                        val prefixOut = arrayOfNulls<Any>(1)
                        decryptChars(null, prefixKey, null, "", prefixOut)
                        val message = builder.append((prefixOut[0] as String).intern()).append(serverTime)
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        val separatorKey = 34897 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)
                        val separatorOut = arrayOfNulls<Any>(1)
                        decodeString("", separatorKey, separatorOut)
                        instance.handleIPInvalidDateTimeEvent(message.append((separatorOut[0] as String).intern())
                                .append(deviceTime).toString())
                        // Only the date-time error is reported; the body is not read on this path.
                        callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_INVALID_DATE_TIME)
                        return
                    }
                }
                // Reached only when no matching header failed the time check.
                val body = response.body!!.string()
                val result = GsonBuilder().serializeNulls().create().fromJson(body, ApiResponse::class.java)
                // A non-200 code with a body falls through this block and returns without any
                // callback.
                if (errorCode == 200) {
                    val status = result.statusCode
                    // Statuses 607 and 620 continue to the key checks; 615 and 622 report a
                    // revoked pass, and any other status returns without a callback.
                    if (status != 607) {
                        if (status == 615) {
                            callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_REVOKED)
                            return
                        }
                        if (status != 620) {
                            if (status != 622) {
                                return
                            }
                            callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_REVOKED)
                            return
                        }
                    }
                    // Runs before the key comparison, so an empty stored key is reported as
                    // clear-all-data before it is replaced and reported as a pass update.
                    notifyIfIngestionDataCleared(callback)
                    // A changed key is saved first, then reported as a pass update, and this
                    // return skips the 607/620 status checks below.
                    if (this1.apiKey != HelperConfig.readApiKey()) {
                        val tick = flowShadow + 23
                        flowCounter = tick % 128
                        if (tick % 2 != 0) {
                            HelperConfig.saveApiKey(this1.apiKey)
                            callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_UPDATED)
                            throw NullPointerException()
                        }
                        // Saving before the callback means a repeat check with the same key
                        // reaches the status checks instead.
                        HelperConfig.saveApiKey(this1.apiKey)
                        callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_UPDATED)
                        return
                    }
                    // With the stored key unchanged, 607 reports the pass as active and 620 as
                    // updated; these are the only statuses that reach this point.
                    val latestStatus = result.statusCode
                    if (latestStatus != 607) {
                        if (latestStatus == 620) {
                            callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_UPDATED)
                            return
                        }
                    } else {
                        // A 607 reports the pass as active.
                        callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_ACTIVE)
                    }
                    return
                }
            } else {
                // A null response leaves no headers or body, so the outcome depends only on the
                // HTTP code.
                val codes: OrigoInternalIPApiErrorCodes
                // For -1, a stored boolean read through the secure store decides between the
                // date-time error (true) and a network error (false).
                if (errorCode == -1) {
                    val flagKey = View.combineMeasuredStates(0, 0) + 127
                    val flagArgs = arrayOfNulls<Any>(1)
                    val flagOut = arrayOfNulls<Any>(1)
                    decryptChars(null, flagKey, null, "", flagOut)
                    flagArgs[0] = (flagOut[0] as String).intern()
                    if (SecureStore.dispatch(flagArgs, -1885021069, 1885021071, System.currentTimeMillis().toInt()) as Boolean) {
                        val tick = flowCounter + 79
                        flowShadow = tick % 128
                        if (tick % 2 == 0) {
                            throw NullPointerException()
                        }
                        codes = OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_INVALID_DATE_TIME
                    } else {
                        codes = OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_NETWORK_ERROR
                    }
                } else {
                    // Any other code with no response, for example 500, is reported as a server
                    // error.
                    codes = OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_SERVER_ERROR
                }
                callback.onInternalError(codes)
            }
        }

        /**
         * Reports clear-all-data only when the stored key has zero length; a non-empty key
         * produces no callback.
         */
        private fun notifyIfIngestionDataCleared(callback: InternalErrorCallback) {
            flowShadow = (flowCounter + 89) % 128
            // The non-null assertion means a null stored key throws here instead of being treated
            // as empty.
            val storedKey: CharSequence? = HelperConfig.readApiKey()
            val cleared: Int
            if (storedKey!!.length == 0) {
                flowShadow = (flowCounter + 75) % 128
                cleared = 1
            } else {
                cleared = 0
            }
            if (cleared == 1) {
                callback.onInternalError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_CLEAR_ALL_INGESTION_DATA)
            }
        }

        /**
         * Builds three header name/value pairs, all decoded by decryptChars except the first
         * value, which is the application id from the API singleton. Each decoder key is 127
         * adjusted by a platform call.
         */
        private fun buildAuthHeaders(): ArrayList<Pair<String, String>> {
            val headers: ArrayList<Pair<String, String>> = ArrayList()
            val minVolume = AudioTrack.getMinVolume()
            val appIdKey = (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 127
            val appIdOut = arrayOfNulls<Any>(1)
            decryptChars(null, appIdKey, null, "", appIdOut)
            val appIdName = (appIdOut[0] as String).intern()
            val applicationId = OrigoMobileKeysApi.getInstance().applicationId
            // Pair order in the list is the order the headers are added: application id first,
            // then the two decoded pairs.
            headers.add(Pair(appIdName, applicationId))
            val secondNameKey = TextUtils.indexOf("", "", 0) + 127
            val secondNameOut = arrayOfNulls<Any>(1)
            decryptChars(null, secondNameKey, null, "", secondNameOut)
            val secondName = (secondNameOut[0] as String).intern()
            val pointLength = PointF.length(0f, 0f)
            val secondValueKey = (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 127
            val secondValueOut = arrayOfNulls<Any>(1)
            decryptChars(null, secondValueKey, null, "", secondValueOut)
            val secondValue = (secondValueOut[0] as String).intern()
            headers.add(Pair(secondName, secondValue))
            val thirdNameKey = KeyEvent.normalizeMetaState(0) + 127
            val thirdNameOut = arrayOfNulls<Any>(1)
            decryptChars(null, thirdNameKey, null, "", thirdNameOut)
            val thirdName = (thirdNameOut[0] as String).intern()
            val thirdValueKey = 127 - View.resolveSizeAndState(0, 0, 0)
            val thirdValueOut = arrayOfNulls<Any>(1)
            decryptChars(null, thirdValueKey, null, "", thirdValueOut)
            val thirdValue = (thirdValueOut[0] as String).intern()
            headers.add(Pair(thirdName, thirdValue))
            val tick = flowCounter + 21
            flowShadow = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return headers
        }

        /**
         * Returns a single pair whose decoded name is paired with the SDK version string.
         */
        private fun buildVersionHeaders(): ArrayList<Pair<String, String>> {
            val headers: ArrayList<Pair<String, String>> = ArrayList()
            val versionKey = 33580 - KeyEvent.getModifierMetaStateMask().toByte()
            val versionOut = arrayOfNulls<Any>(1)
            decodeString("", versionKey, versionOut)
            val versionName = (versionOut[0] as String).intern()
            val origoVersion = OrigoMobileKeysApi.getInstance().origoVersion
            headers.add(Pair(versionName, origoVersion))
            flowShadow = (flowCounter + 15) % 128
            return headers
        }

        /**
         * Formats provisioning request/properties of the user/device into JSON Format.
         */
        private fun serializeRequest(request: PositioningDataRequest): String {
            // Plain Gson without serializeNulls, so null fields of the request are left out of the
            // JSON.
            val dataRequest = Gson().toJson(request).toString()
            flowShadow = (flowCounter + 37) % 128
            return dataRequest
        }

        /**
         * Decodes an obfuscated string constant into out[0].
         */
        private fun decodeString(source: String?, key: Int, out: Array<Any?>) {
            // A null source becomes a null array, and the size read below then throws before any
            // decoding starts.
            val chars: CharArray? = if (source != null) {
                decodeCounter = (decodeShadow + 15) % 128
                source.toCharArray()
            } else {
                null
            }
            // The shared state carries the key and the current index; the index is advanced only
            // by the reflective call after each step, never by this loop's own code.
            val state = KeyedCharState()
            state.key = key
            val length = chars!!.size
            // The first pass fills values with one Long per input character; the second pass
            // narrows each Long to a Char.
            val values = LongArray(length)
            state.index = 0
            var failure: Throwable? = null
            // Any failed reflective call records the exception and leaves the outer loop, which
            // ends in the rethrow at the bottom.
            outer@ while (true) {
                val index = state.index
                // When the first pass reaches the end, the index is reset and the second pass
                // writes the characters in input order.
                if (index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        val current = state.index
                        if (current >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        // Only the low 16 bits of each Long survive the Int-to-Char narrowing.
                        result[current] = values[current].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val cache = ReflectionCache.methodCache
                            // The Method is resolved once by class index, key and name and then
                            // cached under this id, so later calls skip the lookup.
                            var method = cache[1049858680]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ReflectionCache.loadClass(
                                        20 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                                        (22312 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                        1277 - View.combineMeasuredStates(0, 0)) as Class<*>
                                val zero: Byte = 0
                                // The name comes from decodeName with lengthSeed 0, giving a
                                // one-character method name that takes two Object parameters.
                                method = type.getMethod(decodeName(zero.toShort(), (zero.toInt() or 9).toShort(), zero.toShort()),
                                        Any::class.java, Any::class.java)
                                cache[1049858680] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            break@outer
                        }
                    }
                }
                decodeShadow = (decodeCounter + 87) % 128
                // Each input character's code is passed with the state to a reflective call that
                // returns the encoded Long.
                val symbol = chars[index]
                val cache = ReflectionCache.methodCache
                val encodedValue: Long = try {
                    val args = arrayOf<Any?>(symbol.code, state, state)
                    // This id caches a different Method from the advancing call; it takes an int
                    // and two Objects.
                    var method = cache[3800629]
                    if (method == null) {
                        val classIndex = 27 - Color.blue(0)
                        val classKey = (29743 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(classIndex, classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 996) as Class<*>
                        val tableLength = nameTable!!.size.toByte()
                        method = type.getMethod(decodeName(0, tableLength.toShort(), (tableLength - 4).toByte().toShort()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[3800629] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    failure = t
                    break@outer
                }
                // The XOR mask is charXorSeed combined with a fixed constant, so changing either
                // field changes every decoded character.
                values[index] = encodedValue xor (charXorSeed xor 0x3869ca66c53ccf15L)
                // Advances the state index through the same cached Method as the second pass;
                // without it the first pass would not move forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[1049858680]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(19 - TextUtils.getOffsetBefore("", 0),
                                (22312 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1277) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(decodeName(zero.toShort(), (zero.toInt() or 9).toShort(), zero.toShort()),
                                Any::class.java, Any::class.java)
                        cache[1049858680] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    failure = t
                    break@outer
                }
            }
            // Only the break paths reach here, so failure is set. A reflective call wraps its
            // target's exception, so the cause is rethrown when there is one.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Decodes an obfuscated string constant into out[0] through the shifted code point table.
         */
        private fun decryptChars(source: String?, offset: Int, indices: IntArray?, encoded: String?, out: Array<Any?>) {
            // Encoded bytes drive the byte path; a null encoded string leaves bytes null, and the
            // size read on that path then throws.
            val bytes: ByteArray? = encoded?.toByteArray(charset(""))
            val chars: CharArray? = if (source != null) {
                decodeShadow = (decodeCounter + 29) % 128
                source.toCharArray()
            } else {
                null
            }
            val state = CharIndexState()
            // The table is copied into a new array with every character mapped through a
            // reflective call; the source field is left unchanged.
            var table: CharArray? = codePointArray
            var failure: Throwable? = null
            block@ do {
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    // Each mapped character replaces the one at the same position, so the mapped
                    // table has the same length as the source.
                    for (position in 0 until length) {
                        val current = table[position]
                        val mappedChar: Char = try {
                            val args = arrayOf<Any?>(current.code)
                            val cache = ReflectionCache.methodCache
                            var method = cache[-682636429]
                            if (method == null) {
                                val classIndex = 19 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val classKey = (ExpandableListView.getPackedPositionChild(0L) + 35113).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(classIndex, classKey,
                                        1394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                cache[-682636429] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            failure = t
                            break@block
                        }
                        mapped[position] = mappedChar
                    }
                    table = mapped
                }
                val seed = tableShiftSeed
                // The shift is computed once per call and subtracted from every looked-up
                // character.
                val shift: Int = try {
                    val args = arrayOf<Any?>(seed)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1269009082]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 20,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1101) as Class<*>
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        method = type.getMethod(decodeName(zero.toShort(), three.toShort(), (three - 3).toByte().toShort()),
                                Int::class.javaPrimitiveType)
                        cache[-1269009082] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    failure = t
                    break@block
                }
                // The byte path walks the output forward while reading the input backward:
                // position p reads bytes[length-1-p], so for three bytes position 0 reads bytes[2]
                // and position 2 reads bytes[0].
                if (useByteInput) {
                    state.length = bytes!!.size
                    val result = CharArray(bytes.size)
                    state.index = 0
                    while (true) {
                        // The loop ends only when the reflective call at the bottom advances
                        // state.index to state.length.
                        val position = state.index
                        var length = state.length
                        if (position >= length) {
                            out[0] = String(result)
                            return
                        }
                        decodeCounter = (decodeShadow + 39) % 128
                        // Decrementing the local copy gives length-1, so the read index is
                        // length-1-position; offset is then added to the byte before the table
                        // lookup.
                        length--
                        result[position] = (table!![bytes[length - position] + offset].code - shift).toChar()
                        // Advances the shared state through a Method cached under its own id; a
                        // failure leaves the block and is rethrown at the end.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val cache = ReflectionCache.methodCache
                            var method = cache[1793570052]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        (KeyEvent.normalizeMetaState(0) + 2982).toChar(), Color.green(0) + 1221) as Class<*>
                                val zero: Byte = 0
                                method = type.getMethod(decodeName(zero.toShort(), zero.toShort(), zero.toShort()),
                                        Any::class.java, Any::class.java)
                                cache[1793570052] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            break@block
                        }
                    }
                }
                // The index path runs only when useCharInput is false, with the same reversed read
                // order as the byte path.
                if (!useCharInput) {
                    var position = 0
                    state.length = indices!!.size
                    val result = CharArray(indices.size)
                    while (true) {
                        state.index = position
                        position = state.index
                        var length = state.length
                        if (position >= length) {
                            break
                        }
                        val tick = decodeShadow + 35
                        decodeCounter = tick % 128
                        if (tick % 2 != 0) {
                            result[position] = (table!![indices[(length shl 1) / position] ushr offset].code ushr shift).toChar()
                            position %= 0
                            continue
                        }
                        length--
                        result[position] = (table!![indices[length - position] - offset].code - shift).toChar()
                        position++
                    }
                    out[0] = String(result)
                    return
                }
                // The char path reads the source characters in reverse and subtracts offset, where
                // the byte path adds it.
                decodeShadow = (decodeCounter + 117) % 128
                state.length = chars!!.size
                val result = CharArray(chars.size)
                state.index = 0
                // The parity of decodeShadow plus 105 selects between two lookups on each step;
                // both advance the state through the same cached Method.
                while (true) {
                    val position = state.index
                    var length = state.length
                    if (position >= length) {
                        out[0] = String(result)
                        return
                    }
                    val tick = decodeShadow + 105
                    decodeCounter = tick % 128
                    if (tick % 2 != 0) {
                        result[position] = (table!![chars[length ushr position].code shl offset].code * shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val cache = ReflectionCache.methodCache
                            var method = cache[1793570052]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 19,
                                        (2981 - MotionEvent.axisFromString("")).toChar(),
                                        TextUtils.indexOf("", "", 0, 0) + 1221) as Class<*>
                                val zero: Byte = 0
                                method = type.getMethod(decodeName(zero.toShort(), zero.toShort(), zero.toShort()),
                                        Any::class.java, Any::class.java)
                                cache[1793570052] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            break@block
                        }
                    } else {
                        // Reads chars[length-1-position], subtracts offset, looks up the mapped
                        // table and subtracts the shift.
                        length--
                        result[position] = (table!![chars[length - position].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val cache = ReflectionCache.methodCache
                            var method = cache[1793570052]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                        20 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                                        (2983 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                        1221 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                                val zero: Byte = 0
                                method = type.getMethod(decodeName(zero.toShort(), zero.toShort(), zero.toShort()),
                                        Any::class.java, Any::class.java)
                                cache[1793570052] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            break@block
                        }
                    }
                }
            } while (false)
            // Reached only through a break, so failure is set; the cause is preferred so callers
            // see the reflective target's own exception.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
