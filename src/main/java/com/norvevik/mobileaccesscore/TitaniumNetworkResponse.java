/*
 * Holds a response code and the raw body string; getBody parses the body into JSON again on each
 * call.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class TitaniumNetworkResponse {
  public final int mResponseCode;
  public final String mBody;

  public TitaniumNetworkResponse(final int responseCode, final String message) {
    mResponseCode = responseCode;
    mBody = message;
  }

  /**
   * A null or malformed body yields an empty object instead of an exception.
   */
  public final JSONObject getBody() {
    JSONObject responseJson = new JSONObject();
    try {
      responseJson = new JSONObject(mBody);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return responseJson;
  }
}
