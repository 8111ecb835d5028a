// Stand-in (stubs/): the crypto exception of the card-crypto library that com/a/b/apdu implements (name kept as the code calls it).
package d.d;

public class c extends RuntimeException {
    private final short reason;

    public c(short reason) {
        super("crypto reason " + reason);
        this.reason = reason;
    }

    public short getReason() {
        return reason;
    }

    public static void d(short reason) throws c {
        throw new c(reason);
    }
}
