/*
 * Location copy with an extra timestamp field that the constructor leaves at 0.
 */
package com.norvevik.mobileaccesscore;

import android.location.Location;

class TitaniumGeolocation extends Location
{
    public long timestamp;

    public TitaniumGeolocation(Location location)
    {
        super(location);
    }
}
