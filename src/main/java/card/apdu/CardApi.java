/*
 * Static facade that forwards card operations and array allocation to CardRuntime, adding only a
 * fixed buffer size and a field selector. Loading the class constructs an ApduBuffer in its static
 * initializer.
 */
package card.apdu;

import com.card.runtime.impl.CardRuntime;

public final class CardApi {
    static {
        new ApduBuffer();
    }

    public static void reset() throws ResetException {
        CardRuntime.reset();
    }

    /**
     * Fixed at 514, regardless of the 300-byte data array in ApduBuffer.
     */
    public static short getBufferSize() {
        return (short) 514;
    }

    public static short[] newShortArray() throws NegativeArraySizeException, CardException {
        return CardRuntime.newShortArray();
    }

    public static boolean[] newBooleanArray() throws NegativeArraySizeException, CardException {
        return CardRuntime.newBooleanArray();
    }

    public static void setMode(byte mode) {
        CardRuntime.setMode(mode);
    }

    public static byte readByte() {
        return CardRuntime.readByte();
    }

    public static void flush() throws ResetException {
        CardRuntime.flush();
    }

    public static void finish() throws CardException {
        CardRuntime.finish();
    }

    public static ApduResponse wrap(ApduCommand ad) {
        return CardRuntime.wrap(ad);
    }

    public static ApduCommand createMessage(byte[] buffer, short i, byte sw) {
        return CardRuntime.createMessage(buffer, i, sw);
    }

    /**
     * Maps 0, 1 and 2 to the prefix, suffix and length fields. Any other index raises
     * CardException code 1, and the final return 0 is reached only if raise returns.
     */
    public static short readField(byte idx) throws CardException {
        switch (idx) {
            case 0:
                return CardRuntime.getPrefixField();
            case 1:
                return CardRuntime.getSuffixField();
            case 2:
                return CardRuntime.getLengthField();
            default:
                CardException.raise((short) 1);
        }
        return 0;
    }

    public static byte[] newByteArray(short length, byte magic) throws NegativeArraySizeException, CardException {
        return CardRuntime.newByteArray(length, magic);
    }

    public static ApduCommand newContext() {
        return CardRuntime.newContext();
    }
}
