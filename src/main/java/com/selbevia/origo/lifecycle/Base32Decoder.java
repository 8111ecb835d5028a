/*
 * Turns a Base32 string into bytes by looking each character up in DECODE_TABLE and packing its 5
 * bits, most significant first, into an array sized before the loop. bitOffset counts the bits
 * already filled in the current byte, so each character either fits into that byte or is split
 * across it and the next. The static counters are rewritten while decoding, and primaryCounter
 * picks which of two lookup branches runs.
 */
package com.selbevia.origo.lifecycle;

public final class Base32Decoder {

    private static int primaryCounter;

    private static char[] charTable;

    // Maps (character - '0') to its 5-bit Base32 value; 255 marks characters outside the alphabet.
    private static final int[] DECODE_TABLE;

    private static int secondaryCounter;

    static {
        secondaryCounter = 1;
        initCharTable();
        DECODE_TABLE = new int[]{255, 255, 26, 27, 28, 29, 30, 31, 255, 255, 255, 255, 255, 255, 255, 255, 255, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 255, 255, 255, 255, 255, 255, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 255, 255, 255, 255, 255};
        secondaryCounter = (primaryCounter + 45) % 128;
    }

    // Decodes a Base32 string (A-Z in either case and 2-7) into bytes.
    public static byte[] decode(String str) {
        // Only whole bytes are kept: 8 characters give 40 bits, so 5 bytes, and 7 give 35/8 = 4.
        // Every character counts here, so characters skipped later leave zero bytes at the end.
        int length = (str.length() * 5) / 8;
        byte[] bArr = new byte[length];
        secondaryCounter = (primaryCounter + 125) % 128;
        int bitOffset = 0;
        int index = 0;
        for (int i = 0; i < str.length(); i++) {
            // Characters below '0' give a negative offset and, like those past the table's end,
            // are ignored.
            int charAt = str.charAt(i) - '0';
            if (charAt >= 0) {
                int[] iArr = DECODE_TABLE;
                if (charAt < iArr.length) {
                    int counter = primaryCounter;
                    int step = counter + 87;
                    int stepMod = step % 128;
                    secondaryCounter = stepMod;
                    int value;
                    if (step % 2 == 0) {
                        value = iArr[charAt];
                        if (value == 12185) {
                            continue;
                        }
                    } else {
                        value = iArr[charAt];
                        // Characters marked 255 are skipped without moving bitOffset.
                        if (value == 255) {
                            continue;
                        }
                    }
                    // At an offset of 3 or less, all 5 bits fit into the current byte.
                    if (bitOffset <= 3) {
                        bitOffset = (bitOffset + 5) % 8;
                        // Offset 3 plus 5 fills the byte exactly, so the value goes into its low
                        // bits and decoding moves on to the next byte.
                        if (bitOffset == 0) {
                            stepMod += 59;
                            primaryCounter = stepMod % 128;
                            bArr[index] = (byte) (bArr[index] | value);
                            index++;
                            if (index >= length) {
                                return bArr;
                            }
                        } else {
                            // Left-aligns the value after the filled bits: from offset 0 the new
                            // offset is 5 and the shift is 3, giving bits 7..3.
                            bArr[index] = (byte) (bArr[index] | (value << (8 - bitOffset)));
                            counter += 81;
                            secondaryCounter = counter % 128;
                        }
                    } else {
                        // Splits the value: from offset 5 the new offset is 2, the top 3 bits
                        // finish this byte and the low 2 bits, shifted by 6, start the next; the
                        // byte cast drops the bits shifted past 8.
                        bitOffset = (bitOffset + 5) % 8;
                        bArr[index] = (byte) (bArr[index] | (value >>> bitOffset));
                        index++;
                        // Stops once the array is full, dropping the leftover bits of a trailing
                        // partial group.
                        if (index >= length) {
                            return bArr;
                        }
                        bArr[index] = (byte) (bArr[index] | (value << (8 - bitOffset)));
                    }
                }
            }
        }
        return bArr;
    }

    /**
     * Runs from the static initializer, before DECODE_TABLE is assigned.
     */
    public static void initCharTable() {
        charTable = new char[]{'\u79b1', '\u7953', '\u7952', '\u7951', '\u7950', '\u792f', '\u792e', '\u792d', '\u792c',
                '\u792b', '\u792a', '\u7929', '\u7928', '\u7927', '\u7926', '\u7925', '\u7924', '\u7923', '\u7922',
                '\u7921', '\u7920', '\u793f', '\u793e', '\u793d', '\u793c', '\u793b', '\u792e', '\u7942', '\u7941',
                '\u7940', '\u795f', '\u795e'};
    }
}
