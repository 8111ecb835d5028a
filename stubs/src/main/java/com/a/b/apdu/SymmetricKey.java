// Stand-in (stubs/): base of the symmetric keys in com/a/b/apdu (library part the tree lacks).
package com.a.b.apdu;

public abstract class SymmetricKey extends KeyBase {
}
