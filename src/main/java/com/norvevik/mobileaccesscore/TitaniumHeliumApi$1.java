/*
 * Executor task that sends a GET with no body to address, with token as the Authorization header;
 * any exception is swallowed, so a failed call yields null, as callHeliumApi's own failures do.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

public final class TitaniumHeliumApi$1 implements Callable
{
    public final String val$address;
    public final String val$token;

    public TitaniumHeliumApi$1(TitaniumHeliumApi api, String address, String token)
    {
        this.val$address = address;
        this.val$token = token;
    }

    @Override
    public final Object call() throws Exception
    {
        TitaniumNetworkHeliumResponse response = null;
        try
        {
            response = TitaniumHeliumApi.callHeliumApi(this.val$address, null, "GET", this.val$token);
        } catch (Exception e)
        {
        }
        return response;
    }
}
