/*
 * Runs one command/response exchange over a 300-byte data array, a 6-byte header and a boolean
 * flag array. receive takes incoming bytes through CardRuntime until the unsigned count read from
 * data[4] is used up. readResponseLength then opens the response phase, setLe fixes the outgoing
 * budget, and writeData or advance send the bytes. Each step checks flags set by the earlier steps
 * and raises ApduException code 1 when it is called out of order.
 */
package card.apdu;

import com.card.runtime.impl.CardRuntime;

public final class ApduBuffer {
    /**
     * Holds both the incoming bytes and each outgoing chunk; advance always sends from index 0.
     */
    public byte data[] = CardApi.newByteArray((short) 300, (byte) 1);
    // header[4] holds the current transfer state code.
    public byte header[] = CardApi.newByteArray((short) 6, (byte) 1);
    public boolean flags[] = CardApi.newBooleanArray();

    public ApduBuffer() {
    }

    public static byte readStatus() {
        return CardRuntime.readStatus();
    }

    /**
     * A nonzero header[3] is returned once as the length and then cleared. Otherwise bytes come
     * from CardRuntime.receiveData and are subtracted from the unsigned count in header[2]: a
     * count of 10 with 4 bytes received leaves 6 and state 1. While header[3] is zero, each call
     * runs the setup again, and that setup raises once flags[4] is set.
     */
    public final short receive() throws ApduException {
        short length = 0;
        if (header[3] == 0) {
            if (flags[4] || flags[0])
                ApduException.raise((short) 1);
            flags[4] = true;
            header[2] = data[4];
            header[0] = 0;
        }
        if (!flags[4] || flags[0])
            ApduException.raise((short) 1);
        short remaining = (short) (0xff & header[2]);
        short status = (short) (0xff & header[3]);
        if (status != 0) {
            header[3] = 0;
            if (remaining == 0)
                header[4] = 2;
            else
                header[4] = 1;
            length = status;
        } else if (remaining != 0) {
            length = CardRuntime.receiveData(data);
            if (length < 0)
                ApduException.raise((short) 4);
            remaining = (short) (remaining - length);
            header[2] = (byte) remaining;
            if (remaining == 0)
                header[4] = 2;
            else
                header[4] = 1;
        } else {
            header[4] = 2;
        }
        return length;
    }

    /**
     * Can be called only once, because flags[0] is set here. Returns header[0] as unsigned with 0
     * meaning 256, so (byte)0x80 gives 128.
     */
    public final short readResponseLength() throws ApduException {
        if (flags[0])
            ApduException.raise((short) 1);
        flags[0] = true;
        header[4] = 3;
        byte le = header[0];
        if (le == 0) {
            return 256;
        }
        return (short) (le & 0xff);
    }

    public ApduBuffer(byte[] e20_contactless) {
        int i = 0;
        int length = e20_contactless.length;
        while (i < length) {

            data[i] = e20_contactless[i];
            i++;

        }
    }

    /**
     * Needs readResponseLength to have run first, and can be called only once. A value of 256 is
     * stored as byte 0, so flags[2] records it.
     */
    public final void setLe(short le) throws ApduException {
        if (!flags[0])
            ApduException.raise((short) 1);

        if (flags[1])
            ApduException.raise((short) 1);
        if ((le > 256) || (le < 0))
            ApduException.raise((short) 3);

        flags[1] = true;

        header[4] = 4;
        header[1] = (byte) le;

        if (le == 256) {
            flags[2] = true;
        }
    }

    public final void writeData(byte[] E20_contactless, short i, short length) throws ApduException, SecurityException {
        short n = (short) data.length;
        while (length > 0) {
            if (length < n)
                n = length;
            ArrayUtil.copyBytes(E20_contactless, i, data, (short) 0, n);
            advance(n);
            length -= n;
            i += n;

        }
    }

    /**
     * Sends data[0..length) and deducts it from the budget, which is 256 when flags[2] is set and
     * unsigned header[1] otherwise. With a budget of 256 and 100 bytes sent, 156 is left in both
     * header[0] and header[1], and the state becomes 5.
     */
    public final void advance(short length) throws ApduException {
        short n;
        if ((length < 0) || (length > 300))
            ApduException.raise((short) 2);
        if (!flags[1] || flags[5])
            ApduException.raise((short) 1);
        if (length == 0)
            return;

        if (flags[2]) {
            n = 256;
        } else {
            n = (short) (0xff & header[1]);
        }
        if (length > n)
            ApduException.raise((short) 1);
        byte le = header[0];
        CardRuntime.sendData(data, length);
        length = (short) (n - length);
        if (length == 0) {
            header[4] = 6;
        } else {
            header[4] = 5;
        }
        header[1] = header[0] = (byte) length;
        flags[2] = false;
    }
}
