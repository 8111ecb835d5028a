/*
 * Runs a single-screen sign-in flow: onCreate fetches the authorization listener from the mobile
 * keys API and builds a Custom Tabs intent whose data URI comes from
 * CreatePassClient.PassConfigHolder. If no installed browser also exposes the service action held
 * in browserAction, it fails at once with BROWSER_APP_NOT_SUPPORTED; otherwise it launches the tab
 * through the AuthIntentContract launcher. A redirect back into the activity arrives in
 * onNewIntent, and its query parameter is stored in SecureStore before the listener hears success.
 * A plain activity result instead schedules a one-second check that reports USER_CANCELLED_LOGIN
 * when intentReceived is still false. attachBaseContext and onCreate each run a reflective
 * verification step, and the lifecycle callbacks and string constants go through companion
 * dispatchers and decoders that share static counters across every instance.
 */
package com.selbevia.origo.sso.browser

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.assaabloy.mobilekeys.api.internal.util.IntegrityCheck
import com.runtime.guard.CipherCursor
import com.runtime.guard.TableCursor
import com.runtime.guard.reflect.ClassResolver
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.internal.OrigoSSOErrorCode
import com.selbevia.origo.api.sds.internal.SdsIntegrityCheck
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.sso.createpass.CreatePassClient
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.sso.response.AuthResponse
import org.slf4j.Logger
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Opens the SSO authorization page in a Custom Tab and reports the outcome to the
 * registered [AuthorizationRequestListener].
 */
internal class Branch2 : ComponentActivity() {

    /**
     * The logger name is produced by decryptString while the instance is being constructed. The
     * companion's init block has already filled the tables that decodeMethodName reads, because
     * companion initialization always completes before any instance exists.
     */
    private val logger: Logger = OrigoLogger.getLoggerFactory().getLogger(run {
        val loggerName = arrayOfNulls<Any>(1)
        decryptString("", 56417 - (ViewConfiguration.getScrollBarSize() shr 8), loggerName)
        (loggerName[0] as String).intern()
    })
    /**
     * Assigned only in onCreate. Null means no listener is registered, and then handleAuthResult
     * and onResultCancelled only log a message and finish instead of reporting.
     */
    private var authListener: AuthorizationRequestListener? = null
    /**
     * Assigned by buildCustomTabIntent during onCreate and read later by getLaunchIntent when the
     * contract builds its Intent. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launchIntent: Intent
    /**
     * Written only in onNewIntent. onResultCancelled reads it one second after the activity result
     * to decide whether to report a user cancellation.
     */
    private var intentReceived = false

    /**
     * Turns the Custom Tab launch into an activity result. createIntent forwards its input but
     * returns the owning activity's launchIntent, and parseResult returns the raw result code as
     * an Int; both route through the companion dispatch.
     */
    class AuthIntentContract(
        private val activity: Branch2
    ) : ActivityResultContract<Intent, Int>() {

        /**
         * The pair -1642331428 and 1642331429 gives dispatch selector 1, which routes to
         * createIntentBridge. The identity hash only fills the third slot.
         */
        override fun createIntent(context: Context, input: Intent): Intent =
            dispatch(arrayOf<Any?>(this, context, input), -1642331428, 1642331429, System.identityHashCode(this)) as Intent

        /**
         * This pair sums to selector 3, so parseResultBridge runs with the result code in args[1].
         * The Intent is carried along but never read.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Int =
            dispatch(arrayOf<Any?>(this, resultCode, intent), -1610807910, 1610807913, resultCode) as Int

        companion object {
            /**
             * Two mod-128 counters shared by every contract instance. Each bridge step sets one
             * counter from the other, and the parity of that sum decides which branch the step
             * takes.
             */
            private var contractCounterA = 0
            private var contractCounterB = 1

            // Picks the handler from the selector arguments.
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
                val notSecond = second.inv()
                val notThird = third.inv()
                // For the argument pairs this class passes, the mixed bitwise expression works out
                // to first + second. For example, 1420653957 and -1420653957 give 0, which falls
                // to createIntentTyped, while 1053356909 and -1053356907 give 2, which selects
                // boxResult.
                val selector = ((first or second or third).inv() or
                        ((first.inv() or notSecond).inv() or (notSecond or notThird).inv())) * 676 +
                        (((notSecond or first).inv() or (notThird or first).inv()) * 676 +
                                ((first or third or notSecond) * -676 + (second * -675 + first * 677)))
                // Any selector other than 1, 2 or 3 lands in createIntentTyped, so an unexpected
                // triple yields the launch intent rather than an error.
                return when (selector) {
                    1 -> createIntentBridge(args)
                    2 -> boxResult(args)
                    3 -> parseResultBridge(args)
                    else -> createIntentTyped(args)
                }
            }

            /**
             * Final step of createIntent. It casts args[0] back to the contract and fetches the
             * activity's launchIntent through Branch2.getLaunchIntent, which also advances the
             * outer flow counters.
             */
            private fun createIntentTyped(args: Array<Any?>): Any? {
                val contract = args[0] as AuthIntentContract
                val current = contractCounterA
                // The xor-plus-shifted-and form equals current + 0x47 (71). Starting from
                // contractCounterA = 0 it gives 71, an odd value, so the branch below is skipped.
                val flow = (current xor 0x47) + ((current and 0x47) shl 1)
                contractCounterB = flow % 128
                val intent = Branch2.getLaunchIntent(contract.activity)
                if (flow % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val counter = contractCounterA
                val low = counter and 3
                // This collapses to (counter and 3) + (counter or 3), which equals counter + 3.
                // The reason is that low - (-x - 1) - 1 is low + x, and (counter xor 3) or low is
                // counter or 3.
                contractCounterB = (low - ((counter xor 3) or low).inv() - 1) % 128
                return intent
            }

            /**
             * Reached from parseResultBridge with selector 2. It unwraps the forwarded result code
             * and returns it boxed, so the cast to Int in parseResult succeeds.
             */
            private fun boxResult(args: Array<Any?>): Any? {
                val value = (args[0] as Number).toInt()
                val counter = contractCounterB
                // Twice (counter or 0x69) minus (counter xor 0x69) equals counter + 0x69. With
                // contractCounterB = 1 this gives 106, which is even, so the value is returned.
                val flow = (((counter xor 0x69) or (counter and 0x69)) shl 1) -
                        ((counter.inv() and 0x69) or (counter and 0x69.inv()))
                contractCounterA = flow % 128
                val parity = flow % 2
                val boxed: Int? = value
                if (parity != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return boxed
            }

            /**
             * Copies only the result code into a one-element array. It then re-enters dispatch
             * with a pair summing to 2, so boxResult does the boxing.
             */
            private fun parseResultBridge(args: Array<Any?>): Any? {
                val forwarded = arrayOfNulls<Any>(1)
                val resultCode = (args[1] as Number).toInt()
                val current = contractCounterA
                val masked = current and 0x5f
                val spread = -(-((current xor 0x5f) or masked))
                // The sum is (current and 0x5f) + (current or 0x5f), which equals current + 95.
                val flow = (masked and spread) + (spread or masked)
                contractCounterB = flow % 128
                val parity = flow % 2
                forwarded[0] = resultCode
                if (parity == 0) {
                    dispatch(forwarded, 1053356909, -1053356907, resultCode)
                    throw NullPointerException()
                }
                // On the odd path the forwarded call supplies the Int that parseResult returns.
                return dispatch(forwarded, 1053356909, -1053356907, resultCode) as Int
            }

            /**
             * Forwards the contract, context and input Intent to dispatch with a pair summing to
             * 0, so createIntentTyped produces the real Intent. The counters are stepped by 0x4d
             * before that call and by 0x43 after it.
             */
            private fun createIntentBridge(args: Array<Any?>): Any? {
                val forwarded = arrayOfNulls<Any>(3)
                val contract = args[0] as AuthIntentContract
                forwarded[0] = contract
                forwarded[1] = args[1] as Context
                val current = contractCounterA
                // Equals current + 77, by the same xor/and identity used in createIntentTyped.
                val flow = (current xor 0x4d) + ((current and 0x4d) shl 1)
                contractCounterB = flow % 128
                val parity = flow % 2
                forwarded[2] = args[2] as Intent
                val identityHash = System.identityHashCode(contract)
                if (parity == 0) {
                    dispatch(forwarded, 1420653957, -1420653957, identityHash)
                    throw NullPointerException()
                }
                val intent = dispatch(forwarded, 1420653957, -1420653957, identityHash)
                val counter = contractCounterB
                val low = counter and 0x43
                // (counter and 0x43) + (counter or 0x43) equals counter + 67. The result seeds
                // contractCounterA for the next bridge call.
                val next = low + ((counter xor 0x43) or low)
                contractCounterA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return intent
            }
        }
    }

    /**
     * Runs before onCreate for each new instance. It obtains a check result either from a stored
     * field or from IntegrityCheck.verify, then passes it, together with the slot-3 code, to the
     * method cached under key 828060271. When the first two slots differ, a mismatch report is
     * sent first.
     */
    public override fun attachBaseContext(newBase: Context) {
        flowCounterB = (flowCounterA + 69) % 128
        super.attachBaseContext(newBase)

        // Runtime integrity check: reuse or recompute the stored result, then report it.
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The class holding the timestamp field is resolved by ClassResolver, and the field name
        // comes from decodeFieldName with offset 1. The same decode is used at the end to write
        // the new timestamp, so both sites must stay in step.
        val stampHolder = ClassResolver.resolve(
            19 - Color.blue(0),
            ((ViewConfiguration.getEdgeSlop() shr 16) + 43309).toChar(),
            276 - zoomTimeout.compareTo(0L)
        ) as Class<*>
        val stampName = arrayOfNulls<Any>(1)
        decodeFieldName(0, 1, 0, stampName)
        // getLong(null) reads a static field. A value of -1 skips reuse and goes straight to
        // recomputation.
        val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
        // The run block yields the check result array. The early return@run path reuses the stored
        // result, while falling through recomputes and stores a fresh one.
        val checkResult: Array<*> = run {
            if (stamp != -1L) {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 53681, clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString("", MotionEvent.axisFromString("") + 32424, clockMethodName)
                // The stored result is reused while the stamp plus this fixed offset is not below
                // the value returned by the reflectively named clock method. Once the clock passes
                // that point, the block recomputes.
                if (stamp + 4611686018427387910L >=
                    (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long)
                ) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val resultHolder = ClassResolver.resolve(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19,
                        (43310 - elapsedRealtime.compareTo(0L)).toChar(),
                        elapsedRealtimeNanos.compareTo(0L) + 274
                    ) as Class<*>
                    val resultName = arrayOfNulls<Any>(1)
                    decodeFieldName(0, 0, 0, resultName)
                    val storedResult = resultHolder.getField(resultName[0] as String).get(null)
                    // The stored result goes to the method cached under 828060271 with the
                    // arguments 1069982586 and 0, and the array it returns becomes checkResult.
                    return@run try {
                        val cache = ClassResolver.methodCache
                        // Method lookups are memoized in ClassResolver.methodCache under fixed
                        // integer keys, and getMethod runs only when the key has no entry. Every
                        // site using key 828060271 expects a static method that takes an Object
                        // array and two ints.
                        var check = cache.get(828060271)
                        if (check == null) {
                            val owner = ClassResolver.resolve(
                                19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (48392 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1432 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            check = owner.getMethod(
                                "", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            cache.put(828060271, check)
                        }
                        (check as Method).invoke(null, storedResult, 1069982586, 0) as Array<*>
                    } catch (t: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, and falling back
                        // to t keeps lookup errors that have no cause.
                        throw t.cause ?: t
                    }
                }
            }
            // Recompute path. The checker class name comes from decryptTableString, and its
            // method, called with this activity, returns the Int checksum.
            val checkerSeed = (10223 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val checkerLength = 15 - android.os.Process.getGidForName("")
            val checkerOffset = 48 - AndroidCharacter.getMirror('0').code
            val checkerClassName = arrayOfNulls<Any>(1)
            decryptTableString(checkerSeed, checkerLength, checkerOffset, checkerClassName)
            val checkerClass = Class.forName((checkerClassName[0] as String).intern())
            val checkerMethodName = arrayOfNulls<Any>(1)
            decryptString("", 17449 - Gravity.getAbsoluteGravity(0, 0), checkerMethodName)
            val checksum = checkerClass.getMethod((checkerMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            // The token comes from a one-int constructor cached under key 1356851911 and is
            // created here with 113266865. onCreate uses the same cache key but passes a different
            // argument.
            val token = try {
                val cache = ClassResolver.methodCache
                var constructor = cache.get(1356851911)
                if (constructor == null) {
                    val complexFloat = TypedValue.complexToFloat(0)
                    constructor = (ClassResolver.resolve(
                        19 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        255 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    cache.put(1356851911, constructor)
                }
                (constructor as Constructor<*>).newInstance(113266865)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The fresh result is written to the same static field the reuse path reads. The clock
            // reading is then stored as the new stamp, so later calls within the window can reuse
            // the result.
            val computed: Array<*> = IntegrityCheck.verify(checksum, token)
            val resultHolder = ClassResolver.resolve(
                19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 43309).toChar(),
                275 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val resultName = arrayOfNulls<Any>(1)
            decodeFieldName(0, 0, 0, resultName)
            resultHolder.getField(resultName[0] as String).set(null, computed)
            val currentTime = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString("", ExpandableListView.getPackedPositionType(0L) + 53681, clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString("", 32423 - View.MeasureSpec.getMode(0), clockMethodName)
                clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while reading the clock becomes a bare RuntimeException, and the
                // original cause is dropped.
                throw RuntimeException()
            }
            val stampTarget = ClassResolver.resolve(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 20,
                (TextUtils.getOffsetBefore("", 0) + 43309).toChar(),
                android.os.Process.getGidForName("") + 276
            ) as Class<*>
            val stampTargetName = arrayOfNulls<Any>(1)
            decodeFieldName(0, 1, 0, stampTargetName)
            stampTarget.getField(stampTargetName[0] as String).set(null, currentTime)
            computed
        }
        // Slots 0 and 1 hold one-element IntArrays. When their first elements are equal, the quiet
        // path runs, which only passes the result on.
        val expected = (checkResult[1] as IntArray)[0]
        val actual = (checkResult[0] as IntArray)[0]
        if (actual == expected) {
            flowCounterB = (flowCounterA + 59) % 128
            // Slot 3 supplies the int code that is handed to the cached method along with the
            // whole array.
            val reportCode = (checkResult[3] as IntArray)[0]
            try {
                val cache = ClassResolver.methodCache
                var check = cache.get(828060271)
                if (check == null) {
                    val owner = ClassResolver.resolve(
                        18 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (48393 - View.MeasureSpec.getMode(0)).toChar(),
                        1432 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    check = owner.getMethod(
                        "", Array<Any>::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    cache.put(828060271, check)
                }
                (check as Method).invoke(null, checkResult, reportCode, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            flowCounterA = (flowCounterB + 121) % 128
            return
        }
        ArrayList<String?>().add(checkResult[2] as String?)
        // The low 32 bits come from expected xor actual, sign-extended by toLong, and the xor then
        // sets the fixed high bits. For expected 5 and actual 3 the low word is 6.
        val mismatch = (expected xor actual).toLong() xor 0x5cc6c69e00000000L
        flowCounterB = (flowCounterA + 51) % 128
        try {
            // The reporter class name is decoded from classNameBytes using the bytes at 39 and 37
            // as parameters, so that array needs at least 40 entries. The reporter method receives
            // the mismatch value and a fixed long.
            val names = classNameBytes!!
            val first = names[39]
            val second = names[37]
            val reporterClassName = arrayOfNulls<Any>(1)
            decodeClassName(first.toInt(), second.toInt(), first.toShort(), reporterClassName)
            val reporterClass = Class.forName(reporterClassName[0] as String)
            val reportMethodName = arrayOfNulls<Any>(1)
            decryptString("", Color.alpha(0) + 15749, reportMethodName)
            val reportMethod = (reportMethodName[0] as String).intern()
            reporterClass.getMethod(reportMethod, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                .invoke(null, mismatch, 1556530844L)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // Even after a mismatch report, the result array still goes to the cached method, so both
        // outcomes end with that call.
        val reportCode = (checkResult[3] as IntArray)[0]
        try {
            val cache = ClassResolver.methodCache
            var check = cache.get(828060271)
            if (check == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val uptimeMillis = SystemClock.uptimeMillis()
                val owner = ClassResolver.resolve(
                    20 - elapsedRealtimeNanos.compareTo(0L),
                    (uptimeMillis.compareTo(0L) + 48392).toChar(),
                    Color.argb(0, 0, 0, 0) + 1432
                ) as Class<*>
                check = owner.getMethod(
                    "", Array<Any>::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                cache.put(828060271, check)
            }
            (check as Method).invoke(null, checkResult, reportCode, 0)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        flowCounterA = (flowCounterB + 89) % 128
    }

    /**
     * Builds launchIntent, then either fails fast or launches the tab. Afterwards it runs the same
     * stored-or-recomputed check as attachBaseContext, this time through SdsIntegrityCheck.verify.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast assumes the API instance's mobileKeys is the SDK implementation; any other type
        // raises ClassCastException here.
        authListener = (OrigoMobileKeysApi.getInstance().mobileKeys as OrigoMobileKeysImpl).getOrigoSSOAuthorizationListener()

        // launchIntent must be assigned before findCustomTabBrowsers and launchBrowser run,
        // because the contract reads it at launch time.
        launchIntent = buildCustomTabIntent()

        // An empty list means no activity that can open the URI also resolves the service action
        // in browserAction.
        if (findCustomTabBrowsers().isEmpty()) {
            // finish is requested before the failure is delivered, so the listener is called while
            // this screen is already closing.
            finish()
            val listener = authListener
            if (listener != null) {
                val flow = flowCounterA + 15
                flowCounterB = flow % 128
                if (flow % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                listener.onAuthorizationFailed(AuthResponse(OrigoSSOErrorCode.BROWSER_APP_NOT_SUPPORTED))
            }
        } else {
            // registerForActivityResult is allowed only before the activity reaches STARTED. That
            // holds here because onCreate has not yet returned.
            launchBrowser()
            flowCounterA = (flowCounterB + 5) % 128
        }

        // Runtime integrity check: reuse or recompute the stored result, then report it.
        val stampHolder = ClassResolver.resolve(
            android.os.Process.getGidForName("") + 20,
            (TextUtils.getOffsetAfter("", 0) + 43309).toChar(),
            275 - (ViewConfiguration.getScrollBarSize() shr 8)
        ) as Class<*>
        val stampName = arrayOfNulls<Any>(1)
        decodeFieldName(0, 1, 0, stampName)
        val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
        val checkResult: Array<*> = run {
            if (stamp != -1L) {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString("", MotionEvent.axisFromString("") + 53682, clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString("", 32423 - TextUtils.indexOf("", ""), clockMethodName)
                // This fixed offset is smaller than the one in attachBaseContext, so for the same
                // stamp this site stops reusing the stored result sooner.
                if (stamp + 4611686018427387756L >=
                    (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long)
                ) {
                    // The parity of flowCounterA + 105 picks between two lookups that differ only
                    // in the last int passed to the cached method: 1 on the even path and 0 on the
                    // odd one.
                    val flow = flowCounterA + 105
                    flowCounterB = flow % 128
                    val cached: Any?
                    if (flow % 2 == 0) {
                        val resultHolder = ClassResolver.resolve(
                            19 - View.combineMeasuredStates(0, 0),
                            (43309 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 275
                        ) as Class<*>
                        val resultName = arrayOfNulls<Any>(1)
                        decodeFieldName(0, 0, 0, resultName)
                        val storedResult = resultHolder.getField(resultName[0] as String).get(null)
                        cached = try {
                            val cache = ClassResolver.methodCache
                            var check = cache.get(828060271)
                            if (check == null) {
                                val owner = ClassResolver.resolve(
                                    android.os.Process.getGidForName("") + 20,
                                    (48393 - View.combineMeasuredStates(0, 0)).toChar(),
                                    View.combineMeasuredStates(0, 0) + 1432
                                ) as Class<*>
                                check = owner.getMethod(
                                    "", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(828060271, check)
                            }
                            (check as Method).invoke(null, storedResult, -409301172, 1)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        val resultHolder = ClassResolver.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 19,
                            (43309 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            275 - Color.blue(0)
                        ) as Class<*>
                        val resultName = arrayOfNulls<Any>(1)
                        decodeFieldName(0, 0, 0, resultName)
                        val storedResult = resultHolder.getField(resultName[0] as String).get(null)
                        cached = try {
                            val cache = ClassResolver.methodCache
                            var check = cache.get(828060271)
                            if (check == null) {
                                val owner = ClassResolver.resolve(
                                    18 - TextUtils.indexOf("", '0', 0, 0),
                                    (48393 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                    1432 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                check = owner.getMethod(
                                    "", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                cache.put(828060271, check)
                            }
                            (check as Method).invoke(null, storedResult, -409301172, 0)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // Either branch's return value is cast to an array, so a non-array return
                    // fails here with ClassCastException.
                    return@run cached as Array<*>
                }
            }
            // Recompute path as in attachBaseContext, but with a different token constructor
            // argument and SdsIntegrityCheck.verify in place of IntegrityCheck.verify.
            val checkerSeed = (10223 - (android.os.Process.myTid() shr 22)).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val checkerLength = 16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val checkerOffset = 1 - elapsedRealtimeNanos.compareTo(0L)
            val checkerClassName = arrayOfNulls<Any>(1)
            decryptTableString(checkerSeed, checkerLength, checkerOffset, checkerClassName)
            val checkerClass = Class.forName((checkerClassName[0] as String).intern())
            val checkerMethodName = arrayOfNulls<Any>(1)
            decryptString("", 17449 - (KeyEvent.getMaxKeyCode() shr 16), checkerMethodName)
            val checksum = checkerClass.getMethod((checkerMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val token = try {
                val cache = ClassResolver.methodCache
                var constructor = cache.get(1356851911)
                if (constructor == null) {
                    constructor = (ClassResolver.resolve(
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 20,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        TextUtils.indexOf("", '0') + 257
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    cache.put(1356851911, constructor)
                }
                (constructor as Constructor<*>).newInstance(-474102766)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val computed: Array<*> = SdsIntegrityCheck.verify(checksum, token)
            val resultHolder = ClassResolver.resolve(
                19 - Color.alpha(0),
                (43309 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                275 - TextUtils.getTrimmedLength("")
            ) as Class<*>
            val resultName = arrayOfNulls<Any>(1)
            decodeFieldName(0, 0, 0, resultName)
            // The new result is stored first and the clock reading second, so the next reuse check
            // within the window can skip this recomputation.
            resultHolder.getField(resultName[0] as String).set(null, computed)
            val currentTime = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString("", 53681 - Color.blue(0), clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString("", 32423 - Drawable.resolveOpacity(0, 0), clockMethodName)
                clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampTarget = ClassResolver.resolve(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19,
                ((ViewConfiguration.getTapTimeout() shr 16) + 43309).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 276
            ) as Class<*>
            val stampTargetName = arrayOfNulls<Any>(1)
            decodeFieldName(0, 1, 0, stampTargetName)
            stampTarget.getField(stampTargetName[0] as String).set(null, currentTime)
            computed
        }
        val expected = (checkResult[1] as IntArray)[0]
        val actual = (checkResult[0] as IntArray)[0]
        // On a match, the parity of flowCounterA + 75 decides whether slot 2 or slot 3 supplies
        // the code. Both paths return right after the call.
        if (actual == expected) {
            val flow = flowCounterA + 75
            flowCounterB = flow % 128
            if (flow % 2 == 0) {
                val reportCode = (checkResult[2] as IntArray)[0]
                try {
                    val cache = ClassResolver.methodCache
                    var check = cache.get(828060271)
                    if (check == null) {
                        val owner = ClassResolver.resolve(
                            Color.blue(0) + 19,
                            (48392 - MotionEvent.axisFromString("")).toChar(),
                            1432 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        check = owner.getMethod(
                            "", Array<Any>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(828060271, check)
                    }
                    (check as Method).invoke(null, checkResult, reportCode, 0)
                    return
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                val reportCode = (checkResult[3] as IntArray)[0]
                try {
                    val cache = ClassResolver.methodCache
                    var check = cache.get(828060271)
                    if (check == null) {
                        val owner = ClassResolver.resolve(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 20,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 48393).toChar(),
                            1431 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        check = owner.getMethod(
                            "", Array<Any>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(828060271, check)
                    }
                    (check as Method).invoke(null, checkResult, reportCode, 0)
                    return
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }
        ArrayList<String?>().add(checkResult[2] as String?)
        // Builds the low word the same way as attachBaseContext, but uses a different high-bit
        // constant and passes a different fixed long to the reporter.
        val mismatch = (expected xor actual).toLong() xor -0x4ee52dc200000000L
        try {
            val names = classNameBytes!!
            val first = names[39]
            val second = names[37]
            val reporterClassName = arrayOfNulls<Any>(1)
            decodeClassName(first.toInt(), second.toInt(), first.toShort(), reporterClassName)
            val reporterClass = Class.forName(reporterClassName[0] as String)
            val reportMethodName = arrayOfNulls<Any>(1)
            decryptString("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15749, reportMethodName)
            val reportMethod = (reportMethodName[0] as String).intern()
            reporterClass.getMethod(reportMethod, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                .invoke(null, mismatch, -1323642308L)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // Even after a mismatch report, the method cached under 828060271 still receives the
        // result with the slot-3 code.
        val reportCode = (checkResult[3] as IntArray)[0]
        try {
            val cache = ClassResolver.methodCache
            var check = cache.get(828060271)
            if (check == null) {
                val owner = ClassResolver.resolve(
                    19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 48393).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 1432
                ) as Class<*>
                check = owner.getMethod(
                    "", Array<Any>::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                cache.put(828060271, check)
            }
            (check as Method).invoke(null, checkResult, reportCode, 0)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    /**
     * Handles the redirect that returns from the Custom Tab. It records the arrival in
     * intentReceived for onResultCancelled and passes the extracted code, or null, to
     * handleAuthResult.
     */
    public override fun onNewIntent(intent: Intent?) {
        // The value intentReceived takes follows the parity of flowCounterA + 101; both branches
        // still call super.onNewIntent.
        val flow = flowCounterA + 101
        flowCounterB = flow % 128
        if (flow % 2 == 0) {
            intentReceived = false
            super.onNewIntent(intent)
        } else {
            intentReceived = true
            super.onNewIntent(intent)
        }

        // A null intent is treated as a missing code, so a registered listener sees UNKNOWN_ERROR.
        if (intent == null) {
            handleAuthResult(null)
            return
        }

        val data = intent.data
        val authCode: String?
        if (data != null) {
            // The parameter name comes from decryptTableString. getQueryParameter returns null
            // when the URI lacks that parameter and throws UnsupportedOperationException for an
            // opaque URI.
            flowCounterB = (flowCounterA + 39) % 128
            val paramSeed = (android.os.Process.myTid() shr 22).toChar()
            val paramLength = TextUtils.lastIndexOf("", '0', 0, 0) + 8
            val paramOffset = 41 - TextUtils.indexOf("", '0', 0, 0)
            val paramName = arrayOfNulls<Any>(1)
            decryptTableString(paramSeed, paramLength, paramOffset, paramName)
            authCode = data.getQueryParameter((paramName[0] as String).intern())
        } else {
            authCode = null
        }
        handleAuthResult(authCode)
    }

    /**
     * Every redirect path ends here. With no listener it logs and finishes. Otherwise a null or
     * blank code fails with UNKNOWN_ERROR, any other code is saved in SecureStore before success
     * is reported, and the activity finishes either way.
     */
    private fun handleAuthResult(authCode: String?) {
        if (authListener == null) {
            val message = arrayOfNulls<Any>(1)
            decryptString("", 8423 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), message)
            logger.debug((message[0] as String).intern())
            finish()
            val flow = flowCounterA + 61
            flowCounterB = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            return
        }

        // isNullOrBlank covers both a missing parameter and one that holds only whitespace.
        if (authCode.isNullOrBlank()) {
            authListener?.onAuthorizationFailed(AuthResponse(OrigoSSOErrorCode.UNKNOWN_ERROR))
        } else {
            val storeKey = arrayOfNulls<Any>(1)
            decryptString("", 8263 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), storeKey)
            // The code is persisted before onAuthorizationSuccess fires, so a listener that reads
            // SecureStore during the callback finds it.
            SecureStore.putString((storeKey[0] as String).intern(), authCode)
            val listener = authListener
            if (listener != null) {
                listener.onAuthorizationSuccess()
                flowCounterB = (flowCounterA + 71) % 128
            }
        }
        // finish follows both outcomes, so the activity does not stay open after reporting.
        finish()
    }

    /**
     * Returns the activities that can open the authorization URI and whose package also exposes
     * the service action in browserAction. onCreate treats an empty result as no supported
     * browser.
     */
    private fun findCustomTabBrowsers(): ArrayList<ResolveInfo> {
        val actionSeed = (TextUtils.lastIndexOf("", '0', 0) + 26434).toChar()
        val actionLength = 26 - View.MeasureSpec.getMode(0)
        val actionOffset = TextUtils.getOffsetBefore("", 0) + 16
        val actionName = arrayOfNulls<Any>(1)
        decryptTableString(actionSeed, actionLength, actionOffset, actionName)
        // The URI is the second element of the Pair returned by
        // CreatePassClient.PassConfigHolder.dispatch. buildCustomTabIntent uses the same source
        // for launchIntent.data.
        val authUri = Uri.parse(
            (CreatePassClient.PassConfigHolder.dispatch(
                arrayOfNulls<Any>(0), 1820814096, -1820814096, System.currentTimeMillis().toInt()
            ) as Pair<*, *>).second as String
        )
        val browserIntent = Intent((actionName[0] as String).intern(), authUri)
        val activities = packageManager.queryIntentActivities(browserIntent, 0)

        val customTabBrowsers = ArrayList<ResolveInfo>()

        for (info in activities) {
            // Each candidate gets a fresh service intent pinned to its own package, so
            // resolveService succeeds only if that package itself offers the service.
            val serviceIntent = Intent(browserAction)
            serviceIntent.setPackage(info.activityInfo.packageName)

            // Only packages with a resolvable service are kept, in the order queryIntentActivities
            // returned them.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                flowCounterB = (flowCounterA + 27) % 128
                customTabBrowsers.add(info)
            }
        }

        val flow = flowCounterA + 39
        flowCounterB = flow % 128
        if (flow % 2 == 0) {
            throw NullPointerException()
        }
        return customTabBrowsers
    }

    /**
     * Builds the Custom Tabs intent with sharing, bookmarks, downloads, instant apps, share
     * identity and background interaction turned off. The title is shown, URL bar hiding is
     * enabled, and the toolbar colour is parsed from a decoded string; the data URI is set on the
     * built Intent afterwards.
     */
    private fun buildCustomTabIntent(): Intent {
        val colorName = arrayOfNulls<Any>(1)
        decryptString("", 54269 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), colorName)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // format it recognises.
        val toolbarColor = Color.parseColor((colorName[0] as String).intern())
        // The initial height is the full display height in pixels, with 0 passed as the resize
        // behaviour argument.
        val builder = CustomTabsIntent.Builder()
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setUrlBarHidingEnabled(true)
            .setBookmarksButtonEnabled(false)
            .setDownloadButtonEnabled(false)
            .setShowTitle(true)
            .setInstantAppsEnabled(false)
            .setBackgroundInteractionEnabled(false)
            .setShareIdentityEnabled(false)
            .setInitialActivityHeightPx(resources.displayMetrics.heightPixels, 0)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(toolbarColor)
                    .build()
            )

        // Assigning the field here as well as returning it means onCreate's later assignment
        // stores the same Intent object again.
        launchIntent = builder.build().intent
        // The URI goes straight onto the built Intent, because the contract launches this Intent
        // directly rather than through CustomTabsIntent.launchUrl.
        launchIntent.data = Uri.parse(
            (CreatePassClient.PassConfigHolder.dispatch(
                arrayOfNulls<Any>(0), 1820814096, -1820814096, System.currentTimeMillis().toInt()
            ) as Pair<*, *>).second as String
        )

        return launchIntent
    }

    /**
     * Registers the contract and launches it at once. The registration is tied to this activity's
     * lifecycle, so this must run during onCreate.
     */
    private fun launchBrowser() {
        // The callback receives the Int from parseResult and hands it to scheduleDelayedCheck.
        val authLauncher = registerForActivityResult(AuthIntentContract(this)) { result ->
            scheduleDelayedCheck(this, result)
        }
        // The input intent is forwarded, but the contract returns launchIntent regardless, so
        // passing a different Intent here would not change what opens.
        authLauncher.launch(launchIntent)
        flowCounterA = (flowCounterB + 17) % 128
    }

    private fun scheduleDelayedCheck(context: Branch2, resultCode: Int?) {
        val prefix = arrayOfNulls<Any>(1)
        decryptString("", (ViewConfiguration.getPressedStateDuration() shr 16) + 32869, prefix)
        // Logs a decoded prefix followed by the result code; a null code is appended as the text
        // null.
        context.logger.debug((prefix[0] as String).intern() + resultCode)

        // Gives a redirect through onNewIntent time to arrive before treating the result as a cancel.
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread one second later against the captured activity, even if that
            // activity has already finished.
            onResultCancelled(context)
        }, 1000L)
        val flow = flowCounterB + 51
        flowCounterA = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reports USER_CANCELLED_LOGIN only when intentReceived is still false. If the redirect was
     * recorded, it reports nothing and leaves finishing to handleAuthResult.
     */
    private fun onResultCancelled(context: Branch2) {
        flowCounterB = (flowCounterA + 85) % 128
        if (!context.intentReceived) {
            val flow = flowCounterB + 27
            flowCounterA = flow % 128
            if (flow % 2 != 0) {
                context.finish()
                throw ArithmeticException("/ by zero")
            }
            context.finish()
            // Without a listener, only a debug message is logged after finishing.
            if (context.authListener == null) {
                val message = arrayOfNulls<Any>(1)
                decryptString("", AndroidCharacter.getMirror('0').code + 38621, message)
                context.logger.debug((message[0] as String).intern())
                return
            }
            context.authListener?.onAuthorizationFailed(AuthResponse(OrigoSSOErrorCode.USER_CANCELLED_LOGIN))
        }
    }

    /**
     * Routed through dispatch with a pair summing to 0, which reaches startDispatched and its
     * super.onStart call. The framework throws SuperNotCalledException if that super call is
     * skipped.
     */
    public override fun onStart() {
        dispatch(arrayOf<Any?>(this), 1948630424, -1948630424, System.identityHashCode(this))
    }

    /**
     * super.onResume runs before the parity check, so the required super call happens on both
     * paths.
     */
    public override fun onResume() {
        val flow = flowCounterB + 25
        flowCounterA = flow % 128
        val parity = flow % 2
        super.onResume()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Service action used by findCustomTabBrowsers. It is decoded once per instance during
     * construction, after logger.
     */
    private val browserAction: String = run {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val actionName = arrayOfNulls<Any>(1)
        decryptString("", 23280 - threadTime.compareTo(-1L), actionName)
        (actionName[0] as String).intern()
    }

    /**
     * This pair sums to 1, so dispatch runs the pause body that calls superOnPause.
     */
    public override fun onPause() {
        dispatch(arrayOf<Any?>(this), -1644185998, 1644185999, System.identityHashCode(this))
    }

    /**
     * Companion code cannot call super on an instance, so these wrappers expose the superclass
     * callbacks to dispatch and startDispatched.
     */
    private fun superOnPause() {
        super.onPause()
    }

    private fun superOnStart() {
        super.onStart()
    }

    /**
     * Static state shared by every instance: the byte tables and keys used by the decoders, and
     * the counters that many methods step in turn.
     */
    companion object {
        /**
         * Filled by the init functions below. decodeMethodName, decodeFieldName and
         * decodeClassName read these tables as running sums of deltas.
         */
        private var fieldNameBytes: ByteArray? = null
        private var fieldNameSeed = 0
        private var classNameBytes: ByteArray? = null
        private var classNameSeed = 0
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        /**
         * The init block sets these to 0 and 1, and every update takes a non-negative sum % 128,
         * so they stay within 0..127.
         */
        private var flowCounterA = 0
        private var flowCounterB = 0
        /**
         * Keys mixed into each decoded value: decryptString uses cipherKey, and decryptTableString
         * uses tableKey while also indexing cipherTable.
         */
        private var cipherKey = 0L
        private var cipherTable = CharArray(0)
        private var tableKey = 0L

        /**
         * Runs once when the class is loaded, before any instance field initializer calls
         * decryptString.
         */
        init {
            initMethodNameBytes()
            decodeCounterA = 0
            decodeCounterB = 1
            initClassNameBytes()
            initFieldNameBytes()
            flowCounterA = 0
            flowCounterB = 1
            cipherKey = 4974660766989809462L
            cipherTable = charArrayOf()
            tableKey = 3540229630008319198L
        }

        @JvmStatic
        fun initFieldNameBytes() {
            fieldNameBytes = byteArrayOf()
            fieldNameSeed = 30
        }

        @JvmStatic
        fun initClassNameBytes() {
            classNameBytes = byteArrayOf()
            classNameSeed = 135
        }

        @JvmStatic
        fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 125
        }

        // Runs the onPause body when the selector arguments resolve to 1, the onStart body otherwise.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val maskA = (first.inv() or second).inv()
            val notSecond = second.inv()
            val maskB = (first or notSecond).inv()
            // For the pairs used here this reduces to first + second. onPause passes -1644185998
            // and 1644185999, giving 1, and onStart passes 1948630424 and -1948630424, giving 0.
            val selector = (maskB or ((notSecond or third.inv()).inv() or maskA)) * 262 +
                    (maskB * -786 + ((maskA or maskB or (notSecond or third).inv()) * 262 +
                            (second * 263 + first * -523)))
            if (selector != 1) {
                return startDispatched(args)
            }
            // Pause path: sets flowCounterA to flowCounterB + 43, calls the superclass onPause,
            // then sets flowCounterB to flowCounterA + 81, all mod 128. It returns null because
            // onPause needs no value.
            val activity = args[0] as Branch2
            flowCounterA = (flowCounterB + 43) % 128
            activity.superOnPause()
            flowCounterB = (flowCounterA + 81) % 128
            return null
        }

        /**
         * Called from createIntentTyped. Besides returning launchIntent, it sets flowCounterA to
         * (flowCounterB + 41) % 128 and flowCounterB to one more; with flowCounterB = 1 the
         * counters become 42 and 43.
         */
        @JvmStatic
        fun getLaunchIntent(activity: Branch2): Intent {
            val flow = (flowCounterB + 41) % 128
            flowCounterA = flow
            val intent = activity.launchIntent
            flowCounterB = (flow + 1) % 128
            return intent
        }

        /**
         * Start path for every selector other than 1. It calls superOnStart before the parity
         * checks, so the framework callback has already run if an exception follows.
         */
        private fun startDispatched(args: Array<Any?>): Any? {
            val activity = args[0] as Branch2
            val flow = flowCounterB + 43
            flowCounterA = flow % 128
            val parity = flow % 2
            activity.superOnStart()
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowCounterA + 105
            flowCounterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Builds a method name from the method name bytes.
        private fun decodeMethodName(start: Short, offset: Int, count: Byte): String {
            // Starts from 121 - offset, writes count * 2 + 1 bytes, and adds the next table delta
            // after each byte, reading from 4 - start * 2 onward. ISO-8859-1 maps each byte to one
            // char, so the string length equals the byte count.
            var value = 121 - offset
            var position = 4 - start * 2
            val bytes = methodNameBytes
            val last = count * 2
            val result = ByteArray(last + 1)
            val index0 = 0
            var index = index0
            // A null table changes only the starting value. If more than one byte is requested,
            // the bytes!! below throws NullPointerException.
            if (bytes == null) {
                val first = position
                position++
                value = last + first
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val delta = bytes!![position]
                position++
                value += delta
            }
        }

        // Builds a field name from the field name bytes.
        private fun decodeFieldName(start: Int, offset: Int, count: Byte, out: Array<Any?>) {
            // Writes its result into out[0] instead of returning it. The result holds 1 - count *
            // 2 bytes, and position is stepped before each read, so the first delta comes from 4 -
            // start * 4.
            val bytes = fieldNameBytes
            var value = 100 - offset
            val doubled = count * 2
            var position = 3 - start * 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            if (bytes == null) {
                value += last
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += bytes!![position]
            }
        }

        // Builds a class name from the class name bytes.
        private fun decodeClassName(count: Int, offset: Int, seed: Short, out: Array<Any?>) {
            // Builds count * 4 + 40 bytes starting from 99 - seed * 4. position starts at offset +
            // 4 and is incremented before each write, so the first delta is read from offset + 5.
            var value = 99 - seed * 4
            val bytes = classNameBytes
            val quad = count * 4
            var position = offset + 4
            val result = ByteArray(quad + 40)
            val last = quad + 39
            var index = 0
            if (bytes == null) {
                value = position + value
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![position]
                index = next
                value = delta + value
            }
        }

        // Decodes the given text with the seed; each character is mixed through reflected helpers.
        private fun decryptString(text: String?, seed: Int, out: Array<Any?>) {
            // text must be non-null: a null argument leaves chars null, and the !! below throws
            // NullPointerException.
            val chars: CharArray?
            if (text != null) {
                chars = text.toCharArray()
                decodeCounterB = (decodeCounterA + 117) % 128
            } else {
                chars = null
            }
            // Each character becomes a long through the method cached under 3800629 and is xored
            // with a key derived from cipherKey. The cursor then advances through the method
            // cached under 1049858680.
            val cursor = CipherCursor()
            cursor.key = seed
            val length = chars!!.size
            val decoded = LongArray(length)
            cursor.index = 0
            // Neither loop changes cursor.index itself, so termination depends on the advance
            // method increasing it.
            while (cursor.index < chars.size) {
                val position = cursor.index
                val flow = decodeCounterA + 109
                decodeCounterB = flow % 128
                // The parity of decodeCounterA + 109 only chooses between two key forms, cipherKey
                // plus a constant or cipherKey xor a constant. The mixing and advance calls are
                // identical on both paths.
                if (flow % 2 == 0) {
                    val current = chars[position]
                    val mixed = try {
                        val cache = ClassResolver.methodCache
                        var mix = cache.get(3800629)
                        if (mix == null) {
                            val owner = ClassResolver.resolve(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                                (29743 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                995 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            mix = owner.getMethod(
                                decodeMethodName(0, 5, 0),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            cache.put(3800629, mix)
                        }
                        (mix as Method).invoke(null, current.code, cursor, cursor) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[position] = mixed xor (cipherKey + 4065002681423154965L)
                    try {
                        val cache = ClassResolver.methodCache
                        var advance = cache.get(1049858680)
                        if (advance == null) {
                            val owner = ClassResolver.resolve(
                                19 - KeyEvent.keyCodeFromString(""),
                                (22312 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 1277
                            ) as Class<*>
                            advance = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            cache.put(1049858680, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    val current = chars[position]
                    val mixed = try {
                        val cache = ClassResolver.methodCache
                        var mix = cache.get(3800629)
                        if (mix == null) {
                            val owner = ClassResolver.resolve(
                                27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (29743 - Color.argb(0, 0, 0, 0)).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 996
                            ) as Class<*>
                            mix = owner.getMethod(
                                decodeMethodName(0, 5, 0),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            cache.put(3800629, mix)
                        }
                        (mix as Method).invoke(null, current.code, cursor, cursor) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[position] = mixed xor (cipherKey xor 0x3869ca66c53ccf15L)
                    try {
                        val cache = ClassResolver.methodCache
                        var advance = cache.get(1049858680)
                        if (advance == null) {
                            val owner = ClassResolver.resolve(
                                android.os.Process.getGidForName("") + 20,
                                (22311 - MotionEvent.axisFromString("")).toChar(),
                                Color.green(0) + 1277
                            ) as Class<*>
                            advance = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            cache.put(1049858680, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            // Second pass: toInt().toChar() keeps the low 16 bits of each long, so any higher bits
            // left by the mixing step are dropped.
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                result[position] = decoded[position].toInt().toChar()
                try {
                    val cache = ClassResolver.methodCache
                    var advance = cache.get(1049858680)
                    if (advance == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ClassResolver.resolve(
                            MotionEvent.axisFromString("") + 20,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22312).toChar(),
                            uptimeMillis.compareTo(0L) + 1276
                        ) as Class<*>
                        advance = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache.put(1049858680, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The String constructor copies the chars, so later changes to result do not affect
            // out[0].
            out[0] = String(result)
        }

        // Decodes a string from the cipher table starting at the offset.
        private fun decryptTableString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Reads length chars of cipherTable starting at offset, so offset + length must not
            // exceed the table size or ArrayIndexOutOfBoundsException is thrown.
            val cursor = TableCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                decodeCounterA = (decodeCounterB + 37) % 128
                val tableChar = cipherTable[offset + position]
                // Each table char first goes through the one-int method cached under -1277208112.
                // That result, the position, tableKey and seed then feed the four-argument method
                // cached under -1943066621.
                val stepValue = try {
                    val cache = ClassResolver.methodCache
                    var step = cache.get(-1277208112)
                    if (step == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ClassResolver.resolve(
                            21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "").toChar(),
                            1140 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        step = owner.getMethod(decodeMethodName(0, 12, 0), Int::class.javaPrimitiveType)
                        cache.put(-1277208112, step)
                    }
                    (step as Method).invoke(null, tableChar.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val index = cursor.index.toLong()
                val key = tableKey
                val mixed = try {
                    val cache = ClassResolver.methodCache
                    var mix = cache.get(-1943066621)
                    if (mix == null) {
                        val mirrorOffset = AndroidCharacter.getMirror('0').code - 29
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ClassResolver.resolve(
                            mirrorOffset,
                            (threadTime.compareTo(-1L) + 2981).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1222
                        ) as Class<*>
                        val name = decodeMethodName(0, 11, 0)
                        mix = owner.getMethod(
                            name,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache.put(-1943066621, mix)
                    }
                    (mix as Method).invoke(null, stepValue, index, key, seed.code) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                decoded[position] = mixed
                // The cursor advances through the method cached under -142090235, the same method
                // the output loop below uses.
                try {
                    val cache = ClassResolver.methodCache
                    var advance = cache.get(-142090235)
                    if (advance == null) {
                        val capsOffset = 19 - TextUtils.getCapsMode("", 0, 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ClassResolver.resolve(
                            capsOffset,
                            (elapsedCpuTime.compareTo(0L) + 2981).toChar(),
                            View.MeasureSpec.getSize(0) + 1221
                        ) as Class<*>
                        advance = owner.getMethod(decodeMethodName(0, 8, 0), Any::class.java, Any::class.java)
                        cache.put(-142090235, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                decodeCounterA = (decodeCounterB + 1) % 128
            }
            // As in decryptString, the final pass keeps only the low 16 bits of each mixed long.
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                result[position] = decoded[position].toInt().toChar()
                try {
                    val cache = ClassResolver.methodCache
                    var advance = cache.get(-142090235)
                    if (advance == null) {
                        val owner = ClassResolver.resolve(
                            19 - TextUtils.getOffsetBefore("", 0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 2982).toChar(),
                            Drawable.resolveOpacity(0, 0) + 1221
                        ) as Class<*>
                        advance = owner.getMethod(decodeMethodName(0, 8, 0), Any::class.java, Any::class.java)
                        cache.put(-142090235, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(result)
        }
    }
}
