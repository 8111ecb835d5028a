// Stand-in (stubs/): base of the asymmetric keys in com/a/b/apdu (library part the tree lacks).
package com.a.b.apdu;

public abstract class AsymmetricKey extends KeyBase {
    public final boolean isPrivate;

    public AsymmetricKey(boolean isPrivate, short size) {
        this.isPrivate = isPrivate;
        this.size = size;
    }
}
