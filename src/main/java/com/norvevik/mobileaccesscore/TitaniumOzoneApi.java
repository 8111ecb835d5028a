/*
 * Sends a JSON POST over HTTPS with a "Mutual" Authorization header and returns the status code
 * with the body text. getHttpsURLConnection configures the connection. callOzoneApi writes the
 * body, reads either the normal or the error stream depending on the status, and joins it into one
 * string. Any failure yields null.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class TitaniumOzoneApi {
    /**
     * Timeouts in milliseconds: 2000 for URLs containing "/unlock", 10000 otherwise, applied to
     * both connect and read.
     */
    private static final int TIMEOUT_EBS = 2000;
    private static final int TIMEOUT_OTHER = 10 * 1000;

    /**
     * Returns null if the URL is malformed or the connection can't be opened, since both throw
     * IOException, which is caught here. callOzoneApi then fails on getOutputStream and returns
     * null as well.
     */
    public static HttpsURLConnection getHttpsURLConnection(String url, String securityCredential) {
        int timeoutValue = TIMEOUT_OTHER;
        HttpsURLConnection connection = null;
        try {
            URL destinationUrl = new URL(url);
            // Unlock requests use a shorter timeout
            if (url.contains("/unlock")) {
                timeoutValue = TIMEOUT_EBS;
            }
            connection = (HttpsURLConnection) destinationUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Language",
                    Locale.getDefault().toLanguageTag());
            connection.setConnectTimeout(timeoutValue);
            connection.setReadTimeout(timeoutValue);
            connection.setDoOutput(true);
            // NO_WRAP keeps the encoded credential on one line, so the header value contains no
            // line breaks.
            String encodedCredentials = Base64.encodeToString(securityCredential.getBytes(),
                    Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", "Mutual " + encodedCredentials);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return connection;
    }

    public static TitaniumNetworkOzoneResponse callOzoneApi(String url, JSONObject postDetails, String
            securityCredential) {
        OutputStream os = null;
        BufferedReader rd = null;
        InputStream inputStream;
        TitaniumNetworkOzoneResponse networkOzoneResponse = null;
        HttpsURLConnection connection = null;

        try {
            OpenpathLogging.d("calling ozone api " + url);
            connection = getHttpsURLConnection(url, securityCredential);

            os = new BufferedOutputStream(connection.getOutputStream());
            os.write(postDetails.toString().getBytes());
            os.flush();
            os.close();

            int responseCode = connection.getResponseCode();
            // For statuses of 400 and above the error stream is read, so a 403, for example, still
            // returns its code and error body.
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                inputStream = connection.getErrorStream();
            } else {
                inputStream = connection.getInputStream();
            }
            rd = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder responseStrBuilder = new StringBuilder();

            String inputStr;
            // readLine() drops line terminators, so a multi-line body is joined without newlines.
            while ((inputStr = rd.readLine()) != null) {  // NOPMD
                responseStrBuilder.append(inputStr);
            }
            rd.close();

            networkOzoneResponse = new TitaniumNetworkOzoneResponse(
                responseCode,
                responseStrBuilder.toString()
            );

        } catch (Exception ex) {
            // On any failure the connection is disconnected and null is returned.
            OpenpathLogging.e("got error calling ozone api" + ex);
            if (connection != null) {
                connection.disconnect();
            }
        } finally {
            // Closes the reader even when reading threw; after success it is already closed, and
            // closing it again has no effect.
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException ignored) {
                }
            }
        }
        return networkOzoneResponse;
    }
}
