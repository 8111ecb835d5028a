// Stand-in (stubs/): part of the card runtime library that card/apdu was written against; the tree lacks it.
package card.apdu;

public class CardException extends RuntimeException {
    private final short reason;

    public CardException(short reason) {
        super("reason " + reason);
        this.reason = reason;
    }

    public short getReason() {
        return reason;
    }

    public static void raise(short reason) throws CardException {
        throw new CardException(reason);
    }
}
