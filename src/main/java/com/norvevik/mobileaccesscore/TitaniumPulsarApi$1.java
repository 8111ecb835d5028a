/*
 * A Callable that holds an address, a JSON body and a token, and on call posts them through
 * callPulsarApi. It returns the response object, or null if the request fails.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TitaniumPulsarApi$1 implements Callable {
    public final String val$address;
    public final JSONObject val$body;
    public final String val$token;

    public TitaniumPulsarApi$1(TitaniumPulsarApi api, String address, JSONObject body, String token) {
        this.val$address = address;
        this.val$body = body;
        this.val$token = token;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return TitaniumPulsarApi.callPulsarApi(this.val$address, this.val$body, this.val$token);
        } catch (Exception ignored) {
            // A null result means failure: callPulsarApi already returns null on its own errors,
            // and this catch also turns any other exception into null.
            return null;
        }
    }
}
