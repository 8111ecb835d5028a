/*
 * Holds what a completed session setup produced: the chosen encryption algorithm, the derived key
 * material and the send sequence counter, all fixed at construction and exposed through accessors.
 * kekKeyPair builds a key pair only when the derivation result carries a KEK encryption key, and
 * sessionCrypto hands this whole object to CaptureScreenshotOverlay to obtain a SessionCrypto.
 * Alongside sit private static string builders that share static tables, flags and two rolling
 * counters. They find helper methods by reflection, caching each Method in ReflectionCache.cache
 * under a fixed int key so the lookup runs only while that key is absent. Every failure inside
 * them is unwrapped to its cause and rethrown unchecked through rethrowUnchecked.
 */
package com.assaabloy.seos.access.crypto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.seos.access.internal.session.CaptureScreenshotOverlay;
import com.assaabloy.seos.access.internal.session.SessionCrypto;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.guard.runtime.KeyedDecodeState;
import com.guard.runtime.StringDecodeState;
import com.guard.runtime.reflect.ReflectionCache;
import java.lang.reflect.Method;
import java.util.Map;

public class SessionEstablishmentResult {

    private final EncryptionAlgorithm encryptionAlgorithm;

    private final KeyDerivationResult derivationResult;

    private final byte[] sendSequenceCounter;

    /**
     * Stores the three references as given, with no null checks and no copy of the counter array,
     * so later changes by the caller to that array show through this object.
     */
    public SessionEstablishmentResult(EncryptionAlgorithm encryptionAlgorithm, KeyDerivationResult derivationResult,
            byte[] sendSequenceCounter) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.derivationResult = derivationResult;
        this.sendSequenceCounter = sendSequenceCounter;
    }

    private static char[] charTable;
    private static byte[] encodedBlob;
    private static byte[] encodedData;
    private static int encodedLength;
    private static int decodeIndex;
    private static int decodeStep;
    private static int blobOffset;
    private static int decodeOffset;
    private static int lookupKey;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static long hashSeed;

    /**
     * Assigns encodedData and encodedLength together, so both statics are set before any reader of
     * either runs.
     */
    public static void initEncodedData() {
        byte[] tempEncodedData = new byte[ 0 ];

        encodedData = tempEncodedData;
        encodedLength = 22;
    }

    /**
     * Sets encodedBlob, the array that decodeBlobString reads its deltas from, together with
     * blobOffset.
     */
    public static void initEncodedBlob() {
        byte[] tempEncodedBlob = new byte[ ] {  };

        encodedBlob = tempEncodedBlob;
        blobOffset = 130;
    }

    // Builds a string from the deltas in encodedBlob and stores it in result[0].
    private static void decodeBlobString(short lengthSeed, short offsetSeed, byte valueSeed, Object[] result) {
        // The first output byte is valueSeed plus a fixed base; each later byte is the previous
        // one minus the next blob byte.
        byte[] blob = encodedBlob;
        int value = valueSeed + 97;
        // The start index falls by four for each step of offsetSeed, so offsetSeed 0 starts
        // reading at index 4 and offsetSeed 1 at index 0.
        int index = 4 - offsetSeed * 4;
        int doubled = lengthSeed * 2;
        // The output length is 1 - 2*lengthSeed, so lengthSeed must be zero or negative; for
        // example lengthSeed -2 gives five bytes, with last index 4, and reads four blob bytes.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (blob == null) {
            int next = index;
            next++;
            value = index + -value;
            index = next;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            // Ends right after the last slot is written, so the blob is read one time fewer than
            // bytes are produced.
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char holding its unsigned low eight bits.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = blob[index];
            index++;
            value += -delta;
        }
    }

    // Maps the given codes (bytes, chars or ints) through charTable and stores the string in result[0].
    private static void decodeTableString(int[] codes, String charData, int shift, String byteData, Object[] result) {
        try {
            Object byteSource = byteData;
            // decodeIndex and decodeStep are static counters that each call moves on modulo 128;
            // they are shared by every decoder in this class.
            int counter = decodeStep;
            decodeIndex = (counter + 55) % 128;
            if (byteData != null) {
                counter += 119;
                decodeIndex = counter % 128;
                if (counter % 2 != 0) {
                    byteData.getBytes("ISO-8859-1");
                    throw null;
                }
                // byteData is turned into bytes with ISO-8859-1, which maps each char of 0 to 255
                // to one byte.
                byteSource = byteData.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) byteSource;
            Object charSource;
            if (charData != null) {
                int branch = decodeStep + 107;
                decodeIndex = branch % 128;
                if (branch % 2 != 0) {
                    charSource = charData.toCharArray();
                    int unused = 72 / 0;
                } else {
                    charSource = charData.toCharArray();
                }
            } else {
                charSource = charData;
            }
            char[] chars = (char[]) charSource;
            StringDecodeState state = new StringDecodeState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // When charTable is set, a remapped copy is built by passing each entry through a
                // reflected int-to-char method; the static table itself is left unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int k = 0; k < length; k++) {
                        char original = table[k];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Map cache = ReflectionCache.cache;
                            // The Method is looked up once and then cached, so the reflective load
                            // runs only while this key is missing from the cache.
                            Object method = cache.get(-682636429);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 35112), 1394 - Color.green(0)))
                                        .getMethod("", int.class);
                                cache.put(-682636429, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    table = mapped;
                }
                // The offset subtracted from every output char comes from passing lookupKey
                // through a second reflected method.
                int offsetKey = lookupKey;
                int offset;
                try {
                    Object[] args = {offsetKey};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-1269009082);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 21,
                                (char) (MotionEvent.axisFromString("") + 1),
                                1101 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        method = owner.getMethod(decodeName(zero, (byte) (zero | 6), zero), int.class);
                        cache.put(-1269009082, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // decodeFromBytes is tested first and decodeFromChars second; if neither flag is
                // set, the int codes are decoded. A flag that is set returns from inside its own
                // loop.
                if (decodeFromBytes) {
                    char[] out = new char[state.end = bytes.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int end = state.end;
                        if (position >= end) {
                            result[0] = new String(out);
                            return;
                        }
                        end--;
                        // Input is read from the far end: with a length of 3, position 0 reads
                        // index 2 and position 2 reads index 0, so the result is reversed. Byte
                        // input adds shift before the table lookup, while char and code input
                        // subtract it.
                        out[position] = (char) (table[bytes[end - position] + shift] - offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1793570052);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(19 - Drawable.resolveOpacity(0, 0),
                                        (char) (2981 - TextUtils.indexOf("", '0', 0, 0)),
                                        View.combineMeasuredStates(0, 0) + 1221);
                                byte zero = (byte) 0;
                                method = owner.getMethod(decodeName(zero, (byte) (zero | 9), zero), Object.class, Object.class);
                                cache.put(1793570052, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                if (decodeFromChars) {
                    int branch = decodeIndex + 53;
                    decodeStep = branch % 128;
                    int parity = branch % 2;
                    char[] out = new char[state.end = chars.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int end = state.end;
                        if (position >= end) {
                            result[0] = new String(out);
                            return;
                        }
                        end--;
                        out[position] = (char) (table[chars[end - position] - shift] - offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1793570052);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass(19
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) ((android.os.Process.myPid() >> 22) + 2982),
                                        View.combineMeasuredStates(0, 0) + 1221);
                                byte zero = (byte) 0;
                                method = owner.getMethod(decodeName(zero, (byte) (zero | 9), zero), Object.class, Object.class);
                                cache.put(1793570052, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // The int codes use the same reversed read with shift subtracted, but here
                // position is advanced locally.
                char[] out = new char[state.end = codes.length];
                state.position = 0;
                while (true) {
                    int position = state.position;
                    int end = state.end;
                    if (position >= end) {
                        break;
                    }
                    // Only the rolling counter is touched here; its value does not change the
                    // decoded char.
                    decodeIndex = (decodeStep + 103) % 128;
                    end--;
                    out[position] = (char) (table[codes[end - position] - shift] - offset);
                    position++;
                    state.position = position;
                }
                result[0] = new String(out);
                return;
            }
            // Reflective calls wrap exceptions, so the cause is rethrown when there is one, and
            // otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Routing through rethrowUnchecked lets checked throwables leave this method, which
            // declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes each char through a keyed lookup, xors it with hashSeed and stores the string in res[0].
    private static void decryptString(final String hashId, final int encryptedLength, final Object[] res) {
        try {
            char[] chars = (char[]) (hashId != null ? hashId.toCharArray() : hashId);
            // state.key carries encryptedLength into every reflected call, together with the
            // running index in state.index.
            KeyedDecodeState state = new KeyedDecodeState();
            state.key = encryptedLength;
            int length = chars.length;
            // A first pass fills one long per input char; a second pass narrows each long to a
            // char.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] out = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= chars.length) {
                            res[0] = new String(out);
                            return;
                        }
                        decodeIndex = (decodeStep + 57) % 128;
                        // The cast to int and then to char keeps only the low 16 bits of each
                        // stored long.
                        out[outIndex] = (char) (int) values[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1049858680);
                            if (method == null) {
                                int classId = 19 - Drawable.resolveOpacity(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        (char) (22313 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        1277 - KeyEvent.keyCodeFromString(""));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = owner.getMethod(decodeName(zero, same, (byte) same), Object.class, Object.class);
                                cache.put(1049858680, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only when the second pass fails, leaving failure set for the rethrow
                    // below.
                    break;
                }
                decodeStep = (decodeIndex + 107) % 128;
                char current = chars[index];
                Map cache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // Each char goes to the reflected method as an int along with the shared
                    // state, and the method returns a long.
                    args[0] = (int) current;
                    cache = ReflectionCache.cache;
                    Object method = cache.get(3800629);
                    if (method == null) {
                        int classId = 27 - Color.blue(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29742),
                                TextUtils.getOffsetBefore("", 0) + 996);
                        byte zero = (byte) 0;
                        byte five = (byte) (zero + 5);
                        method = owner.getMethod(decodeName(zero, five, (byte) (five - 5)), int.class, Object.class, Object.class);
                        cache.put(3800629, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The long is xored with hashSeed mixed with a fixed constant, so the same input
                // decodes differently when hashSeed differs.
                values[index] = longValue ^ (hashSeed ^ 0x3869ca66c53ccf15L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the cache reference from the previous call; the lookup key is the
                    // same one the second pass uses.
                    Object method = cache.get(1049858680);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(67 - AndroidCharacter.getMirror('0'),
                                (char) (22312 - ExpandableListView.getPackedPositionGroup(0L)),
                                View.MeasureSpec.getMode(0) + 1277);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = owner.getMethod(decodeName(zero, same, (byte) same), Object.class, Object.class);
                        cache.put(1049858680, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop starts again at the index now held in state; any
                    // exception instead falls through to the break with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public boolean containsKekKeys() {
        // Only the encryption key is checked; the MAC key's presence plays no part in the answer.
        return derivationResult.kekEncryptionKey() != null;
    }

    public KeyDerivationResult derivationResult() {
        return derivationResult;
    }

    public EncryptionAlgorithm encryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    /**
     * Return an instance of SymmetricKeyPair corresponding the KEK keys if present, null
     * otherwise.
     */
    public SymmetricKeyPair kekKeyPair() {
        // The pair is built from both KEK keys once the encryption key is present; the MAC key is
        // passed as returned, without a check of its own.
        if (containsKekKeys()) {
            return new SymmetricKeyPair(derivationResult.kekEncryptionKey(),
                derivationResult.kekMacKey());
        } else {
            return null;
        }
    }

    public byte[] sendSequenceCounter() {
        // Returns what ArrayUtils.copy gives for the stored counter, not the field itself.
        return ArrayUtils.copy(sendSequenceCounter);
    }

    public SessionCrypto sessionCrypto() {
        // Passes this whole result on, so the SessionCrypto is built from this object's algorithm,
        // keys and counter.
        return CaptureScreenshotOverlay.createSessionCrypto(this);
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the compiler requires no throws
        // clause, while at run time the original throwable, checked or not, propagates. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(x), which tells
        // the compiler the path ends there.
        throw (T) thrown;
    }
}
