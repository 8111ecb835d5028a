// Stand-in (stubs/): byte holder of one key component for com/a/b/apdu (library part the tree lacks).
package com.a.b.apdu;

import java.util.Arrays;

public class KeyComponent {
    public final byte memoryType;
    public byte[] data;
    public boolean initialized;

    public KeyComponent() {
        this((byte) 0);
    }

    public KeyComponent(byte memoryType) {
        this.memoryType = memoryType;
    }

    public void setBytes(byte[] source, short offset, short length) {
        data = Arrays.copyOfRange(source, offset, offset + length);
        initialized = true;
    }

    public short getBytes(byte[] destination, short offset) {
        if (!initialized) {
            d.d.c.d((short) 2);
        }
        System.arraycopy(data, 0, destination, offset, data.length);
        return (short) data.length;
    }
}
