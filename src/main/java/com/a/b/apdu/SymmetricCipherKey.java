/*
 * Wraps one symmetric key, of the DES family or AES depending on key type, in a KeyComponent and
 * bridges it to Bouncy Castle. Key bytes enter through a(), which takes size/8 bytes, or through
 * setParameters, which takes a whole KeyParameter; b() and getParameters copy them back out.
 * createEngine picks an unkeyed BlockCipher from type and size, and the caller keys it with
 * getParameters. Every method except the constructor and createKeyGenerationParameters reads
 * keyComponent, so the constructor's key type must be one of the six listed cases.
 */
package com.a.b.apdu;

import java.security.SecureRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public final class SymmetricCipherKey extends SymmetricKey implements d.d.b_2, d.d.e {

    public final KeyComponent keyComponent;

    public SymmetricCipherKey(byte keyType, short keyLength) {
        super();
        this.size = keyLength;
        this.type = keyType;

        // the key type decides how the key bytes are stored
        switch (keyType) {
            // Types 1 and 13, 2 and 14, and 3 and 15 share a storage mode, while createEngine
            // treats 1 to 3 as DES family and 13 to 15 as AES. Any other type leaves keyComponent
            // null, and later dereferences throw NullPointerException.
            case 1:
            case 13:
                this.keyComponent = new KeyComponent((byte) 1);
                break;
            case 2:
            case 14:
                this.keyComponent = new KeyComponent((byte) 2);
                break;
            case 3:
            case 15:
                this.keyComponent = new KeyComponent((byte) 0);
                break;
            default:
                this.keyComponent = null;
                break;
        }
    }

    @Override
    public final void a(byte[] keyData, short offset) throws d.d.c, NullPointerException, ArrayIndexOutOfBoundsException {
        // size is given in bits
        short length = (short) (size / 8);
        keyComponent.setBytes(keyData, offset, length);
    }

    @Override
    public final byte b(byte[] destinationBuffer, short offset) {
        // The count from getBytes is narrowed to byte, so a result above 127 wraps; for example,
        // 256 becomes 0.
        return (byte) (keyComponent.getBytes(destinationBuffer, offset));
    }

    public final BlockCipher createEngine() throws d.d.c {
        if (!keyComponent.initialized) {
            d.d.c.d((short) 2);
        }
        BlockCipher blockCipher = null;
        switch (type) {
            case 1:
            case 2:
            case 3:
            {
                // Size is in bits: 64 selects single DES, and 128 or 192 selects triple DES with
                // two or three keys. Any other size leaves the result null.
                if (size == 64) {
                    blockCipher = new DESEngine();
                }
                if (size == 128 || size == 192) {
                    blockCipher = new DESedeEngine();
                }
                break;
            }
            case 13:
            case 14:
            case 15:
            {
                // AES is chosen without checking size.
                blockCipher = new AESEngine();
                break;
            }
        }

        // An unlisted type also yields null, and the engine comes back without a key, so the
        // caller must initialise it.
        return blockCipher;
    }

    @Override
    public final KeyGenerationParameters createKeyGenerationParameters(SecureRandom random) {
        // No generation parameters are produced for these keys, so callers receive null.
        return null;
    }

    @Override
    public final boolean a() {
        return keyComponent.initialized;
    }

    @Override
    public final void setParameters(CipherParameters parameters) {
        // Unlike a(), the stored length is the full array length, not size/8, so a key longer or
        // shorter than size is passed to setBytes as it is.
        byte[] key = ((KeyParameter) parameters).getKey();
        keyComponent.setBytes(key, (short) 0, (short) key.length);
    }

    @Override
    public final CipherParameters getParameters() throws d.d.c {
        if (!keyComponent.initialized) {
            d.d.c.d((short) 2);
        }

        if (!keyComponent.initialized) {
            d.d.c.d((short) 2);
        }
        // The output buffer is sized to the stored data array and filled from offset 0, so the
        // KeyParameter holds the whole stored array.
        byte[] valueBuffer = d.b.h.d((short) keyComponent.data.length, (byte) 1);
        keyComponent.getBytes(valueBuffer, (short) 0);
        return new KeyParameter(valueBuffer);
    }
}
