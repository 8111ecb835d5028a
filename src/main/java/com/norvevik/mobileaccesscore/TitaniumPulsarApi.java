/*
 * Sends JSON POST requests over HTTPS and builds the bodies they carry. The two body builders turn
 * a map into a "data" object holding an array of per-entry objects keyed by acuOpal.
 * getHttpsURLConnection prepares a POST connection with JSON headers, the token and the default
 * locale. callPulsarApi writes the body, reads the reply into one string and pairs it with the
 * status code. The two instance methods wrap callPulsarApi in Callables for an executor. Failures
 * are logged and turned into null, or into a partly built body, rather than thrown.
 */
package com.norvevik.mobileaccesscore;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class TitaniumPulsarApi {

  public static TitaniumNetworkPulsarResponse callPulsarApi(final String address, final JSONObject body,
                                                            final String accessToken) {
    try {
      OpenpathLogging.d("calling pulsar api " + address);
      // If the connection could not be prepared, this returns null, and the next line's call on it
      // throws. The outer catch then returns null.
      final HttpsURLConnection urlConnection = getHttpsURLConnection(address, accessToken);
      final OutputStream os = new BufferedOutputStream(urlConnection.getOutputStream());
      os.write(body.toString().getBytes());
      os.flush();
      os.close();

      // getResponseCode blocks until the status arrives, bounded by the 180-second connect and
      // read timeouts set on the connection.
      final int responseCode = urlConnection.getResponseCode();

      InputStream in;
      // For statuses of 400 and up, the body is only available through getErrorStream, because
      // getInputStream throws for those codes.
      if (responseCode < 400) {
        in = urlConnection.getInputStream();
      } else {
        in = urlConnection.getErrorStream();
      }

      final BufferedReader reader = new BufferedReader(
              new InputStreamReader(in));
      final StringBuilder result = new StringBuilder();
      String line;
      try {
        // readLine drops line breaks, so a multi-line reply is joined without newlines. For
        // example, "{", "\"a\":1" and "}" become {"a":1}.
        while ((line = reader.readLine()) != null) {
          result.append(line);
        }
      } finally {
        // The finally block closes the reader and disconnects even when reading fails. The read
        // exception still reaches the outer catch, which returns null.
        reader.close();
        urlConnection.disconnect();
      }
      // Error statuses still yield a response object carrying the code and body. Null is returned
      // only when the exchange itself threw.
      return new TitaniumNetworkPulsarResponse(responseCode, result.toString());
    } catch (Exception error) {
      OpenpathLogging.e("error calling pulsar api", error);
      return null;
    }
  }

  public static JSONObject createPhoneConfigRequestBody(HashMap phoneConfigs) {
    JSONObject requestBody = new JSONObject();
    try {
      final JSONObject data = new JSONObject();

      JSONArray phoneConfigsArray = new JSONArray();
      // The raw map's entries are copied as they are, and the array follows HashMap iteration
      // order, not insertion order. An empty map gives an empty "phoneConfigs" array.
      for (Map.Entry entry : (Set<Map.Entry>) phoneConfigs.entrySet()) {
        JSONObject phoneConfig = new JSONObject();
        // For example, a map entry "x" → "h" produces
        // {"data":{"phoneConfigs":[{"acuOpal":"x","hash":"h"}]}}.
        phoneConfig.put("acuOpal", entry.getKey());
        phoneConfig.put("hash", entry.getValue());
        phoneConfigsArray.put(phoneConfig);
      }

      data.put("phoneConfigs", phoneConfigsArray);
      requestBody.put("data", data);

    } catch (Exception error) {
      // After an error, the method still returns requestBody, which may be an empty object if the
      // failure came before "data" was added.
      OpenpathLogging.e("error creating phone config request body", error);
    }
    return requestBody;
  }

  public static JSONObject createTokenRevisionsRequestBody(HashMap tokenRevisions) {
    JSONObject requestBody = new JSONObject();
    try {
      final JSONObject data = new JSONObject();

      JSONArray tokenRevisionsArray = new JSONArray();
      // This builder has the same shape as the phone-config one, but it fills "tokenRevisions"
      // with acuOpal/revision pairs. An empty map gives an empty array.
      for (Map.Entry entry : (Set<Map.Entry>) tokenRevisions.entrySet()) {
        JSONObject tokenRevision = new JSONObject();
        tokenRevision.put("acuOpal", entry.getKey());
        tokenRevision.put("revision", entry.getValue());
        tokenRevisionsArray.put(tokenRevision);
      }

      data.put("tokenRevisions", tokenRevisionsArray);
      requestBody.put("data", data);

    } catch (Exception error) {
      OpenpathLogging.e("error creating token revisions request body", error);
    }
    return requestBody;
  }

  /**
   * Only IOException is caught here. A malformed address, for example, is logged and yields null,
   * which callPulsarApi must then handle.
   */
  public static HttpsURLConnection getHttpsURLConnection(final String address, final String accessToken) {
    HttpsURLConnection urlConnection = null;
    try {
      final URL url = new URL(address);
      urlConnection = (HttpsURLConnection) url.openConnection();
      urlConnection.setRequestMethod("POST");
      urlConnection.setRequestProperty("Accept", "application/json");
      urlConnection.setRequestProperty("Content-Type", "application/json");
      urlConnection.setRequestProperty("X-OP-DEBUG", "true");
      // The token is sent exactly as given, with nothing added here, so the caller must supply any
      // scheme prefix itself.
      urlConnection.setRequestProperty("Authorization", accessToken);
      // The header sends the default locale as a BCP 47 tag, such as "en-US", so the server can
      // localise its reply.
      urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
      // 180000 ms is 3 minutes, and it applies separately to connecting and to reading.
      urlConnection.setConnectTimeout(180000);
      urlConnection.setReadTimeout(180000);
      // setDoOutput(true) is required before callPulsarApi can call getOutputStream to write the
      // body.
      urlConnection.setDoOutput(true);
    } catch (IOException error) {
      error.printStackTrace();
    }
    return urlConnection;
  }

  // tasks for an executor posting the phone-config and permission-token requests
  public final java.util.concurrent.Callable pulsarGetPhoneConfigs(String address, JSONObject body, String token) {
    // Nothing is sent here. The request runs only when the returned Callable is called, using the
    // arguments captured now.
    return new TitaniumPulsarApi$1(this, address, body, token);
  }

  public final java.util.concurrent.Callable entryPermissionTokens(String address, JSONObject body, String token) {
    // This works like pulsarGetPhoneConfigs, but returns the second task class.
    return new TitaniumPulsarApi$2(this, address, body, token);
  }
}
