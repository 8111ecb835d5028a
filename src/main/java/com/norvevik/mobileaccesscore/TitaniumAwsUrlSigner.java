/*
 * Builds a presigned wss URL for the /mqtt path by computing the SigV4 steps by hand: a canonical
 * GET request with only the host header signed and an empty-body hash, a string to sign over that
 * request's hash, and a signing key chained through date, region, service and the fixed
 * aws4_request terminator. signerServiceName must be set before use, since it enters both the
 * scope and the key. Any failure, such as a host with fewer than three dot-separated parts, is
 * logged and yields null.
 */
package com.norvevik.mobileaccesscore;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSSessionCredentials;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Presigns the AWS IoT MQTT-over-WebSocket URL (Signature Version 4, query form). The region is
 * the third dot-separated part of the endpoint host (xxx.iot.REGION.amazonaws.com).
 */
public final class TitaniumAwsUrlSigner {
    public String signerServiceName;

    public String getSignedUrl(String endpoint, AWSCredentials credentials, long now) {
        try {
            // For a.iot.us-east-1.amazonaws.com the parts are a, iot, us-east-1, amazonaws and
            // com, so index 2 gives us-east-1.
            String region = endpoint.split("\\.")[2];
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String amzDate = timeFormat.format(new Date(now));
            // The first eight characters are the yyyyMMdd part of amzDate, shared by the scope and
            // the first HMAC step.
            String dateStamp = amzDate.substring(0, 8);
            String scope = dateStamp + "/" + region + "/" + signerServiceName + "/aws4_request";

            // The parameters are written already in sorted order, as the canonical query string
            // requires; the same string is used both for signing and in the final URL.
            String query = "X-Amz-Algorithm=AWS4-HMAC-SHA256"
                    + "&X-Amz-Credential=" + encode(credentials.getAWSAccessKeyId() + "/" + scope)
                    + "&X-Amz-Date=" + amzDate
                    + "&X-Amz-SignedHeaders=host";
            String canonicalRequest = "GET\n/mqtt\n" + query + "\nhost:" + endpoint + "\n\nhost\n" + hex(sha256(""));
            String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + scope + "\n" + hex(sha256(canonicalRequest));

            // Each HMAC output becomes the key of the next, so the order date, region, service,
            // terminator must not change.
            byte[] key = hmac(("AWS4" + credentials.getAWSSecretKey()).getBytes(StandardCharsets.UTF_8), dateStamp);
            key = hmac(key, region);
            key = hmac(key, signerServiceName);
            key = hmac(key, "aws4_request");
            String signature = hex(hmac(key, stringToSign));

            String url = "wss://" + endpoint + "/mqtt?" + query + "&X-Amz-Signature=" + signature;
            // The session token is appended after the signature is computed, so it sits outside
            // the signed query.
            if (credentials instanceof AWSSessionCredentials) {
                url += "&X-Amz-Security-Token=" + encode(((AWSSessionCredentials) credentials).getSessionToken());
            }
            return url;
        } catch (Exception e) {
            OpenpathLogging.e("error signing url", e);
            return null;
        }
    }

    private static String encode(String s) throws Exception {
        // URLEncoder turns spaces into +, while SigV4 expects %20.
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
    }

    private static byte[] sha256(String s) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Lowercase two-digit hex per byte; a negative byte such as -1 formats as ff, because %x
        // on a Byte uses its unsigned byte value.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
