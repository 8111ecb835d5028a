// Stand-in (stubs/): a command APDU (or a response message) of the card runtime library that card/apdu uses.
package card.apdu;

public class ApduCommand {
    public final byte[] bytes;
    public final byte status;

    public ApduCommand(byte[] bytes, byte status) {
        this.bytes = bytes;
        this.status = status;
    }
}
