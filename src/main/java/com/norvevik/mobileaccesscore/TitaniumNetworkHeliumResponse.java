/*
 * Network response type adding nothing to the base code and body.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumNetworkHeliumResponse extends TitaniumNetworkResponse {

  public TitaniumNetworkHeliumResponse(int responseCode, String message) {
    super(responseCode, message);
  }
}
