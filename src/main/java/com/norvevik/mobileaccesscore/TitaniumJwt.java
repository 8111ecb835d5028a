/*
 * Builds an ECDSA-signed JWT in two steps. tokenToSign base64url-encodes the headers and payload
 * maps and returns the bytes of header.payload for signing elsewhere. getSignedToken then turns
 * the DER signature into the 96-byte JOSE form and appends it. tokenToSign must run first, since
 * it sets headerStr and payloadStr.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SignatureException;
import java.util.HashMap;

import org.json.JSONObject;

public final class TitaniumJwt
{
    public HashMap headers;
    public HashMap payload;
    public String headerStr;
    public String payloadStr;

    /**
     * Expects a DER SEQUENCE of two INTEGERs r and s, whose one-byte length may be preceded by
     * 0x81. Each integer is right-aligned into a 48-byte half. A 49-byte value with a leading sign
     * byte has padding -1 and loses its first byte; a 47-byte value has padding 1 and lands at
     * index 1 behind a zero byte.
     */
    public static byte[] DERToJOSE(byte[] derSignature) throws SignatureException {
        if (derSignature[0] != 0x30 || derSignature.length == 96) {
            throw new SignatureException("Invalid DER signature format.");
        }

        final byte[] joseSignature = new byte[96];

        int offset = derSignature[1] == ((byte) 0x81) ? 2 : 1;
        int encodedLength = derSignature[offset++] & 0xFF;

        if (encodedLength != derSignature.length - offset) {
            throw new SignatureException("Invalid DER signature format.");
        }

        // Skips the INTEGER tag byte before r's length.
        offset++;
        byte rLength = derSignature[offset++];
        if (rLength > 48 + 1) {
            throw new SignatureException("Invalid DER signature format.");
        }

        int rPadding = 48 - rLength;
        System.arraycopy(derSignature, offset + Math.max(-rPadding, 0), joseSignature, Math.max(rPadding, 0), rLength + Math.min(rPadding, 0));
        offset += rLength;

        offset++;
        byte sLength = derSignature[offset++];
        if (sLength > 48 + 1) {
            throw new SignatureException("Invalid DER signature format.");
        }

        int sPadding = 48 - sLength;
        System.arraycopy(derSignature, offset + Math.max(-sPadding, 0), joseSignature, 48 + Math.max(sPadding, 0), sLength + Math.min(sPadding, 0));

        return joseSignature;
    }

    public final String getSignedToken(byte[] derSignature)
    {
        try
        {
            // DEFAULT is 0, so the encoding is URL-safe, unwrapped and unpadded, as a JWT needs.
            byte[] joseSignature = Base64.encode(DERToJOSE(derSignature), Base64.DEFAULT | Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String signature = new String(joseSignature);
            return headerStr + "." + payloadStr + "." + signature;
        } catch (Exception e)
        {
            OpenpathLogging.e("got error getting signed jwt token", e);
        }

        return "";
    }

    public final byte[] tokenToSign()
    {
        String header = new JSONObject(headers).toString();
        headerStr = new String(Base64.encode(header.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));

        String body = new JSONObject(payload).toString();
        payloadStr = new String(Base64.encode(body.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));

        return (headerStr + "." + payloadStr).getBytes(StandardCharsets.UTF_8);
    }
}
