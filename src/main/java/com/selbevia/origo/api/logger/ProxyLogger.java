/*
 * Adapts the SLF4J Logger interface onto SecureLogger, keeping one logger name and one LabelHolder
 * per instance. Every public method packs this instance and its arguments into an Object array and
 * calls the static dispatch with two ints whose sum picks a case. That case, inline or in a
 * private helper, unpacks the array by position and forwards the message to SecureLogger with the
 * LabelHolder as first argument, or returns the name or an enabled flag. Each level check without
 * a marker reads SecureLogger.isEnabled through case 21, while each check with a marker answers
 * false. Two static counters, shared by every instance, are advanced by constants modulo 128
 * around the calls, and their parity picks between branches.
 */
package com.selbevia.origo.api.logger;

import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;

import org.conscrypt.OpenSSLProvider$$ExternalSyntheticOutline1;
import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * Holds no per-level state: each Logger method is routed through dispatch. A Marker argument is
 * read into a local in each marker case but never passed on, so marker and plain overloads reach
 * the same SecureLogger calls.
 */
public final class ProxyLogger implements Logger {
    /**
     * Returned unchanged by getName through case 4 (readLoggerName); the constructor sets it and
     * nothing reassigns it.
     */
    private final String loggerName;
    /**
     * Built once from the logger name and passed as the first argument to every SecureLogger call
     * made for this instance.
     */
    private final LabelHolder backend;
    /**
     * Static and shared by all instances, starting at 1. Cases set it from lastSlot plus a
     * constant, modulo 128; for example case 11 ends with nextSlot = (lastSlot + 79) % 128, so
     * lastSlot 0 gives 79.
     */
    private static int nextSlot = 1;
    /**
     * Static partner of nextSlot, starting at 0. Only non-negative values plus positive constants
     * are reduced modulo 128, so both counters stay in 0..127; errorThrowable sets lastSlot =
     * (nextSlot + 121) % 128, so nextSlot 1 gives 122.
     */
    private static int lastSlot = 0;

    /**
     * The same string both becomes the name and builds the backend; the constructor itself does no
     * check on it.
     */
    public ProxyLogger(String str) {
        this.loggerName = str;
        this.backend = new LabelHolder(str);
    }

    /**
     * The pair sums to 21, so readEnabledFlag answers with SecureLogger.isEnabled() boxed as
     * Boolean. The time-based third argument does not change the case, and the empty array is
     * enough because case 21 reads no element.
     */
    private static boolean isLoggingEnabled() {
        return (Boolean) dispatch(new Object[0], 1215584023, -1215584002, (int) System.currentTimeMillis());
    }

    /**
     * Callers must pass the array layout the chosen case casts: element 0 is the ProxyLogger (case
     * 21 reads none), then the Marker if any, then the message, then the arguments or Throwable. A
     * wrong type gives ClassCastException, a too-short array ArrayIndexOutOfBoundsException.
     * Checks return a Boolean, case 4 a String, and logging cases return null.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The complements of i2 and i3 only feed the selector expression below.
        int i4 = ~i2;
        int i5 = ~i3;
        // Returned by case 15, so that marker check answers false.
        boolean defaultResult = false;
        // The selector evaluates to i + i2; i3 does not change the chosen case.
        switch ((~(i | i3) | ~(~i | i5) | ~(i2 | i3)) * 831
                + (~(i4 | i | i3) * -1662 + ((~(i4 | i5) | ~(i | i2 | i3)) * -831 + (i2 * 832 + i * -830)))) {
            // Reached by isErrorEnabled() with no marker. The counter update equals lastSlot =
            // (nextSlot + 71) % 128 because the xor term plus the shifted and term is an addition;
            // nextSlot 1 gives 72.
            case 1:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    int next = nextSlot;
                    int i6 = next & ~0x47 | ~next & 0x47;
                    int i7 = (next & 0x47) << 1;
                    lastSlot = ((i6 & i7) + (i7 | i6)) % 128;
                    // Answers with the shared flag through case 21, so error, warn, info, debug
                    // and trace all report the same enabled state.
                    Boolean enabled = (Boolean) dispatch(new Object[0], 1215584023, -1215584002, (int) System.currentTimeMillis());
                    enabled.booleanValue();
                    int next2 = nextSlot;
                    // xor plus shifted and again adds, giving lastSlot = (nextSlot + 93) % 128.
                    lastSlot = ((next2 ^ 0x5d) + ((next2 & 0x5d) << 1)) % 128;
                    return enabled;
                }
            // Reached by warn(String, Object...) because its pair sums to 2.
            case 2:
                return warnArgs(objArr);
            // Reached by info(Marker, String, Object). The parity of nextSlot + 59 picks the
            // branch.
            case 3:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Object obj = objArr[3];
                    int next = nextSlot;
                    int i6 = (next ^ 0x3b) + ((next & 0x3b) << 1);
                    lastSlot = i6 % 128;
                    if (i6 % 2 != 0) {
                        LabelHolder backend = proxyLogger.backend;
                        Object[] objArr2 = new Object[0];
                        objArr2[1] = obj;
                        SecureLogger.info(backend, str, objArr2);
                        break;
                    }
                    // Passes the single argument straight to SecureLogger.info; the marker read
                    // above is not forwarded.
                    SecureLogger.info(proxyLogger.backend, str, obj);
                    break;
                }
            // Reached by getName(), pair sum 4.
            case 4:
                return readLoggerName(objArr);
            // Reached by isErrorEnabled(Marker). It answers false without consulting
            // SecureLogger.isEnabled or the marker.
            case 5:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    int last = lastSlot;
                    // -2 - ~x equals x - 1 and the inner sum is lastSlot + 62, so nextSlot =
                    // (lastSlot + 61) % 128; lastSlot 0 gives 61.
                    nextSlot = (-2 - ~((last & 0x3e) + (last | 0x3e))) % 128;
                    return Boolean.FALSE;
                }
            // Reached by debug(Marker, String, Object), pair sum 6.
            case 6:
                return debugMarkerArg(objArr);
            // Reached by trace(Marker, String), pair sum 7.
            case 7:
                return traceMarker(objArr);
            // Reached by trace(Marker, String, Object...), pair sum 8.
            case 8:
                return traceMarkerArgs(objArr);
            // Reached by isWarnEnabled(Marker), pair sum 9.
            case 9:
                return checkWarnEnabledMarker(objArr);
            // Reached by error(String, Object). The argument is wrapped in a one-element array
            // and, like each error overload except the Throwable ones, goes through
            // SecureLogger.dispatch with the pair -1677966988 and 1677966989.
            case 10:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object obj = objArr[2];
                    int last = lastSlot;
                    int i6 = (last ^ 3) + ((last & 3) << 1);
                    // nextSlot = (lastSlot + 3) % 128; both branches below make the same call, so
                    // the parity does not change what is logged.
                    nextSlot = i6 % 128;
                    if (i6 % 2 == 0) {
                        SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, new Object[]{obj}}, -1677966988, 1677966989,
                                (int) System.currentTimeMillis());
                    } else {
                        SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, new Object[]{obj}}, -1677966988, 1677966989,
                                (int) System.currentTimeMillis());
                    }
                    int next = nextSlot;
                    int i7 = next & 0x73;
                    int i8 = -(-(next ^ 0x73 | i7));
                    // i8 equals nextSlot | 0x73, and twice the or minus the xor is a sum, so
                    // lastSlot = (nextSlot + 115) % 128.
                    lastSlot = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                    break;
                }
            // Reached by trace(String), pair sum 11.
            case 11:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    int last = lastSlot;
                    int i6 = (last ^ 0x75 | last & 0x75) << 1;
                    int i7 = -(~last & 0x75 | last & ~0x75);
                    nextSlot = ((i6 & i7) + (i7 | i6)) % 128;
                    // Forwards the message with no argument array; the counter is first set to
                    // lastSlot + 117 modulo 128.
                    SecureLogger.trace(proxyLogger.backend, str);
                    nextSlot = (lastSlot + 79) % 128;
                    break;
                }
            // Reached by warn(Marker, String), pair sum 12.
            case 12:
                return warnMarker(objArr);
            // Reached by debug(String, Object, Object), pair sum 13.
            case 13:
                return debugTwoArgs(objArr);
            // Reached by isWarnEnabled() with no marker, pair sum 14.
            case 14:
                return checkWarnEnabled(objArr);
            // Case 15 handles isDebugEnabled(Marker) and consults neither the flag nor the marker.
            // The bit steps reduce to nextSlot + 0x2d, and like the other marker checks it
            // answers false.
            case 15:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    int next = nextSlot;
                    int i6 = next & 0x2d;
                    int i7 = i6 - ~-(-(next ^ 0x2d | i6)) - 1;
                    int i8 = i7 % 128;
                    lastSlot = i8;
                    boolean result = defaultResult;
                    int i9 = i8 & 0x1f;
                    // i9 plus the or term is and plus or of lastSlot and 0x1f, so nextSlot =
                    // (lastSlot + 31) % 128.
                    nextSlot = (i9 + (i8 ^ 0x1f | i9)) % 128;
                    return result;
                }
            // Reached by isInfoEnabled(Marker), pair sum 16.
            case 16:
                return checkInfoEnabledMarker(objArr);
            // Reached by error(Marker, String). The third element is an empty Object array, so
            // SecureLogger.dispatch always receives an argument array even when the caller gave
            // none.
            case 17:
                {
                    Object[] objArr2 = new Object[3];
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    int next = nextSlot;
                    int i6 = next ^ 7;
                    int i7 = (next & 7) << 1;
                    // xor plus shifted and equals addition: lastSlot = (nextSlot + 7) % 128.
                    lastSlot = ((i6 & i7) + (i7 | i6)) % 128;
                    objArr2[0] = proxyLogger.backend;
                    objArr2[1] = str;
                    objArr2[2] = new Object[0];
                    SecureLogger.dispatch(objArr2, -1677966988, 1677966989, (int) System.currentTimeMillis());
                    int last = lastSlot;
                    int i8 = last & 1;
                    int i9 = last | 1;
                    // Twice (lastSlot | 1) minus (lastSlot ^ 1) is lastSlot + 1, so nextSlot =
                    // (lastSlot + 1) % 128.
                    nextSlot = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                    break;
                }
            // Reached by trace(Marker, String, Throwable), pair sum 18.
            case 18:
                return traceMarkerThrowable(objArr);
            // Reached by error(String, Throwable), pair sum 19.
            case 19:
                return errorThrowable(objArr);
            // Reached by debug(Marker, String, Throwable). It forwards through
            // SecureLogger.dispatch with the pair -2000394857 and 2000394859, the same call
            // debugThrowable makes, so both debug-with-Throwable overloads end in one place.
            case 20:
                {
                    Object[] objArr2 = new Object[3];
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Throwable th = (Throwable) objArr[3];
                    int next = nextSlot;
                    int i6 = next ^ 0x57;
                    int i7 = (next & 0x57) << 1;
                    // lastSlot = (nextSlot + 87) % 128, then nextSlot = (lastSlot + 13) % 128.
                    lastSlot = ((i6 & i7) + (i7 | i6)) % 128;
                    objArr2[0] = proxyLogger.backend;
                    objArr2[1] = str;
                    objArr2[2] = th;
                    SecureLogger.dispatch(objArr2, -2000394857, 2000394859, (int) System.currentTimeMillis());
                    nextSlot = (lastSlot + 13) % 128;
                    break;
                }
            // Reached by the internal enabled-flag calls, pair sum 21.
            case 21:
                return readEnabledFlag(objArr);
            // Reached by isTraceEnabled() with no marker, pair sum 22.
            case 22:
                return checkTraceEnabled(objArr);
            // Reached by warn(String, Object). The xor-plus-shifted-and sum minus 1 makes the
            // parity test use nextSlot + 97.
            case 23:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object obj = objArr[2];
                    int next = nextSlot;
                    int i6 = (next ^ 0x62) + ((next & 0x62) << 1) - 1;
                    lastSlot = i6 % 128;
                    if (i6 % 2 != 0) {
                        LabelHolder backend = proxyLogger.backend;
                        Object[] objArr2 = new Object[0];
                        objArr2[1] = obj;
                        SecureLogger.warn(backend, str, objArr2);
                        break;
                    }
                    // Passes the single argument directly to SecureLogger.warn.
                    SecureLogger.warn(proxyLogger.backend, str, obj);
                    break;
                }
            // Reached by trace(Marker, String, Object). The parity of nextSlot + 45 picks a
            // branch, but both branches make the same SecureLogger.trace call, so output never
            // depends on it.
            case 24:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Object obj = objArr[3];
                    int next = nextSlot;
                    int i6 = next ^ 0x2d;
                    int i7 = -(-((next & 0x2d) << 1));
                    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                    lastSlot = i8 % 128;
                    if (i8 % 2 != 0) {
                        SecureLogger.trace(proxyLogger.backend, str, obj);
                        break;
                    }
                    SecureLogger.trace(proxyLogger.backend, str, obj);
                    break;
                }
            // Reached by warn(Marker, String, Object...), pair sum 25.
            case 25:
                return warnMarkerArgs(objArr);
            // Reached by warn(Marker, String, Throwable), pair sum 26.
            case 26:
                return warnMarkerThrowable(objArr);
            // Reached by error(Marker, String, Object...), pair sum 27.
            case 27:
                return errorMarkerArgs(objArr);
            // Reached by warn(String, Throwable), pair sum 28.
            case 28:
                return warnThrowable(objArr);
            // Reached by info(String), pair sum 29.
            case 29:
                return infoMessage(objArr);
            // Reached by error(Marker, String, Object, Object). Unlike most cases it leaves both
            // counters untouched and branches on two values derived from this instance's identity
            // hash, which stays fixed for the object's lifetime.
            case 30:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Object obj = objArr[3];
                    Object obj2 = objArr[4];
                    // Every step from here to the comparison is bitwise and integer arithmetic on
                    // the hash and fixed constants, with int overflow wrapping silently.
                    int hash = System.identityHashCode(proxyLogger);
                    int i6 = ~hash;
                    int i7 = 0x44593015 ^ i6;
                    int i8 = i6 & 0x44593015;
                    int i9 = i8 & i7 | i7 ^ i8;
                    int i10 = (i9 | ~i9) & ~i9;
                    int i11 = ~i10 & 0xf8b405ec | i10 & 0x74bfa13;
                    int i12 = i10 & 0xf8b405ec;
                    int i13 = i12 & i11 | i11 ^ i12;
                    int i14 = 0xbba6cfea & hash;
                    int i15 = ~i14 & (0xbba6cfea | hash);
                    int i16 = ~(i15 & i14 | i15 ^ i14);
                    int i17 = (i16 & i13 | (~i16 & i13 | ~i13 & i16)) * -564 + 454158249;
                    int i18 = ~hash;
                    int i19 = 0xfbb6cfee & i18 | hash & 0x4493011;
                    int i20 = hash & 0xfbb6cfee;
                    int i21 = ~(i20 & i19 | i19 ^ i20) * 1128;
                    int i22 = (i17 | i21) << 1;
                    int i23 = -(i21 ^ i17);
                    int i24 = ~i18 & 0xf8b405ec | i18 & 0x74bfa13;
                    int i25 = i18 & 0xf8b405ec;
                    int i26 = ~(i24 & i25 | i24 ^ i25);
                    int i27 = 0xbfeffffb & i26 | ~i26 & 0x40100004;
                    int i28 = i26 & 0x40100004;
                    int i29 = (i22 ^ i23) + ((i23 & i22) << 1) - ~((i28 & i27 | i27 ^ i28) * 564) - 1;
                    int hash2 = System.identityHashCode(proxyLogger);
                    int i30 = ~hash2;
                    int i31 = 0x8f49957 ^ hash2;
                    int i32 = ~hash2;
                    int i33 = 0x8f49957 & hash2;
                    int i34 = (~(~i30 & 0x2431013b | i30 & 0xdbcefec4 | 0x2431013b & i30) | ~(i31 ^ i33 | i31 & i33))
                            * 210;
                    int i35 = 0xfa3b47d4 | i34;
                    int i36 = (i35 << 1) - (~(i34 & 0xfa3b47d4) & i35);
                    int i37 = i30 & (i32 | hash2) | 0x8f49957;
                    int i38 = i37 ^ 0xdbcefec4;
                    int i39 = i37 & 0xdbcefec4;
                    int i40 = ~(i39 & i38 | i38 ^ i39);
                    int i41 = i32 & 0xf73b67bb | 0x8c49844 & hash2;
                    int i42 = hash2 & 0xf73b67bb;
                    int i43 = ~(i42 & i41 | i41 ^ i42);
                    int i44 = i40 & i43;
                    int i45 = (i43 | i40) & ~i44;
                    int i46 = -(-((i45 & i44 | i45 ^ i44) * 210));
                    int i47 = i36 & i46;
                    int i48 = (i36 | i46) & ~i47;
                    int i49 = -(-(i47 << 1));
                    // Whichever way this goes, the backend, message and an argument array starting
                    // with obj and obj2 are handed to SecureLogger.dispatch with the error pair.
                    if (i29 > ((i48 | i49) << 1) - (i48 ^ i49)) {
                        Object[] objArr2 = new Object[3];
                        objArr2[0] = proxyLogger.backend;
                        objArr2[1] = str;
                        Object[] objArr3 = new Object[3];
                        objArr3[0] = obj;
                        objArr3[1] = obj2;
                        objArr2[2] = objArr3;
                        SecureLogger.dispatch(objArr2, -1677966988, 1677966989, (int) System.currentTimeMillis());
                        break;
                    }
                    // Passes exactly the two caller arguments in a two-element array.
                    SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, new Object[]{obj, obj2}}, -1677966988, 1677966989,
                            (int) System.currentTimeMillis());
                    break;
                }
            // Reached by warn(String). nextSlot = (lastSlot + 73) % 128 because twice the or plus
            // the negated xor is a sum.
            case 31:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    int last = lastSlot;
                    int i6 = (last ^ 0x49 | last & 0x49) << 1;
                    int i7 = -(~last & 0x49 | last & ~0x49);
                    nextSlot = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                    // Forwards the message alone; afterwards nextSlot becomes (lastSlot + 5) %
                    // 128, since and plus or equals the sum.
                    SecureLogger.warn(proxyLogger.backend, str);
                    int last2 = lastSlot;
                    int i8 = last2 & 5;
                    int i9 = -(-(last2 | 5));
                    nextSlot = ((i8 & i9) + (i9 | i8)) % 128;
                    break;
                }
            // Reached by error(Marker, String, Throwable), pair sum 32.
            case 32:
                return errorMarkerThrowable(objArr);
            // Reached by debug(String, Object), pair sum 33.
            case 33:
                return debugArg(objArr);
            // Reached by debug(Marker, String, Object...), pair sum 34.
            case 34:
                return debugMarkerArgs(objArr);
            // Reached by isDebugEnabled() with no marker, pair sum 35.
            case 35:
                return checkDebugEnabled(objArr);
            // Reached by warn(Marker, String, Object), pair sum 36.
            case 36:
                return warnMarkerArg(objArr);
            // Reached by trace(String, Object, Object). The branch follows the parity of nextSlot
            // + 81, which is also stored into lastSlot.
            case 37:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object obj = objArr[2];
                    Object obj2 = objArr[3];
                    int next = nextSlot;
                    int i6 = next & 0x51;
                    int i7 = ((next | 0x51) & ~i6) + (i6 << 1);
                    lastSlot = i7 % 128;
                    if (i7 % 2 != 0) {
                        LabelHolder backend = proxyLogger.backend;
                        Object[] objArr2 = new Object[5];
                        objArr2[0] = obj;
                        objArr2[1] = obj2;
                        SecureLogger.trace(backend, str, objArr2);
                        break;
                    }
                    // Forwards both arguments to the two-argument SecureLogger.trace overload.
                    SecureLogger.trace(proxyLogger.backend, str, obj, obj2);
                    break;
                }
            // Reached by trace(Marker, String, Object, Object), pair sum 38.
            case 38:
                return traceMarkerTwoArgs(objArr);
            // Reached by error(Marker, String, Object). The single argument is wrapped in a
            // one-element array for SecureLogger.dispatch, and nextSlot first becomes (lastSlot +
            // 115) % 128.
            case 39:
                {
                    Object[] objArr2 = new Object[3];
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Object[] objArr3 = {objArr[3]};
                    nextSlot = (lastSlot + 115) % 128;
                    objArr2[0] = proxyLogger.backend;
                    objArr2[1] = str;
                    objArr2[2] = objArr3;
                    SecureLogger.dispatch(objArr2, -1677966988, 1677966989, (int) System.currentTimeMillis());
                    int last = lastSlot;
                    nextSlot = Fragment$$ExternalSyntheticOutline0.m$1(last ^ 0x2d, ~-(-((last & 0x2d) << 1)), 1, 128);
                    break;
                }
            // Reached by info(Marker, String, Object, Object), pair sum 40.
            case 40:
                return infoMarkerTwoArgs(objArr);
            // Reached by trace(String, Throwable), pair sum 41.
            case 41:
                return traceThrowable(objArr);
            // Reached by warn(String, Object, Object). lastSlot = (nextSlot + 31) % 128 and its
            // parity picks the branch.
            case 42:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object obj = objArr[2];
                    Object obj2 = objArr[3];
                    int i6 = nextSlot + 31;
                    lastSlot = i6 % 128;
                    if (i6 % 2 != 0) {
                        LabelHolder backend = proxyLogger.backend;
                        Object[] objArr2 = new Object[5];
                        objArr2[0] = obj;
                        objArr2[1] = obj2;
                        SecureLogger.warn(backend, str, objArr2);
                        break;
                    }
                    // Forwards both arguments to the two-argument SecureLogger.warn overload.
                    SecureLogger.warn(proxyLogger.backend, str, obj, obj2);
                    break;
                }
            // Reached by debug(Marker, String), pair sum 43.
            case 43:
                return debugMarker(objArr);
            // Reached by info(Marker, String, Throwable). The counter step works out to nextSlot =
            // (lastSlot + 67) % 128.
            case 44:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Throwable th = (Throwable) objArr[3];
                    int last = lastSlot;
                    int i6 = (last ^ 0x43 | last & 0x43) << 1;
                    int i7 = -(~last & 0x43 | last & ~0x43);
                    nextSlot = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                    // The Throwable goes straight to SecureLogger.info; the marker is dropped.
                    SecureLogger.info(proxyLogger.backend, str, th);
                    int last2 = lastSlot;
                    nextSlot = OpenSSLProvider$$ExternalSyntheticOutline1.m(last2 ^ 2, (last2 & 2) << 1, 1, 128);
                    break;
                }
            // Reached by info(Marker, String). The and term plus the or term is lastSlot + 71, and
            // its parity picks the branch.
            case 45:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    int last = lastSlot;
                    int i6 = last & 0x47;
                    int i7 = i6 + (0x47 ^ last | i6);
                    nextSlot = i7 % 128;
                    if (i7 % 2 == 0) {
                        SecureLogger.info(proxyLogger.backend, str, new Object[1]);
                        break;
                    }
                    // Forwards the message with no arguments.
                    SecureLogger.info(proxyLogger.backend, str);
                    break;
                }
            // Reached by info(String, Object, Object). Both arguments are packed into a
            // two-element array for the varargs SecureLogger.info overload.
            case 46:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object[] objArr2 = {objArr[2], objArr[3]};
                    int last = lastSlot;
                    nextSlot = OpenSSLProvider$$ExternalSyntheticOutline1.m(last ^ 0x36, (last & 0x36) << 1, 1, 128);
                    SecureLogger.info(proxyLogger.backend, str, objArr2);
                    int last2 = lastSlot;
                    // and plus or adds: nextSlot = (lastSlot + 43) % 128.
                    nextSlot = ((last2 & 0x2b) + (last2 | 0x2b)) % 128;
                    break;
                }
            // Reached by debug(Marker, String, Object, Object). The parity of lastSlot + 113 picks
            // a branch, but both make the same two-argument SecureLogger.debug call.
            case 47:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Object obj = objArr[3];
                    Object obj2 = objArr[4];
                    int last = lastSlot;
                    int i6 = last ^ 0x71;
                    int i7 = ((last & 0x71 | i6) << 1) - i6;
                    nextSlot = i7 % 128;
                    if (i7 % 2 == 0) {
                        SecureLogger.debug(proxyLogger.backend, str, obj, obj2);
                        break;
                    }
                    SecureLogger.debug(proxyLogger.backend, str, obj, obj2);
                    break;
                }
            // Reached by isTraceEnabled(Marker), pair sum 48.
            case 48:
                return checkTraceEnabledMarker(objArr);
            // Reached by error(String, Object...), pair sum 49.
            case 49:
                return errorArgs(objArr);
            // Reached by info(String, Throwable), pair sum 50.
            case 50:
                return infoThrowable(objArr);
            // Reached by trace(String, Object...). The caller's array is passed on as given rather
            // than copied here, and lastSlot first becomes (nextSlot + 45) % 128.
            case 51:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object[] objArr2 = (Object[]) objArr[2];
                    int next = nextSlot;
                    int i6 = next & 0x2d;
                    int i7 = (next | 0x2d) & ~i6;
                    int i8 = i6 << 1;
                    lastSlot = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
                    SecureLogger.trace(proxyLogger.backend, str, objArr2);
                    int next2 = nextSlot;
                    int i9 = next2 & 0x4f;
                    lastSlot = Fragment$$ExternalSyntheticOutline0.m$1(i9, ~(next2 ^ 0x4f | i9), 1, 128);
                    break;
                }
            // Reached by debug(String, Throwable), pair sum 52.
            case 52:
                return debugThrowable(objArr);
            // Reached by error(String, Object, Object). Both arguments go to SecureLogger.dispatch
            // in a two-element array with the error pair.
            case 53:
                {
                    Object[] objArr2 = new Object[3];
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object[] objArr3 = {objArr[2], objArr[3]};
                    System.identityHashCode(proxyLogger);
                    System.identityHashCode(proxyLogger);
                    objArr2[0] = proxyLogger.backend;
                    objArr2[1] = str;
                    objArr2[2] = objArr3;
                    SecureLogger.dispatch(objArr2, -1677966988, 1677966989, (int) System.currentTimeMillis());
                    int last = lastSlot;
                    // Twice the or minus the xor adds, so nextSlot = (lastSlot + 43) % 128.
                    nextSlot = (((last ^ 0x2b | last & 0x2b) << 1) - (~last & 0x2b | last & ~0x2b)) % 128;
                    break;
                }
            // Reached by isInfoEnabled() with no marker, pair sum 54.
            case 54:
                return checkInfoEnabled(objArr);
            // Reached by info(String, Object...). The caller's varargs array goes straight to
            // SecureLogger.info after lastSlot becomes (nextSlot + 39) % 128.
            case 55:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object[] objArr2 = (Object[]) objArr[2];
                    int next = nextSlot;
                    int i6 = next & 0x27;
                    int i7 = (next ^ 0x27 | i6) << 1;
                    int i8 = -((next | 0x27) & ~i6);
                    lastSlot = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                    SecureLogger.info(proxyLogger.backend, str, objArr2);
                    int next2 = nextSlot;
                    int i9 = next2 & 0x13;
                    // and plus or adds again: lastSlot = (nextSlot + 19) % 128.
                    lastSlot = (i9 + (next2 ^ 0x13 | i9)) % 128;
                    break;
                }
            // Reached by trace(String, Object). nextSlot = (lastSlot + 121) % 128 and its parity
            // picks the branch.
            case 56:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object obj = objArr[2];
                    int last = lastSlot;
                    int i6 = (last & 0x79) + (last | 0x79);
                    nextSlot = i6 % 128;
                    if (i6 % 2 == 0) {
                        LabelHolder backend = proxyLogger.backend;
                        Object[] objArr2 = new Object[1];
                        objArr2[1] = obj;
                        SecureLogger.trace(backend, str, objArr2);
                        break;
                    }
                    // Passes the single argument to SecureLogger.trace.
                    SecureLogger.trace(proxyLogger.backend, str, obj);
                    break;
                }
            // Reached by warn(Marker, String, Object, Object). The two arguments are packed into
            // an array, and nextSlot first becomes (lastSlot + 107) % 128 because twice the or
            // minus the xor minus 1 is lastSlot + 108 - 1.
            case 57:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    Marker marker = (Marker) objArr[1];
                    String str = (String) objArr[2];
                    Object[] objArr2 = {objArr[3], objArr[4]};
                    int last = lastSlot;
                    nextSlot = (((last | 0x6c) << 1) - (last ^ 0x6c) - 1) % 128;
                    SecureLogger.warn(proxyLogger.backend, str, objArr2);
                    int next = nextSlot;
                    int i6 = next ^ 0x73;
                    int i7 = (next & 0x73 | i6) << 1;
                    int i8 = -i6;
                    // i7 + i8 is twice (nextSlot | 0x73) minus the xor, so lastSlot = (nextSlot +
                    // 115) % 128.
                    lastSlot = ((i7 & i8) + (i7 | i8)) % 128;
                    break;
                }
            // Reached by error(String), pair sum 58.
            case 58:
                return errorMessage(objArr);
            // Reached by info(Marker, String, Object...), pair sum 59.
            case 59:
                return infoMarkerArgs(objArr);
            // Reached by debug(String), pair sum 60.
            case 60:
                return debugMessage(objArr);
            // Reached by debug(String, Object...), pair sum 61.
            case 61:
                return debugArgs(objArr);
            // Reached by info(String, Object), whose pair sums to 0, and by any sum matching no
            // case. Such a call is treated as info(String, Object): element 0 must be a
            // ProxyLogger and element 2 becomes the single argument.
            default:
                {
                    ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
                    String str = (String) objArr[1];
                    Object[] objArr2 = {objArr[2]};
                    int last = lastSlot;
                    int i6 = last | 0x67;
                    int i7 = i6 << 1;
                    int i8 = -(~(last & 0x67) & i6);
                    // Twice the or minus the xor gives nextSlot = (lastSlot + 103) % 128.
                    nextSlot = ((i7 & i8) + (i8 | i7)) % 128;
                    SecureLogger.info(proxyLogger.backend, str, objArr2);
                    int last2 = lastSlot;
                    int i9 = (last2 ^ 9 | last2 & 9) << 1;
                    int i10 = -(~last2 & 9 | last2 & ~9);
                    // Same pattern with 9: nextSlot = (lastSlot + 9) % 128.
                    nextSlot = ((i9 & i10) + (i10 | i9)) % 128;
                    break;
                }
        }
        // Cases that break end here, so every logging path that returns hands back null, which the
        // void Logger methods discard.
        return null;
    }

    /**
     * Pair sums to 20; case 20 forwards the Throwable through SecureLogger.dispatch and ignores
     * the marker.
     */
    @Override
    public final void debug(Marker marker, String str, Throwable th) {
        dispatch(new Object[]{this, marker, str, th}, -943617914, 943617934, System.identityHashCode(this));
    }

    /**
     * Pair sums to 32, so errorMarkerThrowable passes the Throwable to SecureLogger.error.
     */
    @Override
    public final void error(Marker marker, String str, Throwable th) {
        dispatch(new Object[]{this, marker, str, th}, -1437110655, 1437110687, System.identityHashCode(this));
    }

    /**
     * Pair sums to 4; readLoggerName returns loggerName, which the cast to String leaves as is.
     */
    @Override
    public final String getName() {
        return (String) dispatch(new Object[]{this}, 92114054, -92114050, System.identityHashCode(this));
    }

    /**
     * Pair sums to 44, the inline case that passes the Throwable to SecureLogger.info.
     */
    @Override
    public final void info(Marker marker, String str, Throwable th) {
        dispatch(new Object[]{this, marker, str, th}, -336381288, 336381332, System.identityHashCode(this));
    }

    @Override
    public final boolean isDebugEnabled(Marker marker) {
        // The pair sums to 15, which answers false like the other marker checks. The case must
        // return a non-null Boolean because it is unboxed here.
        return ((Boolean) dispatch(new Object[]{this, marker}, -1138496924, 1138496939, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 5, which answers Boolean.FALSE whatever the flag; unboxing needs that non-null
     * value.
     */
    @Override
    public final boolean isErrorEnabled(Marker marker) {
        return ((Boolean) dispatch(new Object[]{this, marker}, 353873201, -353873196, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 16, so checkInfoEnabledMarker answers false.
     */
    @Override
    public final boolean isInfoEnabled(Marker marker) {
        return ((Boolean) dispatch(new Object[]{this, marker}, -1347712302, 1347712318, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 48, so checkTraceEnabledMarker answers false.
     */
    @Override
    public final boolean isTraceEnabled(Marker marker) {
        return ((Boolean) dispatch(new Object[]{this, marker}, -636619114, 636619162, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 9, so checkWarnEnabledMarker answers false.
     */
    @Override
    public final boolean isWarnEnabled(Marker marker) {
        return ((Boolean) dispatch(new Object[]{this, marker}, -1023826355, 1023826364, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 18; traceMarkerThrowable forwards the Throwable to SecureLogger.trace.
     */
    @Override
    public final void trace(Marker marker, String str, Throwable th) {
        dispatch(new Object[]{this, marker, str, th}, 1291978970, -1291978952, System.identityHashCode(this));
    }

    /**
     * Pair sums to 26; warnMarkerThrowable forwards the Throwable to SecureLogger.warn.
     */
    @Override
    public final void warn(Marker marker, String str, Throwable th) {
        dispatch(new Object[]{this, marker, str, th}, -1921842753, 1921842779, System.identityHashCode(this));
    }

    /**
     * Pair sums to 34; debugMarkerArgs hands the caller's array to SecureLogger.debug.
     */
    @Override
    public final void debug(Marker marker, String str, Object... objArr) {
        dispatch(new Object[]{this, marker, str, objArr}, -416654031, 416654065, System.identityHashCode(this));
    }

    /**
     * Pair sums to 27; errorMarkerArgs sends the caller's array through SecureLogger.dispatch.
     */
    @Override
    public final void error(Marker marker, String str, Object... objArr) {
        dispatch(new Object[]{this, marker, str, objArr}, 490231883, -490231856, System.identityHashCode(this));
    }

    /**
     * Pair sums to 59; infoMarkerArgs hands the caller's array to SecureLogger.info.
     */
    @Override
    public final void info(Marker marker, String str, Object... objArr) {
        dispatch(new Object[]{this, marker, str, objArr}, 3317487, -3317428, System.identityHashCode(this));
    }

    /**
     * Pair sums to 35; checkDebugEnabled returns the shared SecureLogger flag.
     */
    @Override
    public final boolean isDebugEnabled() {
        return ((Boolean) dispatch(new Object[]{this}, 1735574754, -1735574719, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 1, the inline case that reads the shared flag through case 21.
     */
    @Override
    public final boolean isErrorEnabled() {
        return ((Boolean) dispatch(new Object[]{this}, -343823842, 343823843, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 54; checkInfoEnabled returns the shared flag.
     */
    @Override
    public final boolean isInfoEnabled() {
        return ((Boolean) dispatch(new Object[]{this}, -40205618, 40205672, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 22; checkTraceEnabled returns the shared flag.
     */
    @Override
    public final boolean isTraceEnabled() {
        return ((Boolean) dispatch(new Object[]{this}, -355065002, 355065024, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 14; checkWarnEnabled returns the shared flag.
     */
    @Override
    public final boolean isWarnEnabled() {
        return ((Boolean) dispatch(new Object[]{this}, 1479422860, -1479422846, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Pair sums to 8; traceMarkerArgs hands the caller's array to SecureLogger.trace.
     */
    @Override
    public final void trace(Marker marker, String str, Object... objArr) {
        dispatch(new Object[]{this, marker, str, objArr}, 1812218301, -1812218293, System.identityHashCode(this));
    }

    /**
     * Pair sums to 25; warnMarkerArgs hands the caller's array to SecureLogger.warn.
     */
    @Override
    public final void warn(Marker marker, String str, Object... objArr) {
        dispatch(new Object[]{this, marker, str, objArr}, 1497633066, -1497633041, System.identityHashCode(this));
    }

    /**
     * Pair sums to 47, whose two branches make the same two-argument SecureLogger.debug call.
     */
    @Override
    public final void debug(Marker marker, String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, marker, str, obj, obj2}, -582112690, 582112737, System.identityHashCode(this));
    }

    /**
     * Pair sums to 30, the case that branches on this instance's identity hash before calling
     * SecureLogger.dispatch.
     */
    @Override
    public final void error(Marker marker, String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, marker, str, obj, obj2}, 834321122, -834321092, System.identityHashCode(this));
    }

    /**
     * Pair sums to 40; infoMarkerTwoArgs packs both arguments into an array for SecureLogger.info.
     */
    @Override
    public final void info(Marker marker, String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, marker, str, obj, obj2}, 2005348995, -2005348955, System.identityHashCode(this));
    }

    /**
     * Pair sums to 38; traceMarkerTwoArgs packs both arguments into an array for
     * SecureLogger.trace.
     */
    @Override
    public final void trace(Marker marker, String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, marker, str, obj, obj2}, 443957836, -443957798, System.identityHashCode(this));
    }

    /**
     * Pair sums to 57, the inline case that packs both arguments for SecureLogger.warn.
     */
    @Override
    public final void warn(Marker marker, String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, marker, str, obj, obj2}, 179881129, -179881072, System.identityHashCode(this));
    }

    /**
     * Pair sums to 6, handled by debugMarkerArg.
     */
    @Override
    public final void debug(Marker marker, String str, Object obj) {
        dispatch(new Object[]{this, marker, str, obj}, -847527930, 847527936, System.identityHashCode(this));
    }

    /**
     * Pair sums to 39; the single argument reaches SecureLogger.dispatch inside a one-element
     * array.
     */
    @Override
    public final void error(Marker marker, String str, Object obj) {
        dispatch(new Object[]{this, marker, str, obj}, -1071133311, 1071133350, System.identityHashCode(this));
    }

    /**
     * Pair sums to 3, the inline case that forwards one argument to SecureLogger.info.
     */
    @Override
    public final void info(Marker marker, String str, Object obj) {
        dispatch(new Object[]{this, marker, str, obj}, -1005701746, 1005701749, System.identityHashCode(this));
    }

    /**
     * Pair sums to 24, whose branches both call SecureLogger.trace with the one argument.
     */
    @Override
    public final void trace(Marker marker, String str, Object obj) {
        dispatch(new Object[]{this, marker, str, obj}, -397253327, 397253351, System.identityHashCode(this));
    }

    /**
     * Pair sums to 36; warnMarkerArg wraps the argument in a one-element array for
     * SecureLogger.warn.
     */
    @Override
    public final void warn(Marker marker, String str, Object obj) {
        dispatch(new Object[]{this, marker, str, obj}, 814173020, -814172984, System.identityHashCode(this));
    }

    /**
     * Pair sums to 43; debugMarker forwards the message alone.
     */
    @Override
    public final void debug(Marker marker, String str) {
        dispatch(new Object[]{this, marker, str}, -1608467656, 1608467699, System.identityHashCode(this));
    }

    /**
     * Pair sums to 17; the message reaches SecureLogger.dispatch with an empty argument array.
     */
    @Override
    public final void error(Marker marker, String str) {
        dispatch(new Object[]{this, marker, str}, 1345304671, -1345304654, System.identityHashCode(this));
    }

    /**
     * Pair sums to 45, the inline case that forwards the message to SecureLogger.info.
     */
    @Override
    public final void info(Marker marker, String str) {
        dispatch(new Object[]{this, marker, str}, 1706012834, -1706012789, System.identityHashCode(this));
    }

    /**
     * Pair sums to 7; traceMarker forwards the message alone.
     */
    @Override
    public final void trace(Marker marker, String str) {
        dispatch(new Object[]{this, marker, str}, -969206676, 969206683, System.identityHashCode(this));
    }

    /**
     * Pair sums to 12; warnMarker forwards the message to SecureLogger.warn.
     */
    @Override
    public final void warn(Marker marker, String str) {
        dispatch(new Object[]{this, marker, str}, -1334029242, 1334029254, System.identityHashCode(this));
    }

    /**
     * Pair sums to 52; debugThrowable makes the same SecureLogger.dispatch call as case 20.
     */
    @Override
    public final void debug(String str, Throwable th) {
        dispatch(new Object[]{this, str, th}, 286063938, -286063886, System.identityHashCode(this));
    }

    /**
     * Pair sums to 19; errorThrowable calls SecureLogger.error directly.
     */
    @Override
    public final void error(String str, Throwable th) {
        dispatch(new Object[]{this, str, th}, 1718335195, -1718335176, System.identityHashCode(this));
    }

    /**
     * Pair sums to 50; infoThrowable forwards the Throwable to SecureLogger.info.
     */
    @Override
    public final void info(String str, Throwable th) {
        dispatch(new Object[]{this, str, th}, 46143492, -46143442, System.identityHashCode(this));
    }

    /**
     * Pair sums to 41; traceThrowable forwards the Throwable to SecureLogger.trace.
     */
    @Override
    public final void trace(String str, Throwable th) {
        dispatch(new Object[]{this, str, th}, 983553398, -983553357, System.identityHashCode(this));
    }

    /**
     * Pair sums to 28; warnThrowable forwards the Throwable to SecureLogger.warn.
     */
    @Override
    public final void warn(String str, Throwable th) {
        dispatch(new Object[]{this, str, th}, 1178357859, -1178357831, System.identityHashCode(this));
    }

    /**
     * Pair sums to 61; debugArgs hands the caller's array to SecureLogger.debug.
     */
    @Override
    public final void debug(String str, Object... objArr) {
        dispatch(new Object[]{this, str, objArr}, 897444288, -897444227, System.identityHashCode(this));
    }

    /**
     * Pair sums to 49; errorArgs sends the caller's array through SecureLogger.dispatch.
     */
    @Override
    public final void error(String str, Object... objArr) {
        dispatch(new Object[]{this, str, objArr}, -388433925, 388433974, System.identityHashCode(this));
    }

    /**
     * Pair sums to 55, the inline case that hands the caller's array to SecureLogger.info.
     */
    @Override
    public final void info(String str, Object... objArr) {
        dispatch(new Object[]{this, str, objArr}, -615120293, 615120348, System.identityHashCode(this));
    }

    /**
     * Pair sums to 51, the inline case that hands the caller's array to SecureLogger.trace.
     */
    @Override
    public final void trace(String str, Object... objArr) {
        dispatch(new Object[]{this, str, objArr}, -1870691588, 1870691639, System.identityHashCode(this));
    }

    /**
     * Pair sums to 2; warnArgs hands the caller's array to SecureLogger.warn.
     */
    @Override
    public final void warn(String str, Object... objArr) {
        dispatch(new Object[]{this, str, objArr}, 1552406901, -1552406899, System.identityHashCode(this));
    }

    /**
     * Pair sums to 13; debugTwoArgs packs both arguments for SecureLogger.debug.
     */
    @Override
    public final void debug(String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, str, obj, obj2}, -1772939342, 1772939355, System.identityHashCode(this));
    }

    /**
     * Pair sums to 53; both arguments reach SecureLogger.dispatch in a two-element array.
     */
    @Override
    public final void error(String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, str, obj, obj2}, 1967902136, -1967902083, System.identityHashCode(this));
    }

    /**
     * Pair sums to 46; both arguments reach SecureLogger.info in a two-element array.
     */
    @Override
    public final void info(String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, str, obj, obj2}, -321944040, 321944086, System.identityHashCode(this));
    }

    /**
     * Pair sums to 37, the inline case for two trace arguments.
     */
    @Override
    public final void trace(String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, str, obj, obj2}, -1256882396, 1256882433, System.identityHashCode(this));
    }

    /**
     * Pair sums to 42, the inline case for two warn arguments.
     */
    @Override
    public final void warn(String str, Object obj, Object obj2) {
        dispatch(new Object[]{this, str, obj, obj2}, -1409975921, 1409975963, System.identityHashCode(this));
    }

    /**
     * Pair sums to 33; debugArg wraps the argument in a one-element array.
     */
    @Override
    public final void debug(String str, Object obj) {
        dispatch(new Object[]{this, str, obj}, 1633743560, -1633743527, System.identityHashCode(this));
    }

    /**
     * Pair sums to 10; the argument reaches SecureLogger.dispatch in a one-element array.
     */
    @Override
    public final void error(String str, Object obj) {
        dispatch(new Object[]{this, str, obj}, -1082559147, 1082559157, System.identityHashCode(this));
    }

    /**
     * The two ints cancel to 0, which matches no case label and so runs the default branch.
     */
    @Override
    public final void info(String str, Object obj) {
        dispatch(new Object[]{this, str, obj}, -1284065986, 1284065986, System.identityHashCode(this));
    }

    /**
     * Pair sums to 56, the inline case that forwards one argument to SecureLogger.trace.
     */
    @Override
    public final void trace(String str, Object obj) {
        dispatch(new Object[]{this, str, obj}, -245000717, 245000773, System.identityHashCode(this));
    }

    /**
     * Pair sums to 23, the inline case that forwards one argument to SecureLogger.warn.
     */
    @Override
    public final void warn(String str, Object obj) {
        dispatch(new Object[]{this, str, obj}, 348591656, -348591633, System.identityHashCode(this));
    }

    /**
     * Pair sums to 60; debugMessage forwards the message alone.
     */
    @Override
    public final void debug(String str) {
        dispatch(new Object[]{this, str}, 1513300238, -1513300178, System.identityHashCode(this));
    }

    /**
     * Pair sums to 58; errorMessage sends the message through SecureLogger.dispatch.
     */
    @Override
    public final void error(String str) {
        dispatch(new Object[]{this, str}, -2073131869, 2073131927, System.identityHashCode(this));
    }

    /**
     * Pair sums to 29; infoMessage forwards the message to SecureLogger.info.
     */
    @Override
    public final void info(String str) {
        dispatch(new Object[]{this, str}, 326116343, -326116314, System.identityHashCode(this));
    }

    /**
     * Pair sums to 11, the inline case for a bare trace message.
     */
    @Override
    public final void trace(String str) {
        dispatch(new Object[]{this, str}, -607546560, 607546571, System.identityHashCode(this));
    }

    /**
     * Pair sums to 31, the inline case for a bare warn message.
     */
    @Override
    public final void warn(String str) {
        dispatch(new Object[]{this, str}, 496199150, -496199119, System.identityHashCode(this));
    }

    /**
     * Packs the two arguments into an array for SecureLogger.info. and plus or adds, so lastSlot
     * becomes nextSlot + 111 and then nextSlot + 53, both modulo 128.
     */
    private static Object infoMarkerTwoArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = {objArr[3], objArr[4]};
        int next = nextSlot;
        int i1 = next & 0x6f;
        int i2 = next ^ 0x6f | i1;
        lastSlot = ((i1 & i2) + (i2 | i1)) % 128;
        SecureLogger.info(proxyLogger.backend, str, objArr2);
        int next2 = nextSlot;
        int i3 = (next2 & 0x35) + (next2 | 0x35);
        lastSlot = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Passes the caller's array unchanged to SecureLogger.dispatch with the error pair. The parity
     * of lastSlot + 47, stored in nextSlot, picks the branch.
     */
    private static Object errorArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Object[] objArr2 = (Object[]) objArr[2];
        int last = lastSlot;
        int i1 = (last ^ 0x2f) + ((last & 0x2f) << 1);
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, objArr2}, -1677966988, 1677966989, (int) System.currentTimeMillis());
            throw null;
        }
        SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, objArr2}, -1677966988, 1677966989, (int) System.currentTimeMillis());
        int next = nextSlot;
        // Twice the or minus the xor adds, so lastSlot = (nextSlot + 49) % 128.
        int i2 = ((next | 0x31) << 1) - (next ^ 0x31);
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
        return null;
    }

    /**
     * Answers false without consulting the marker or the shared flag.
     */
    private static Object checkTraceEnabledMarker(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        int next = nextSlot;
        int i1 = next & 0x59;
        int i2 = -(-(next | 0x59));
        lastSlot = ((i1 & i2) + (i1 | i2)) % 128;
        // Uses the nextSlot value read above, so lastSlot ends as (that value + 77) % 128.
        int i3 = next & 0x4d;
        int i4 = next ^ 0x4d | i3;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        lastSlot = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Forwards the message alone to SecureLogger.debug; the marker is dropped.
     */
    private static Object debugMarker(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        int next = nextSlot;
        lastSlot = Fragment$$ExternalSyntheticOutline0.m$1((next | 0x28) << 1, next ^ 0x28, 1, 128);
        SecureLogger.debug(proxyLogger.backend, str);
        int last = lastSlot;
        int i1 = (last | 7) << 1;
        int i2 = -(last ^ 7);
        int i3 = (i1 & i2) + (i2 | i1);
        // The shifted or plus the negated xor is lastSlot + 7.
        nextSlot = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Both branches pass the Throwable to SecureLogger.info; nextSlot = (lastSlot + 3) % 128
     * selects between them.
     */
    private static Object infoThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Throwable th = (Throwable) objArr[2];
        int i1 = lastSlot + 3;
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            SecureLogger.info(proxyLogger.backend, str, th);
            int i2 = 61 / 0;
        } else {
            SecureLogger.info(proxyLogger.backend, str, th);
        }
        return null;
    }

    /**
     * Hands the caller's array to SecureLogger.info; lastSlot = (nextSlot + 105) % 128 picks the
     * branch.
     */
    private static Object infoMarkerArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = (Object[]) objArr[3];
        int next = nextSlot;
        int i1 = (next ^ 0x69) + ((next & 0x69) << 1);
        lastSlot = i1 % 128;
        if (i1 % 2 != 0) {
            SecureLogger.info(proxyLogger.backend, str, objArr2);
            throw null;
        }
        SecureLogger.info(proxyLogger.backend, str, objArr2);
        return null;
    }

    /**
     * Returns the shared flag from case 21. The counter step works out to nextSlot = (lastSlot +
     * 95) % 128, since subtracting ~(-(x)) and 1 adds x.
     */
    private static Object checkInfoEnabled(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        int last = lastSlot;
        int i1 = last & 0x5f;
        int i2 = ((last | 0x5f) & ~i1) - ~-(-(i1 << 1)) - 1;
        nextSlot = i2 % 128;
        boolean enabled;
        if (i2 % 2 == 0) {
            enabled = (Boolean) dispatch(new Object[0], 1215584023, -1215584002, (int) System.currentTimeMillis());
            int i3 = 75 / 0;
        } else {
            enabled = (Boolean) dispatch(new Object[0], 1215584023, -1215584002, (int) System.currentTimeMillis());
        }
        return enabled;
    }

    /**
     * Shares the SecureLogger.dispatch pair with case 20. nextSlot = (lastSlot + 51) % 128 picks
     * the branch, then becomes lastSlot + 73 modulo 128.
     */
    private static Object debugThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Throwable th = (Throwable) objArr[2];
        int last = lastSlot;
        int i1 = last & 0x33;
        int i2 = -(-(last ^ 0x33 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        nextSlot = i3 % 128;
        if (i3 % 2 == 0) {
            SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, th}, -2000394857, 2000394859, (int) System.currentTimeMillis());
            throw null;
        }
        SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, th}, -2000394857, 2000394859, (int) System.currentTimeMillis());
        int last2 = lastSlot;
        int i4 = last2 & 0x49;
        nextSlot = (((last2 | 0x49) & ~i4) + (i4 << 1)) % 128;
        return null;
    }

    /**
     * Each branch sends the message through SecureLogger.dispatch with the error pair and an
     * argument array holding no caller value. The branch follows the parity of nextSlot + 67.
     */
    private static Object errorMessage(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        int next = nextSlot;
        int i1 = next & 0x43;
        int i2 = next ^ 0x43 | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        lastSlot = i3 % 128;
        if (i3 % 2 != 0) {
            SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, new Object[1]}, -1677966988, 1677966989, (int) System.currentTimeMillis());
        } else {
            SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, new Object[0]}, -1677966988, 1677966989, (int) System.currentTimeMillis());
        }
        int last = lastSlot;
        int i4 = last & 0x59;
        int i5 = (last | 0x59) & ~i4;
        int i6 = -(-(i4 << 1));
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        // xor plus twice the and adds 0x59, so nextSlot = (lastSlot + 89) % 128.
        nextSlot = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 28 / 0;
        }
        return null;
    }

    /**
     * Hands the caller's array to SecureLogger.debug after lastSlot = (nextSlot + 77) % 128.
     */
    private static Object debugArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Object[] objArr2 = (Object[]) objArr[2];
        int next = nextSlot;
        int i1 = next & 0x4d;
        lastSlot = (i1 + (next ^ 0x4d | i1)) % 128;
        SecureLogger.debug(proxyLogger.backend, str, objArr2);
        int next2 = nextSlot;
        int i2 = (next2 | 0x21) << 1;
        int i3 = -(~next2 & 0x21 | next2 & ~0x21);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        // The shifted or plus the negated xor adds 0x21: lastSlot = (nextSlot + 33) % 128.
        lastSlot = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }
        return null;
    }

    /**
     * Forwards the message alone. lastSlot = (nextSlot + 89) % 128, then nextSlot = (lastSlot +
     * 11) % 128; with nextSlot 1 that gives 90 and then 101.
     */
    private static Object debugMessage(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        int next = nextSlot;
        int i1 = next ^ 0x59;
        int i2 = (next & 0x59) << 1;
        lastSlot = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        SecureLogger.debug(proxyLogger.backend, str);
        int last = lastSlot;
        int i3 = last ^ 0xb;
        int i4 = (last & 0xb | i3) << 1;
        int i5 = -i3;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        nextSlot = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Forwards the message alone to SecureLogger.trace. nextSlot = (lastSlot + 21) % 128, then
     * lastSlot = (nextSlot + 29) % 128.
     */
    private static Object traceMarker(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        int last = lastSlot;
        int i1 = (last | 0x15) << 1;
        int i2 = -(last ^ 0x15);
        nextSlot = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        SecureLogger.trace(proxyLogger.backend, str);
        int next = nextSlot;
        int i3 = next & 0x1d;
        int i4 = i3 - ~-(-(next ^ 0x1d | i3)) - 1;
        lastSlot = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Hands the caller's array to SecureLogger.warn. nextSlot = (lastSlot + 5) % 128, then
     * lastSlot = (nextSlot + 65) % 128.
     */
    private static Object warnArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Object[] objArr2 = (Object[]) objArr[2];
        int last = lastSlot;
        int i1 = last & 5;
        int i2 = -(-(last ^ 5 | i1));
        nextSlot = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        SecureLogger.warn(proxyLogger.backend, str, objArr2);
        int next = nextSlot;
        int i3 = next & 0x41;
        int i4 = (next | 0x41) & ~i3;
        int i5 = -(-(i3 << 1));
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        lastSlot = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns the stored name. lastSlot = (nextSlot + 79) % 128 and nextSlot = (lastSlot + 99) %
     * 128; from nextSlot 1, lastSlot becomes 80 and i2 is 179, so nextSlot becomes 51.
     */
    private static Object readLoggerName(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        int next = nextSlot;
        int i1 = (((next | 0x50) << 1) - (next ^ 0x50) - 1) % 128;
        lastSlot = i1;
        String name = proxyLogger.loggerName;
        int i2 = (i1 & ~0x63 | ~i1 & 0x63) + ((i1 & 0x63) << 1);
        nextSlot = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 20 / 0;
        }
        return name;
    }

    /**
     * Hands the caller's array to SecureLogger.trace. nextSlot = (lastSlot + 87) % 128 picks the
     * branch.
     */
    private static Object traceMarkerArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = (Object[]) objArr[3];
        int last = lastSlot;
        int i1 = (last & ~0x57 | ~last & 0x57) - ~((last & 0x57) << 1) - 1;
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            SecureLogger.trace(proxyLogger.backend, str, objArr2);
            throw null;
        }
        SecureLogger.trace(proxyLogger.backend, str, objArr2);
        // ~i2 + (i2 << 1) equals i2 - 1, so lastSlot = (nextSlot + 17) % 128.
        int i2 = nextSlot + 18;
        int i3 = ~i2 + (i2 << 1);
        lastSlot = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 22 / 0;
        }
        return null;
    }

    /**
     * Returns the shared flag from case 21. nextSlot = (lastSlot + 45) % 128 picks the branch.
     */
    private static Object checkWarnEnabled(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        int last = lastSlot;
        int i1 = last ^ 0x2d;
        int i2 = (last & 0x2d) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        nextSlot = i3 % 128;
        int i4 = i3 % 2;
        Object[] objArr2 = new Object[0];
        if (i4 == 0) {
            ((Boolean) dispatch(objArr2, 1215584023, -1215584002, (int) System.currentTimeMillis())).booleanValue();
            throw null;
        }
        boolean enabled = (Boolean) dispatch(objArr2, 1215584023, -1215584002, (int) System.currentTimeMillis());
        int next = nextSlot;
        int i5 = next & ~0x45 | ~next & 0x45;
        int i6 = (next & 0x45) << 1;
        // xor plus twice the and adds, giving lastSlot = (nextSlot + 69) % 128.
        lastSlot = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        return enabled;
    }

    /**
     * Forwards the message to SecureLogger.warn, with the branch chosen by the parity of nextSlot
     * + 17.
     */
    private static Object warnMarker(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        int next = nextSlot;
        int i1 = (next & 0x11) + (next | 0x11);
        lastSlot = i1 % 128;
        if (i1 % 2 != 0) {
            SecureLogger.warn(proxyLogger.backend, str, new Object[1]);
        } else {
            SecureLogger.warn(proxyLogger.backend, str);
        }
        int next2 = nextSlot;
        // Twice the or minus the xor gives lastSlot = (nextSlot + 35) % 128.
        int i2 = ((next2 ^ 0x23 | next2 & 0x23) << 1) - (~next2 & 0x23 | next2 & ~0x23);
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Answers false regardless of the marker or the shared flag.
     */
    private static Object checkWarnEnabledMarker(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        // -2 - ~x is x - 1, so nextSlot = (lastSlot + 113) % 128; lastSlot then becomes nextSlot +
        // 25.
        int i1 = (-2 - ~(lastSlot + 114)) % 128;
        nextSlot = i1;
        int i2 = (i1 & 0x19) + (i1 | 0x19);
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    /**
     * Answers false without consulting the shared flag. lastSlot = (nextSlot + 9) % 128, then
     * nextSlot = (lastSlot + 89) % 128.
     */
    private static Object checkInfoEnabledMarker(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        int next = nextSlot;
        int i1 = ((next ^ 9) + ((next & 9) << 1)) % 128;
        lastSlot = i1;
        int i2 = i1 & 0x59;
        int i3 = -(-(i1 | 0x59));
        int i4 = (i2 & i3) + (i2 | i3);
        nextSlot = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    /**
     * Packs both arguments for SecureLogger.debug. lastSlot = (nextSlot + 33) % 128, then
     * (nextSlot + 123) % 128.
     */
    private static Object debugTwoArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Object[] objArr2 = {objArr[2], objArr[3]};
        int next = nextSlot;
        lastSlot = ((next ^ 0x21) + ((next & 0x21) << 1)) % 128;
        SecureLogger.debug(proxyLogger.backend, str, objArr2);
        int next2 = nextSlot;
        int i1 = next2 & 0x7b;
        int i2 = i1 + (next2 ^ 0x7b | i1);
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Unlike the message and argument error overloads, this calls SecureLogger.error directly with
     * the Throwable.
     */
    private static Object errorThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Throwable th = (Throwable) objArr[2];
        lastSlot = (nextSlot + 121) % 128;
        SecureLogger.error(proxyLogger.backend, str, th);
        int last = lastSlot;
        // Twice the or minus the xor adds 0x25: nextSlot = (lastSlot + 37) % 128.
        int i1 = ((last | 0x25) << 1) - (last ^ 0x25);
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Hands the caller's array to SecureLogger.warn. nextSlot = (lastSlot + 125) % 128 picks the
     * branch.
     */
    private static Object warnMarkerArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = (Object[]) objArr[3];
        int last = lastSlot;
        int i1 = ((last ^ 0x7d | last & 0x7d) << 1) - (~last & 0x7d | last & ~0x7d);
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            SecureLogger.warn(proxyLogger.backend, str, objArr2);
            throw null;
        }
        SecureLogger.warn(proxyLogger.backend, str, objArr2);
        int next = nextSlot;
        // -2 - ~y is y - 1 and y is nextSlot + 36, so lastSlot = (nextSlot + 35) % 128.
        int i2 = -2 - ~((next ^ 0x24) + ((next & 0x24) << 1));
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 95 / 0;
        }
        return null;
    }

    /**
     * Returns the shared flag. The time value is read once and used as dispatch's third argument,
     * which does not affect the case.
     */
    private static Object checkTraceEnabled(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        int next = nextSlot;
        int i1 = (next & 0x49) + (next | 0x49);
        lastSlot = i1 % 128;
        int i2 = i1 % 2;
        Object[] objArr2 = new Object[0];
        long currentTimeMillis = System.currentTimeMillis();
        if (i2 != 0) {
            ((Boolean) dispatch(objArr2, 1215584023, -1215584002, (int) currentTimeMillis)).booleanValue();
            throw null;
        }
        boolean enabled = (Boolean) dispatch(objArr2, 1215584023, -1215584002, (int) currentTimeMillis);
        // nextSlot = (lastSlot + 27) % 128, where lastSlot was set above to nextSlot + 73 modulo
        // 128.
        nextSlot = (lastSlot + 27) % 128;
        return enabled;
    }

    /**
     * Reads nothing from its array; it is the one place SecureLogger.isEnabled is consulted, and
     * each no-marker level check routes here.
     */
    private static Object readEnabledFlag(Object[] objArr) {
        int last = lastSlot;
        int i1 = (last & 0x18) + (last | 0x18);
        // ~i1 + (i1 << 1) is i1 - 1, so nextSlot = (lastSlot + 23) % 128.
        nextSlot = (~i1 + (i1 << 1)) % 128;
        boolean enabled = SecureLogger.isEnabled();
        int last2 = lastSlot;
        int i2 = last2 & 0x11;
        int i3 = last2 ^ 0x11 | i2;
        // The and term plus the or term adds 0x11: nextSlot = (lastSlot + 17) % 128.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        nextSlot = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Forwards the Throwable to SecureLogger.trace. nextSlot = (lastSlot + 69) % 128 picks the
     * branch.
     */
    private static Object traceMarkerThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Throwable th = (Throwable) objArr[3];
        int last = lastSlot;
        int i1 = last & 0x45;
        int i2 = -(-(last | 0x45));
        int i3 = (i1 & i2) + (i2 | i1);
        nextSlot = i3 % 128;
        if (i3 % 2 == 0) {
            SecureLogger.trace(proxyLogger.backend, str, th);
            throw null;
        }
        SecureLogger.trace(proxyLogger.backend, str, th);
        return null;
    }

    /**
     * Forwards the Throwable to SecureLogger.warn. lastSlot = (nextSlot + 51) % 128, then
     * (nextSlot + 29) % 128.
     */
    private static Object warnThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Throwable th = (Throwable) objArr[2];
        int next = nextSlot;
        lastSlot = (((next | 0x34) << 1) - (next ^ 0x34) - 1) % 128;
        SecureLogger.warn(proxyLogger.backend, str, th);
        int next2 = nextSlot;
        int i1 = (next2 ^ 0x1d) + ((next2 & 0x1d) << 1);
        lastSlot = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Calls SecureLogger.error directly with the Throwable, as errorThrowable does. nextSlot =
     * (lastSlot + 29) % 128.
     */
    private static Object errorMarkerThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Throwable th = (Throwable) objArr[3];
        int last = lastSlot;
        int i1 = last & 0x1d;
        nextSlot = (((last ^ 0x1d | i1) << 1) - ((last | 0x1d) & ~i1)) % 128;
        SecureLogger.error(proxyLogger.backend, str, th);
        int next = nextSlot;
        int i2 = next & ~0x1b | ~next & 0x1b;
        int i3 = (next & 0x1b) << 1;
        // xor plus twice the and adds 0x1b: lastSlot = (nextSlot + 27) % 128.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastSlot = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 83 / 0;
        }
        return null;
    }

    /**
     * Both branches pass the Throwable to SecureLogger.warn. lastSlot = (nextSlot + 33) % 128
     * selects one, then nextSlot = (lastSlot + 3) % 128.
     */
    private static Object warnMarkerThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Throwable th = (Throwable) objArr[3];
        int i1 = nextSlot + 33;
        lastSlot = i1 % 128;
        if (i1 % 2 != 0) {
            SecureLogger.warn(proxyLogger.backend, str, th);
            int i2 = 26 / 0;
        } else {
            SecureLogger.warn(proxyLogger.backend, str, th);
        }
        int last = lastSlot;
        nextSlot = ((last & 3) + (last | 3)) % 128;
        return null;
    }

    /**
     * Forwards the message to SecureLogger.info, branching on the parity of nextSlot + 87.
     */
    private static Object infoMessage(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        int next = nextSlot;
        int i1 = next & 0x57;
        int i2 = -(-(next | 0x57));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        lastSlot = i3 % 128;
        if (i3 % 2 != 0) {
            SecureLogger.info(proxyLogger.backend, str, new Object[1]);
        } else {
            SecureLogger.info(proxyLogger.backend, str);
        }
        int last = lastSlot;
        int i4 = (last ^ 0x5d | last & 0x5d) << 1;
        int i5 = -(~last & 0x5d | last & ~0x5d);
        // Twice the or minus the xor gives nextSlot = (lastSlot + 93) % 128.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        nextSlot = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Branches on values derived from this instance's identity hash, like case 30, and sends the
     * caller's array through SecureLogger.dispatch with the error pair.
     */
    private static Object errorMarkerArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = (Object[]) objArr[3];
        int hash = System.identityHashCode(proxyLogger);
        int i1 = ~hash;
        int i2 = 0x7effbfbf ^ i1;
        int i3 = i1 & 0x7effbfbf;
        int i4 = -(-((i3 & i2 | i2 ^ i3) * 184));
        int i5 = (0xa60469c4 & i4) + (i4 | 0xa60469c4);
        int i6 = ~hash;
        int i7 = i6 & 0x5aeb8ba3 | (0xa514745c & i6 | ~i6 & 0x5aeb8ba3);
        int i8 = (i7 | ~i7) & ~i7;
        int i9 = i8 & 0x42238201 | 0x42238201 ^ i8;
        int i10 = i9 & 0x2414341c;
        int i11 = (i9 | 0x2414341c) & ~i10;
        int i12 = (i11 & i10 | i11 ^ i10) * 184;
        int i13 = i5 & i12;
        int i14 = (i5 ^ i12 | i13) << 1;
        int i15 = -((i12 | i5) & ~i13);
        int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
        int hash2 = System.identityHashCode(proxyLogger);
        int i17 = 0xac6fe58c & hash2;
        int i18 = ~i17 & (0xac6fe58c | hash2);
        int i19 = ~(i18 & i17 | i18 ^ i17);
        int i20 = ~i19 & 0x497ade9c | 0xb6852163 & i19;
        int i21 = i19 & 0x497ade9c;
        int i22 = -(-((i21 & i20 | i20 ^ i21) * -465));
        int i23 = (~i22 & 0x6ca37b84 | 0x935c847b & i22) - ~((i22 & 0x6ca37b84) << 1) - 1;
        int i24 = 0x497ade9c ^ hash2;
        int i25 = 0x497ade9c & hash2;
        int i26 = ~(i24 & i25 | i24 ^ i25);
        int i27 = 0xac6fe58c & i26;
        int i28 = (i26 | 0xac6fe58c) & ~i27;
        int i29 = -(-((i28 & i27 | i28 ^ i27) * 930));
        int i30 = i23 & i29;
        int i31 = ((i23 ^ i29 | i30) << 1) - ~-((i29 | i23) & ~i30) - 1;
        int i32 = hash2 ^ 0xac6fe58c | i17;
        int i33 = i32 & 0x497ade9c;
        int i34 = (i32 | 0x497ade9c) & ~i33;
        int i35 = -(-((i34 & i33 | i34 ^ i33) * 465));
        if (i16 > (i31 ^ i35) + ((i35 & i31) << 1)) {
            SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, objArr2}, -1677966988, 1677966989, (int) System.currentTimeMillis());
            throw null;
        }
        SecureLogger.dispatch(new Object[]{proxyLogger.backend, str, objArr2}, -1677966988, 1677966989, (int) System.currentTimeMillis());
        int next = nextSlot;
        int i36 = next ^ 0x4b;
        // Twice the or minus the xor adds 0x4b: lastSlot = (nextSlot + 75) % 128.
        lastSlot = (((next & 0x4b | i36) << 1) - i36) % 128;
        return null;
    }

    /**
     * Wraps the single argument in a one-element array for the varargs SecureLogger.warn overload.
     */
    private static Object warnMarkerArg(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = {objArr[3]};
        int last = lastSlot;
        nextSlot = OpenSSLProvider$$ExternalSyntheticOutline1.m(last ^ 0x2a, (last & 0x2a) << 1, 1, 128);
        SecureLogger.warn(proxyLogger.backend, str, objArr2);
        int last2 = lastSlot;
        // and plus or minus 1 gives nextSlot = (lastSlot + 39) % 128.
        int i1 = (last2 & 0x28) + (last2 | 0x28) - 1;
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Packs both arguments for SecureLogger.trace. nextSlot = (lastSlot + 69) % 128, then
     * (lastSlot + 119) % 128.
     */
    private static Object traceMarkerTwoArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = {objArr[3], objArr[4]};
        int last = lastSlot;
        nextSlot = (((last | 0x45) << 1) - (last ^ 0x45)) % 128;
        SecureLogger.trace(proxyLogger.backend, str, objArr2);
        int last2 = lastSlot;
        int i1 = (last2 & ~0x77 | ~last2 & 0x77) + ((last2 & 0x77) << 1);
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 75 / 0;
        }
        return null;
    }

    /**
     * Returns the shared flag unboxed and reboxed as Object. nextSlot = (lastSlot + 123) % 128,
     * since subtracting ~(-x) and 1 cancels to subtracting x.
     */
    private static Object checkDebugEnabled(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        int last = lastSlot;
        int i1 = ((last ^ 0x7b | last & 0x7b) << 1) - ~-(~last & 0x7b | last & ~0x7b) - 1;
        nextSlot = i1 % 128;
        int i2 = i1 % 2;
        Object[] objArr2 = new Object[0];
        long currentTimeMillis = System.currentTimeMillis();
        if (i2 == 0) {
            ((Boolean) dispatch(objArr2, 1215584023, -1215584002, (int) currentTimeMillis)).booleanValue();
            throw null;
        }
        return ((Boolean) dispatch(objArr2, 1215584023, -1215584002, (int) currentTimeMillis)).booleanValue();
    }

    /**
     * Wraps the argument in a one-element array for SecureLogger.debug. nextSlot = (lastSlot + 81)
     * % 128, then (lastSlot + 41) % 128.
     */
    private static Object debugArg(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Object[] objArr2 = {objArr[2]};
        int last = lastSlot;
        int i1 = (last ^ 0x51 | last & 0x51) << 1;
        int i2 = -(~last & 0x51 | last & ~0x51);
        nextSlot = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        SecureLogger.debug(proxyLogger.backend, str, objArr2);
        int last2 = lastSlot;
        int i3 = (last2 ^ 0x29) + ((last2 & 0x29) << 1);
        nextSlot = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 8 / 0;
        }
        return null;
    }

    /**
     * Hands the caller's array to SecureLogger.debug. nextSlot = (lastSlot + 77) % 128 picks the
     * branch.
     */
    private static Object debugMarkerArgs(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object[] objArr2 = (Object[]) objArr[3];
        int last = lastSlot;
        int i1 = ((last | 0x4d) << 1) - ~-(last ^ 0x4d) - 1;
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            SecureLogger.debug(proxyLogger.backend, str, objArr2);
            throw null;
        }
        SecureLogger.debug(proxyLogger.backend, str, objArr2);
        int last2 = lastSlot;
        // -2 - ~x is x - 1 with x = lastSlot + 56, so nextSlot = (lastSlot + 55) % 128.
        nextSlot = (-2 - ~((last2 & 0x38) + (last2 | 0x38))) % 128;
        return null;
    }

    /**
     * Forwards the Throwable to SecureLogger.trace. lastSlot = (nextSlot + 55) % 128, then
     * nextSlot = (lastSlot + 57) % 128.
     */
    private static Object traceThrowable(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        String str = (String) objArr[1];
        Throwable th = (Throwable) objArr[2];
        int i1 = nextSlot + 55;
        lastSlot = i1 % 128;
        if (i1 % 2 != 0) {
            SecureLogger.trace(proxyLogger.backend, str, th);
            throw null;
        }
        SecureLogger.trace(proxyLogger.backend, str, th);
        int last = lastSlot;
        int i2 = last & 0x39;
        int i3 = last | 0x39;
        int i4 = (i2 & i3) + (i3 | i2);
        nextSlot = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Subtracting ~(nextSlot | 0x2b) and 1 adds the or, so lastSlot = (nextSlot + 43) % 128 and
     * its parity picks the branch.
     */
    private static Object debugMarkerArg(Object[] objArr) {
        ProxyLogger proxyLogger = (ProxyLogger) objArr[0];
        Marker marker = (Marker) objArr[1];
        String str = (String) objArr[2];
        Object obj = objArr[3];
        int next = nextSlot;
        int i1 = (next & 0x2b) - ~(next | 0x2b) - 1;
        lastSlot = i1 % 128;
        if (i1 % 2 != 0) {
            LabelHolder backend = proxyLogger.backend;
            Object[] objArr2 = new Object[0];
            objArr2[0] = obj;
            SecureLogger.debug(backend, str, objArr2);
        } else {
            // Passes the single argument to SecureLogger.debug; the marker is not forwarded.
            SecureLogger.debug(proxyLogger.backend, str, obj);
        }
        int last = lastSlot;
        int i2 = last ^ 0xd;
        int i3 = (last & 0xd) << 1;
        // Twice the or minus the xor gives nextSlot = (lastSlot + 13) % 128.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        nextSlot = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
