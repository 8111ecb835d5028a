// Stand-in (stubs/): common base of the keys in com/a/b/apdu (library part the tree lacks).
package com.a.b.apdu;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.KeyGenerationParameters;

public abstract class KeyBase {
    public byte type;
    public short size;

    public abstract boolean a();

    public abstract void setParameters(CipherParameters parameters);

    public abstract CipherParameters getParameters();

    public KeyGenerationParameters createKeyGenerationParameters(SecureRandom random) {
        return null;
    }
}
