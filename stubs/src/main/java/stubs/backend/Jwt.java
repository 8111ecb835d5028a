/*
 * Backend stand-in (stubs/): JWT-shaped tokens for the stub server. HS256 (HMAC-SHA256) over
 * base64url(header).base64url(claims) with a key made at start, so a token from another run or
 * an altered token fails the check. The claims are the usual ones (sub, iat, exp) plus the few
 * the stub needs (typ, sid, jti, email, uid).
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Jwt {

    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();
    private static final String HEADER = ENC.encodeToString(
            "{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    private final byte[] key = new byte[32];

    Jwt() {
        new SecureRandom().nextBytes(key);
    }

    String sign(Map<String, Object> claims) {
        String payload = ENC.encodeToString(StubBackend.toJson(claims).getBytes(StandardCharsets.UTF_8));
        String signingInput = HEADER + "." + payload;
        return signingInput + "." + ENC.encodeToString(mac(signingInput));
    }

    /** The claims of a token signed here, or null when it is malformed or the signature is wrong. */
    @SuppressWarnings("unchecked")
    Map<String, Object> verify(String token) {
        if (token == null) return null;
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] expected = mac(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, DEC.decode(parts[2]))) return null;
            Object claims = StubBackend.parseJson(new String(DEC.decode(parts[1]), StandardCharsets.UTF_8));
            return claims instanceof Map ? (Map<String, Object>) claims : null;
        } catch (IllegalArgumentException | StubBackend.HttpError e) {
            return null;
        }
    }

    static Map<String, Object> claims(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private byte[] mac(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
