// Stand-in (stubs/): a small in-memory card runtime for card/apdu (the vendor runtime is not in the tree).
// Commands register under their AID; wrap() selects a command by a SELECT APDU, hands other APDUs to the
// selected command's process(), and returns what it sent with status 9000 (or the exception's reason).
package com.card.runtime.impl;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import card.apdu.ApduBuffer;
import card.apdu.ApduCommand;
import card.apdu.ApduResponse;
import card.apdu.BaseCommand;

public final class CardRuntime {
    private static final Map<String, BaseCommand> registered = new LinkedHashMap<>();
    private static BaseCommand selected;
    private static byte[] incoming = new byte[0];
    private static int incomingPos;
    private static ByteArrayOutputStream outgoing = new ByteArrayOutputStream();
    private static byte status;
    private static byte mode;

    private CardRuntime() {
    }

    public static byte readStatus() {
        return status;
    }

    public static byte readByte() {
        return mode;
    }

    public static void setMode(byte newMode) {
        mode = newMode;
    }

    public static void reset() {
        selected = null;
        incoming = new byte[0];
        incomingPos = 0;
        outgoing = new ByteArrayOutputStream();
        status = 0;
    }

    public static void flush() {
        outgoing = new ByteArrayOutputStream();
    }

    public static void finish() {
        incoming = new byte[0];
        incomingPos = 0;
    }

    public static short[] newShortArray() {
        return new short[8];
    }

    public static boolean[] newBooleanArray() {
        return new boolean[8];
    }

    public static byte[] newByteArray(short length, byte magic) {
        return new byte[length];
    }

    /** Copies the pending command data (after the 5-byte header) into data from offset 5. */
    public static short receiveData(byte[] data) {
        int count = Math.min(incoming.length - incomingPos, data.length - 5);
        if (count < 0) {
            return -1;
        }
        System.arraycopy(incoming, incomingPos, data, 5, count);
        incomingPos += count;
        return (short) count;
    }

    public static void sendData(byte[] data, short length) {
        outgoing.write(data, 0, length);
    }

    public static void register(BaseCommand command, byte[] buffer, short offset, byte length) {
        registered.put(hex(Arrays.copyOfRange(buffer, offset, offset + length)), command);
    }

    public static boolean isCommandActive(BaseCommand command) {
        return command != null && command == selected;
    }

    public static ApduCommand createMessage(byte[] buffer, short length, byte sw) {
        return new ApduCommand(Arrays.copyOf(buffer, length), sw);
    }

    public static ApduCommand newContext() {
        return new ApduCommand(new byte[0], (byte) 0);
    }

    public static short getPrefixField() {
        return incoming.length > 0 ? (short) (incoming[0] & 0xff) : 0;
    }

    public static short getSuffixField() {
        return incoming.length > 1 ? (short) (incoming[1] & 0xff) : 0;
    }

    public static short getLengthField() {
        return (short) incoming.length;
    }

    public static ApduResponse wrap(ApduCommand command) {
        byte[] apdu = command.bytes;
        if (apdu.length >= 5 && apdu[1] == (byte) 0xA4) {
            int lc = apdu[4] & 0xff;
            BaseCommand target = registered.get(hex(Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + lc))));
            if (target == null) {
                return new ApduResponse(new byte[0], (short) 0x6A82);
            }
            selected = target;
        }
        if (selected == null) {
            return new ApduResponse(new byte[0], (short) 0x6A82);
        }
        incoming = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, apdu.length) : new byte[0];
        incomingPos = 0;
        outgoing = new ByteArrayOutputStream();
        short sw = (short) 0x9000;
        try {
            selected.process(new ApduBuffer(Arrays.copyOf(apdu, Math.min(apdu.length, 300))));
        } catch (RuntimeException e) {
            sw = (short) 0x6F00;
        }
        return new ApduResponse(outgoing.toByteArray(), sw);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
