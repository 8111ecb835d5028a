// Stand-in (stubs/): marker interface of an RSA CRT private key in the card-crypto library that com/a/b/apdu implements.
package d.d;

public interface s {
}
