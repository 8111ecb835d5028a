/*
 * Fetches the list of screen tag strings from the SDK host with a signed GET request and passes
 * the list to the callback. The URL path depends on isCollectingReady, which adds the SDK key as a
 * branch segment. Each request carries a timestamp in seconds and an HMAC of the params wrapped in
 * that timestamp, keyed by the stored environment value. The callback is invoked from a finally
 * block, so it receives null whenever the request or parsing fails before the list is created.
 */
package com.sydalio.android;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the screen tags from the server and passes them to the callback.
 */
public class ScreenTagLoader implements Runnable {

    public final ScreenshotCallback callback;
    public final ALInternal internal;

    public ScreenTagLoader(ALInternal internal, ScreenshotCallback callback) {
        super();
        this.internal = internal;
        this.callback = callback;
    }

    public void run() {
        final ALInternal instance = internal;
        // This returns before the try block, so in this case the callback is not invoked at all.
        if (instance == null) {
            AppLog.warn("Loading screen tags aborted.");
            return;
        }

        String endpoint = instance.host;
        // Without collecting ready the path has no branch segment, for example
        // host/v3/mobile-apps/sdk/<locale>/screenTag versus
        // host/v3/mobile-apps/sdk/<locale>/branch/<sdkKey>/screenTag.
        if (!instance.isCollectingReady()) {
            endpoint = new StringBuilder(endpoint)
                    .append("/v3/mobile-apps/sdk/")
                    .append(instance.stringStorage.getLocale())
                    .append("/screenTag")
                    .toString();
        }
        else {
            endpoint = new StringBuilder(endpoint)
                    .append("/v3/mobile-apps/sdk/")
                    .append(instance.stringStorage.getLocale())
                    .append("/branch/")
                    .append(this.internal.stringStorage.getSdkKey())
                    .append("/screenTag")
                    .toString();
        }

        // This is Unix time in whole seconds; for example, 1234567890 ms becomes "1234567".
        final String ts = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000L);
        // The params are always an empty JSON object, so the signed string is ts + "{}" + ts.
        final String paramstring = new JSONObject().toString();

        AppLog.debug("paramstring : %s", paramstring);
        // The signed data puts the params between two copies of the same timestamp, and the key
        // comes from stringStorage.getEnvironment().
        final String hmac = ALDeviceUtil.hmacSha256Hex(ts + paramstring + ts, internal.stringStorage.getEnvironment());

        // This stays null unless the success path builds the list; the outer finally passes
        // whatever value it holds to the callback.
        List tags = null;

        try {
            HttpURLConnection conn = null;
            final BufferedReader reader;
            String response;
            int code;
            try {
                final StringBuilder sb = new StringBuilder(endpoint);
                sb.append("?params=");
                // The params JSON is URL-encoded, so "{}" is sent as %7B%7D.
                sb.append(URLEncoder.encode(paramstring, "UTF-8"));

                endpoint = sb.toString();
                final URL url = new URL(endpoint);
                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("GET");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("timestamp", ts);
                conn.setRequestProperty("hmac", hmac);

                code = conn.getResponseCode(); // 200 = HTTP_OK
                // Any non-200 status reads the error stream, logs the server's message and
                // returns, so tags stays null and the callback still gets null through the
                // finally.
                if (code != HttpURLConnection.HTTP_OK) {
                    final StringBuilder errorResponse = new StringBuilder();
                    final BufferedReader errorResponseReader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));

                    String strCurrentLine;
                    while ((strCurrentLine = errorResponseReader.readLine()) != null) {
                        errorResponse.append(strCurrentLine);
                    }
                    response = errorResponse.toString();
                    conn.disconnect();
                    JSONObject responseJsonObject = null;
                    try {
                        responseJsonObject = new JSONObject(response);
                    } catch (Exception e) {
                        AppLog.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                    }
                    // An error body that cannot be parsed stops here, after its raw text is
                    // logged.
                    if (responseJsonObject == null) {
                        AppLog.error("Error 167 - Failed to parse json response. (%s)", response);
                        return;
                    }
                    String errorMessage;
                    try {
                        // getString throws when the key is missing, which makes the log line below
                        // print its placeholder text instead.
                        errorMessage = responseJsonObject.getString("message");
                    } catch (JSONException e) {
                        errorMessage = null;
                        AppLog.debug("Error doesn't contain a message. (%s)", response);
                    }
                    AppLog.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage == null ? "No message found" : errorMessage, code);
                    return;
                }

                AppLog.debug("parsing screenTags...");
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                final StringBuilder responseBuilder = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    // Lines are joined again with newlines; JSON parsing ignores whitespace
                    // between tokens, so this does not change the result.
                    responseBuilder.append(line).append('\n');
                }

                AppLog.debug("response %s", responseBuilder.toString());

                // The body must be a top-level JSON array; anything else throws a JSONException,
                // which the generic handler catches while tags is still null.
                final JSONArray json = new JSONArray(responseBuilder.toString());
                // The list is created just before the loop, so an exception partway through would
                // pass a partly filled list to the callback.
                tags = new ArrayList();
                for (int i = 0; i < json.length(); i++) {
                    // For example, ["home","cart"] yields a list with two elements.
                    final String tag = json.getString(i);

                    AppLog.debug("screenTag %s", tag);
                    tags.add(json.getString(i));
                }
            } finally {
                if (conn != null) {
                    // This runs on the success path and after the early returns, so the connection
                    // is released in both cases.
                    conn.disconnect();
                }
            }
        } catch (final MalformedURLException e) {
            AppLog.error("Error 169 - MalformedURLException %s", e, e);
        } catch (final IOException e) {
            AppLog.error("Error 170 - IOException %s", e, e);
        } catch (final Exception e) {
            AppLog.error("Error 171d - Exception %s", e, e);
        }
        finally {
            // This runs after every outcome inside the try, including the early returns in the
            // error branch.
            if (callback != null) {
                callback.execute(tags);
            }
        }
    }
}
