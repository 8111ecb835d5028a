/*
 * Network response type adding nothing to the base code and body.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumNetworkPulsarResponse extends TitaniumNetworkResponse {

    public TitaniumNetworkPulsarResponse(int responseCode, String message) {
        super(responseCode, message);
    }
}
