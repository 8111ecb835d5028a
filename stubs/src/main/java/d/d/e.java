// Stand-in (stubs/): key set/get interface of the card-crypto library that com/a/b/apdu implements.
package d.d;

public interface e {
    void a(byte[] keyData, short offset) throws c;

    byte b(byte[] destinationBuffer, short offset);
}
