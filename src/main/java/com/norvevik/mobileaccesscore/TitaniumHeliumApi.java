/*
 * Sends synchronous HTTPS JSON requests and wraps them in Callable tasks for an executor.
 * getHttpsURLConnection sets the method, headers and timeouts. callHeliumApi writes an optional
 * body, reads the reply and packs the status and text into a response object, returning null on
 * any failure. createBody turns a map into the JSON body.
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
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class TitaniumHeliumApi {

    // make synchronous API call
    public static TitaniumNetworkHeliumResponse callHeliumApi(final String url, final JSONObject body, final String method, final String token)
    {
        // Disconnected in finally whether the call succeeds or fails.
        HttpsURLConnection connection = null;
        try
        {
            OpenpathLogging.d("calling helium api " + url);

            connection = getHttpsURLConnection(url, method, token);

            // Written only when a body is given; GET tasks pass null. getBytes uses the platform
            // default charset, which is UTF-8 on Android.
            if (null != body)
            {
                OutputStream outputStream = new BufferedOutputStream(connection.getOutputStream());
                outputStream.write(body.toString().getBytes());
                outputStream.flush();
                outputStream.close();
            }

            int responseStatus = connection.getResponseCode();

            InputStream responseStream;
            // Status 400 and above is read from the error stream, so the caller still gets the
            // server's error text with its status. If that stream is null because the server sent
            // no error body, the reader throws and the result is null.
            if (responseStatus < 400)
            {
                responseStream = connection.getInputStream();
            }
            else
            {
                responseStream = connection.getErrorStream();
            }

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream));
            StringBuilder response = new StringBuilder();
            String responseLine;
            // Lines are joined without separators, so line breaks in the reply are lost.
            while ((responseLine = bufferedReader.readLine()) != null)
            {
                response.append(responseLine);
            }

            bufferedReader.close();

            return new TitaniumNetworkHeliumResponse(responseStatus, response.toString());
        } catch (Exception e)
        {
            OpenpathLogging.e("got error calling helium api" + e);
        } finally
        {
            if (null != connection)
            {
                connection.disconnect();
            }
        }

        return null;
    }

    /**
     * Copies every entry, and keys must be Strings; if a put throws, the error is logged and the
     * partly filled body is returned.
     */
    public static JSONObject createBody(HashMap data)
    {
        JSONObject body = new JSONObject();

        try
        {
            for (String key : (Set<String>) data.keySet())
            {
                body.put(key, data.get(key));
            }
        } catch (Exception e)
        {
            OpenpathLogging.e("error creating request body", e);
        }

        return body;
    }

    /**
     * Returns null if the URL is malformed or opening fails, and callHeliumApi then fails and
     * returns null. The token is sent unchanged as the Authorization header, and connect and read
     * each time out after 10 s.
     */
    public static HttpsURLConnection getHttpsURLConnection(final String url, final String method, final String token)
    {
        HttpsURLConnection connection = null;

        try
        {
            URL address = new URL(url);

            connection = (HttpsURLConnection) address.openConnection();

            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", token);
            connection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());

            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);

            // Only POST enables output, which callHeliumApi needs in order to write a body.
            if (method.equals("POST"))
            {
                connection.setDoOutput(true);
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        return connection;
    }

    // tasks for an executor: GET of a user's ACU, POSTs of the terms and unprovision calls
    public final java.util.concurrent.Callable describeUserAcu(String address, String token) {
        return new TitaniumHeliumApi$1(this, address, token);
    }

    public final java.util.concurrent.Callable checkSignedTerms(String address, JSONObject body, String token) {
        return new TitaniumHeliumApi$5(this, address, body, token);
    }

    public final java.util.concurrent.Callable signTerms(String address, JSONObject body, String token) {
        return new TitaniumHeliumApi$5(this, address, body, token);
    }

    public final java.util.concurrent.Callable unprovisionUser(String address, JSONObject body, String token) {
        return new TitaniumHeliumApi$5(this, address, body, token);
    }
}
