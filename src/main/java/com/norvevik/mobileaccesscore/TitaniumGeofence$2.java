/*
 * Listener that stores each location fix as the geofence monitor's current location and adds it to
 * the KPI location-event count.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumGeofence$2 implements TitaniumLocationService.ResultListener
{
    public final TitaniumGeofence this$0;

    public TitaniumGeofence$2(TitaniumGeofence geofence)
    {
        this.this$0 = geofence;
    }

    @Override
    public final void onLocationUpdate(TitaniumGeolocation l)
    {
        this.this$0.mLocation = l;

        this.this$0.mKpi.locationEventCount++;
    }
}
