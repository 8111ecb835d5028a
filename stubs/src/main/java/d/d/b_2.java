// Stand-in (stubs/): marker interface of a secret key in the card-crypto library that com/a/b/apdu implements.
package d.d;

public interface b_2 {
}
