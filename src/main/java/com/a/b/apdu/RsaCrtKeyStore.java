/*
 * Holds an RSA private key in CRT form as five unsigned byte components of fixed width, and
 * converts it to and from Bouncy Castle RSAPrivateCrtKeyParameters. setParameters splits incoming
 * parameters into the components, a() reports whether all five are set, and getParameters rebuilds
 * parameters from them, so the components must be filled before getParameters runs. The modulus is
 * recomputed from the two primes, and the public and private exponents are not stored.
 */
package com.a.b.apdu;

import java.math.BigInteger;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.util.BigIntegers;

public final class RsaCrtKeyStore extends AsymmetricKey implements d.d.s {

    /**
     * The five CRT values are public fields, so code other than setParameters can fill them; a()
     * looks only at their initialized flags.
     */
    public final KeyComponent primeP = new KeyComponent();
    public final KeyComponent primeQ = new KeyComponent();
    public final KeyComponent exponentDP = new KeyComponent();
    public final KeyComponent exponentDQ = new KeyComponent();
    public final KeyComponent crtCoefficient = new KeyComponent();

    private final int componentLength;

    public RsaCrtKeyStore(short keyLength) {
        super(true, keyLength);
        this.type = 6;
        // Key length is in bits, and dividing by 16 with round-up gives half the key in bytes:
        // 2048 gives (2048+15)/16 = 128, and 1000 gives 63.
        this.componentLength = (keyLength + 15) / 16;
    }

    @Override
    public final boolean a() {
        // True only when every one of the five components has been set, so a partly filled key
        // reports false.
        return primeP.initialized
                && primeQ.initialized
                && exponentDP.initialized
                && exponentDQ.initialized
                && crtCoefficient.initialized;
    }

    @Override
    public final void setParameters(CipherParameters parameters) {
        // A parameter object of any other class fails this cast with ClassCastException, and the
        // modulus and exponents it carries are not kept.
        RSAPrivateCrtKeyParameters rsaPrivateCrtKeyParameters = (RSAPrivateCrtKeyParameters) parameters;

        // Each component is written as exactly half the key length in unsigned bytes, left-padded
        // with zeros. BigIntegers throws for any value that needs more than that.
        byte[] temp = BigIntegers.asUnsignedByteArray(componentLength, rsaPrivateCrtKeyParameters.getP());
        primeP.setBytes(temp, (short) 0, (short) temp.length);
        temp = BigIntegers.asUnsignedByteArray(componentLength, rsaPrivateCrtKeyParameters.getQ());
        primeQ.setBytes(temp, (short) 0, (short) temp.length);
        temp = BigIntegers.asUnsignedByteArray(componentLength, rsaPrivateCrtKeyParameters.getDP());
        exponentDP.setBytes(temp, (short) 0, (short) temp.length);
        temp = BigIntegers.asUnsignedByteArray(componentLength, rsaPrivateCrtKeyParameters.getDQ());
        exponentDQ.setBytes(temp, (short) 0, (short) temp.length);
        temp = BigIntegers.asUnsignedByteArray(componentLength, rsaPrivateCrtKeyParameters.getQInv());
        crtCoefficient.setBytes(temp, (short) 0, (short) temp.length);
    }

    @Override
    public final CipherParameters getParameters() {
        // An incomplete key passes 2 to d.d.c.d before any component bytes are read.
        if (!a()) {
            d.d.c.d((short) 2);
        }

        if (!primeP.initialized) {
            d.d.c.d((short) 2);
        }
        // Component bytes are read as unsigned big-endian, so the leading zero padding that
        // setParameters adds does not change the value.
        BigInteger p = BigIntegers.fromUnsignedByteArray(primeP.data);
        if (!primeQ.initialized) {
            d.d.c.d((short) 2);
        }
        // modulus = p * q
        BigInteger modulus = p.multiply(BigIntegers.fromUnsignedByteArray(primeQ.data));

        if (!primeP.initialized) {
            d.d.c.d((short) 2);
        }
        BigInteger prime1 = BigIntegers.fromUnsignedByteArray(primeP.data);
        if (!primeQ.initialized) {
            d.d.c.d((short) 2);
        }
        BigInteger prime2 = BigIntegers.fromUnsignedByteArray(primeQ.data);

        if (!exponentDP.initialized) {
            d.d.c.d((short) 2);
        }
        BigInteger dp = BigIntegers.fromUnsignedByteArray(exponentDP.data);
        if (!exponentDQ.initialized) {
            d.d.c.d((short) 2);
        }
        BigInteger dq = BigIntegers.fromUnsignedByteArray(exponentDQ.data);
        if (!crtCoefficient.initialized) {
            d.d.c.d((short) 2);
        }
        BigInteger qInv = BigIntegers.fromUnsignedByteArray(crtCoefficient.data);

        // The public and private exponent arguments are null, so the result carries only the
        // modulus and the CRT values.
        return new RSAPrivateCrtKeyParameters(modulus, null, null, prime1, prime2, dp, dq, qInv);
    }
}
