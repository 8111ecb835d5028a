/*
 * Network response with extra internal code fields, which the constructor leaves unset.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumNetworkOzoneResponse extends TitaniumNetworkResponse {

  public String intCodeName;
  public String message;
  public int intCode;

  public TitaniumNetworkOzoneResponse(int responseCode, String message) {
    super(responseCode, message);
  }
}
