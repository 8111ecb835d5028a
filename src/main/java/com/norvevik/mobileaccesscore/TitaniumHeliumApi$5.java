/*
 * Executor task that POSTs the JSON body to address, with token as the Authorization header, and
 * returns the response or null on failure. checkSignedTerms, signTerms and unprovisionUser all use
 * it and differ only in their arguments.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TitaniumHeliumApi$5 implements Callable
{
    public final String val$address;
    public final JSONObject val$body;
    public final String val$token;

    public TitaniumHeliumApi$5(TitaniumHeliumApi api, String address, JSONObject body, String token)
    {
        this.val$address = address;
        this.val$body = body;
        this.val$token = token;
    }

    @Override
    public final Object call() throws Exception
    {
        TitaniumNetworkHeliumResponse response = null;
        try
        {
            response = TitaniumHeliumApi.callHeliumApi(this.val$address, this.val$body, "POST", this.val$token);
        } catch (Exception e)
        {
        }
        return response;
    }
}
