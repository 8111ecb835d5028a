/*
 * Static helpers that read and write big-endian shorts and copy, fill and compare byte ranges.
 * Each returns either the offset just past the bytes it wrote or the sign of a comparison.
 */
package card.apdu;

public final class ArrayUtil {

    public static final short readShort(byte[] bArray, short bOff) throws ArrayIndexOutOfBoundsException, NullPointerException {

        // The low byte is masked so its sign bit does not spill into the high byte; bytes 0xFF,
        // 0xFE give -2.
        return (short) (((short) bArray[bOff]) << 8 | ((short) bArray[bOff + 1] & 0xff));

    }

    public static final short writeShort(byte[] bArray, short bOff, short value) throws ResetException, ArrayIndexOutOfBoundsException, NullPointerException {

        bArray[bOff] = (byte) (value >> 8);
        bArray[bOff + 1] = (byte) value;
        return bOff += 2;

    }

    /**
     * All source bytes are read before any destination byte is written. This keeps overlapping
     * ranges in one array correct, and it leaves dest untouched if the source range is out of
     * bounds.
     */
    public static final short copyBytes(byte[] src, short srcOff, byte[] dest, short destOff, short len) throws ArrayIndexOutOfBoundsException, NullPointerException {

        byte[] copy = new byte[len]; // create new array
        int i=srcOff, j=0;
        while (i < srcOff+len) { // write to tmp array
            copy[j] = src[i];j++;
            i=i+1;
        }
        j = destOff;
        i=0;
        while (i<len) { // copy tmp to dest
            dest[j] = copy[i];
            copy[i] = 0; // clear the tmp array
            j=j+1;
            i=i+1;
        }
        return (short) (destOff + len);


    }

    public static final short fillBytes(byte[] bArray, short bOff, short len, byte value) throws ArrayIndexOutOfBoundsException, NullPointerException {

        if (len < 0) throw new ArrayIndexOutOfBoundsException();
        while (len > 0) {
            bArray[bOff] = value;
            len=(short)(len-1);
            bOff++;
        }
        // len is zero here, so the result is bOff plus the original len; for example, offset 3
        // with length 4 gives 7.
        bOff += len;
        return bOff;
    }

    public static final byte compareBytes(byte[] src, short srcOff, byte[] dest, short destOff, short len) throws ArrayIndexOutOfBoundsException, NullPointerException {

        if (len < 0) throw new ArrayIndexOutOfBoundsException();
        byte b1, b2;
        // touching the last bytes first makes an out-of-range length fail before comparing
        if (len != 0) {
            b1 = src[srcOff + len - 1];
            b2 = dest[destOff + len - 1];
        }

        short i = 0;
        while (i < len) {
            b1 = src[srcOff + i];
            b2 = dest[destOff + i];
            if (b1 != b2) {
                // Bytes compare as signed values, so (byte)0x90 sorts below 0x10.
                if (b1 < b2)
                return (byte)-1;
                else return (byte)1;
            }
            i++;
        }
        return (byte) 0;
    }
}
