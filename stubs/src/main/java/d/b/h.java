// Stand-in (stubs/): the system helper of the card runtime that com/a/b/apdu calls (name kept as the code calls it).
package d.b;

public final class h {
    private h() {
    }

    /** Makes a byte array of the given length; the memory kind (persistent/transient) has no meaning on the host. */
    public static byte[] d(short length, byte memoryKind) {
        return new byte[length];
    }
}
