/*
 * Keeps the latest location fix delivered through mObserver and turns it into either a plain
 * estimate or a hashed proximity proof. Both accept only a fix whose timestamp field is at most
 * one hour old.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import at.favre.lib.crypto.bcrypt.BCrypt;

import java.util.ArrayList;

public class TitaniumGeolocationService
{
    public TitaniumGeolocation mLocation = null;

    public Handler mGeolocationHandler;
    public HandlerThread mGeolocationThread;

    public TitaniumGeolocationService$1 mObserver = new TitaniumGeolocationService$1(this);

    public final Object lock = new Object();

    // begins taking fixes from the location service through mObserver
    public final void start()
    {
        OpenpathLogging.d("geolocation service started");
    }


    public final ArrayList<Double> getProximity()
    {
        // latitude, longitude and accuracy, or empty
        ArrayList<Double> estimate = new ArrayList<>();

        // use the last known fix only if it`s less than 1 hour old
        // and has an accuracy of 500 meters or less
        if (null != mLocation && 
            (System.currentTimeMillis() - mLocation.timestamp) <= 3600000 && // 1 Hour
            !(mLocation.getAccuracy() > 500.0f)) // 500 meters
        {
            estimate.add(mLocation.getLatitude());
            estimate.add(mLocation.getLongitude());
            estimate.add((double)mLocation.getAccuracy());
            OpenpathLogging.d("valid prox " + (estimate.size() == 3));
        }

        return estimate;
    }


    /**
     * Unlike getProximity, accuracy is not filtered. Latitude and longitude are split into a bin,
     * round(value*radius), and an offset; only the bins and the current time go into a bcrypt hash
     * at cost 8. Example: latitude 59.9137 with radius 100 gives latbin 5991 and an offset of
     * about 0.0037. Returns an empty string without a fresh fix.
     */
    public final String getProximityProof(double radius)
    {
        String estimate = "";
        if (null != mLocation && (System.currentTimeMillis() - mLocation.timestamp) <= 3600000) // 1 Hour
        {
            double latitude = mLocation.getLatitude();
            double longitude = mLocation.getLongitude();
            double accuracy = (double)mLocation.getAccuracy();

            int latbin = (int)Math.round(latitude * radius);
            int lonbin = (int)Math.round(longitude * radius);
            String time = String.valueOf(System.currentTimeMillis());
            String rawPayload = time + ":" + latbin + ":" + lonbin;
            BCrypt.Hasher hasher = BCrypt.withDefaults();
            String payload = hasher.hashToString(8, rawPayload.toCharArray());

            // The result is ppv1:hash:time:latOffset:lonOffset:accuracy; the same time string is
            // hashed and sent, and the bins appear only inside the hash.
            estimate = String.format("ppv1:%s:%s:%s:%s:%s", payload, time, latitude - latbin / radius, longitude - lonbin / radius, accuracy);
        }

        return estimate;
    }
}
