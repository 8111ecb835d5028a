/*
 * Tracks whether the device is near any access reader by keeping one circular geofence per reader
 * id, loaded from per-user SharedPreferences, and comparing each with the latest location fix.
 * start sets the user and mRunning, runs refreshGeofences once and launches the periodic thread,
 * which keeps posting refreshGeofences to mHandler. Each refresh reloads centres and then runs
 * checkGeofences, which updates every inside flag. When the overall in-range state flips,
 * checkGeofences moves the owning foreground service into or out of its in-geofence mode:
 * scanning, movement detection and MQTT.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public final class TitaniumGeofence
{
    /**
     * Per-reader state: the centre point and whether the device counts as inside; the flag
     * survives refreshes so the enter/exit hysteresis works.
     */
    public final class Geofence
    {
        public boolean inside;
        public Location location;
    }

    public static abstract class TitaniumGeofenceEventHandler
    {
    }

    // the foreground service that owns this monitor
    public OpenpathForegroundService mContext;

    // current location, may be old
    public Location mLocation;

    // geofences to monitor, keyed by reader id
    public HashMap<Integer, Geofence> mGeofences;

    public Handler mHandler;
    public Thread mGeofenceThread;
    public TitaniumGeofence$1 geofenceThread;

    /**
     * Set once location updates are requested, so checkLocationEnabled acts only on its first
     * permitted call.
     */
    public boolean mLocationUpdating;

    public OpenpathForegroundService.GeofenceEventHandler mEventHandler;

    public TitaniumKpi mKpi;

    /**
     * Names the preferences file geofences-<userOpal>; it must be set before refreshGeofences
     * runs.
     */
    public String userOpal;
    public TitaniumGeofence$2 mObserver;

    /**
     * Cleared to stop the periodic thread; the posted tasks check it again, so work queued before
     * a stop does nothing.
     */
    public boolean mRunning;

    // radii in meters; the exit radius is larger than the enter radius
    private final static float ENTER_RADIUS = 8047.0f;
    private final static float EXIT_RADIUS  = 9656.0f;
    // milliseconds after which a location is considered too old
    final static float LOCATION_MAX_AGE = (float)180.0 * 1000;


    /**
     * Builds an idle monitor with no geofences; nothing is loaded or scheduled until start.
     */
    public TitaniumGeofence(Handler handler, OpenpathForegroundService context, OpenpathForegroundService.GeofenceEventHandler eventHandler)
    {
        mHandler = handler;
        mContext = context;
        mEventHandler = eventHandler;
        mGeofences = new HashMap<>();
        mKpi = TitaniumKpi.instance;
        mObserver = new TitaniumGeofence$2(this);
    }

    /**
     * Loads the user's geofences and starts the thread that re-checks them every
     * LOCATION_MAX_AGE ms; stopped by clearing mRunning and interrupting mGeofenceThread.
     */
    public final void start(String userOpal)
    {
        this.userOpal = userOpal;
        mRunning = true;
        refreshGeofences();
        geofenceThread = new TitaniumGeofence$1(this);
        mGeofenceThread = new Thread(geofenceThread);
        mGeofenceThread.start();
    }

    /**
     * Erases the stored geofences of the given user only; the in-memory mGeofences map is not
     * touched.
     */
    public final void clearUserData(String userOpal)
    {
        mKpi.onUserDataAccessed();
        mContext.getSharedPreferences(String.format("geofences-%s", userOpal), Context.MODE_PRIVATE).edit().clear().apply();
    }


    /**
     * Does nothing without fine-location permission; otherwise, on the first call only, posts the
     * KPI location-request event to the KPI handler and marks updates as started.
     */
    @SuppressLint("MissingPermission")
    public final void checkLocationEnabled()
    {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            if (!mLocationUpdating)
            {
                OpenpathLogging.v("starting location updates");
                mKpi.handler.post(mKpi::onLocationRequested);
                mLocationUpdating = true;
            }
        }
    }


    @SuppressLint("MissingPermission")
    public final void checkGeofences()
    {
        mKpi.locationEventCount++;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            // Stays 0 for a fix timestamped in the future, so that fix is treated as fresh.
            long locationAge = 0;

            if (mLocation != null)
            {
                long date = System.currentTimeMillis();

                if (date > mLocation.getTime())
                {
                    locationAge = date - mLocation.getTime();
                }
            }

            // State before this pass, compared with isInside afterwards to detect a transition.
            boolean wasInside = insideGeofence();
            for (Integer readerId : mGeofences.keySet())
            {
                Geofence geofence = mGeofences.get(readerId);
                // Hysteresis for a fresh fix: enter at 8047 m or less, exit only beyond 9656 m, no
                // change in between. At 9000 m an inside geofence stays inside and an outside one
                // stays outside.
                if (mLocation != null && locationAge < LOCATION_MAX_AGE)
                {
                    float distance = mLocation.distanceTo(geofence.location);

                    if (distance <= ENTER_RADIUS && !geofence.inside)
                    {
                        OpenpathLogging.v("entered geofence for reader " + readerId);
                        geofence.inside = true;
                        System.currentTimeMillis();
                    }
                    else if (distance > EXIT_RADIUS && geofence.inside)
                    {
                        OpenpathLogging.v("exited geofence for reader " + readerId);
                        geofence.inside = false;
                        System.currentTimeMillis();
                    }
                }
                else if (!geofence.inside)
                {
                    // With no fix, or one at least 180000 ms old, each geofence still outside is
                    // forced inside, so a stale location keeps the device in range.
                    OpenpathLogging.v("location is to old, to be safe entering geofence for reader " + readerId);
                    geofence.inside = true;
                    System.currentTimeMillis();
                }
            }

            boolean isInside = insideGeofence();

            // Entry into range: marks the service in range, starts movement detection, rechecks
            // scanning and the MQTT credentials and connection, and switches a background service
            // to the in-geofence proof type.
            if (isInside && !wasInside)
            {
                OpenpathLogging.d("geofence enter");
                OpenpathForegroundService service = mEventHandler.this$0;
                service.broadcastDebug("entered geofence");
                service.mInGeofenceRange = true;
                service.mMovement.startDetecting();
                service.checkScanning();
                service.checkRefreshMqttCredentials();
                service.checkMqttConnect();
                if (!service.mForeground)
                {
                    service.changeProximityProofType(TitaniumLocationService.ProximityProofType.BACKGROUND_IN_GEOFENCE);
                }
            }
            else if (!insideGeofence() && wasInside)
            {
                // Exit runs the reverse steps and also disconnects MQTT; insideGeofence here gives
                // the same value as isInside.
                OpenpathLogging.d("geofence exit");
                OpenpathForegroundService service = mEventHandler.this$0;
                service.broadcastDebug("exited geofence");
                service.mInGeofenceRange = false;
                service.mMovement.stopDetecting();
                service.mMqtt.disconnect();
                service.checkScanning();
                if (!service.mForeground)
                {
                    service.changeProximityProofType(TitaniumLocationService.ProximityProofType.BACKGROUND);
                }
            }
        }
    }


    /**
     * True as soon as one geofence is inside; an empty map yields false.
     */
    public final boolean insideGeofence()
    {
        for (Geofence geofence : mGeofences.values())
        {
            if (geofence.inside)
            {
                return true;
            }
        }

        return false;
    }


    public final void refreshGeofences()
    {
        OpenpathLogging.v(String.format("refreshing geofences"));
        mKpi.onUserDataAccessed();
        SharedPreferences p = mContext.getSharedPreferences(String.format("geofences-%s", userOpal), Context.MODE_PRIVATE);

        // add or update geofences from the stored "latitude,longitude" values
        Map<String, ?> geofences = p.getAll();
        // Each key must parse as an int reader id and each value must be a String
        // "latitude,longitude", or the cast or parse throws and the refresh stops. Entries are
        // only added or updated, never removed.
        for (String key : geofences.keySet())
        {
            String geofenceString = (String)geofences.get(key);
            float latitude = Float.parseFloat(geofenceString.split(",")[0]);
            float longitude = Float.parseFloat(geofenceString.split(",")[1]);

            OpenpathLogging.v(String.format("refreshed geofence for reader %s", key));

            Location geofenceLocation = new Location("");
            geofenceLocation.setLatitude(latitude);
            geofenceLocation.setLongitude(longitude);

            // An existing geofence keeps its inside flag and only gets the new centre, so a
            // refresh alone causes no enter or exit; new ones start outside.
            if (mGeofences.containsKey(Integer.parseInt(key)))
            {
                mGeofences.get(Integer.parseInt(key)).location = geofenceLocation;
            }
            else
            {
                Geofence geofence = new Geofence();
                geofence.inside = false;
                geofence.location = geofenceLocation;
                System.currentTimeMillis();
                mGeofences.put(Integer.parseInt(key), geofence);
            }
        }

        checkGeofences();
    }
}
