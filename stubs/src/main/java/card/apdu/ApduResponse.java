// Stand-in (stubs/): the response APDU of the card runtime library that card/apdu uses (data + status word).
package card.apdu;

public class ApduResponse {
    public final byte[] data;
    public final short statusWord;

    public ApduResponse(byte[] data, short statusWord) {
        this.data = data;
        this.statusWord = statusWord;
    }
}
