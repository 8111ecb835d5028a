/*
 * Listener that overwrites the geolocation service's latest fix on each update; getProximity and
 * getProximityProof read that fix.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumGeolocationService$1 implements TitaniumLocationService.ResultListener
{
    public final TitaniumGeolocationService this$0;

    public TitaniumGeolocationService$1(TitaniumGeolocationService service)
    {
        this.this$0 = service;
    }

    @Override
    public final void onLocationUpdate(TitaniumGeolocation l)
    {
        this.this$0.mLocation = l;
    }
}
