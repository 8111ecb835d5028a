/*
 * Requests periodic fused location updates on a background handler thread and passes each fix to
 * listeners registered by tag. start must run first: it builds the thread, client, listener map
 * and callback, then calls setLocationRequest. That method picks an update interval from the
 * proximity proof type, but only once fine location permission is granted. On each fix the
 * callback stores the newest location, may request updates again in self-regulated mode to slow
 * them, then notifies every listener. mUpdateInterval is state that only the self-regulated mode
 * reads and grows.
 */
package com.norvevik.mobileaccesscore;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import java.util.HashMap;

public class TitaniumLocationService {
  /**
   * Each mode fixes the update interval, except the self-regulated mode, which grows its interval
   * by 2 minutes per request until it reaches 10 minutes.
   */
  public enum ProximityProofType {
    FOREGROUND, // 10 seconds
    BACKGROUND, // 2 minutes
    BACKGROUND_IN_GEOFENCE, // 15 minutes
    BACKGROUND_NO_MOTION, // 30 minutes
    BACKGROUND_SELF_REGULATED // up to 10 minutes
  }

  public interface ResultListener {
    void onLocationUpdate(TitaniumGeolocation location);
  }

  public HandlerThread mGeolocationThread;
  public Handler mGeolocationHandler;
  public FusedLocationProviderClient mFusedLocationClient;
  public LocationCallback mLocationCallback;

  public HashMap<String, ResultListener> mResultHandlers;
  public ProximityProofType mProximityProofType;
  /**
   * Newest fix, replaced by the callback on each update and handed to listeners; null until the
   * first update arrives.
   */
  public TitaniumGeolocation mLocation = null;
  public final Object lock = new Object();
  /**
   * Interval in milliseconds, used only by the self-regulated mode; it starts at 2 minutes and is
   * only ever increased here.
   */
  public int mUpdateInterval = 120000;

  @SuppressLint("MissingPermission")
  public final void setLocationRequest(Context context, ProximityProofType proximityProofType) {
    // Does nothing before start has created the client, and likewise without fine location
    // permission; in both cases mProximityProofType keeps its old value.
    if (mFusedLocationClient == null) {
      return;
    }
    final int buildVersion = Build.VERSION.SDK_INT;
    final String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
    boolean isGranted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    OpenpathLogging.d("[permission] = " + permission + " for [build version] = " +
      buildVersion + " [isGranted] = " + isGranted);
    if (!isGranted) {
      return;
    }

    int updateInterval = 0;
    switch (proximityProofType) {
      case FOREGROUND:
        // 10 seconds
        updateInterval = 10000;
        break;
      case BACKGROUND:
        // 2 minutes
        updateInterval = 120000;
        break;
      case BACKGROUND_IN_GEOFENCE:
        // 15 minutes
        updateInterval = 900000;
        break;
      case BACKGROUND_NO_MOTION:
        // 30 minutes
        updateInterval = 1800000;
        break;
      case BACKGROUND_SELF_REGULATED:
        // Self regulated updates up to 10 minutes
        if (mUpdateInterval < 600000) {
          mUpdateInterval += 120000;
        }
        updateInterval = mUpdateInterval;
        break;
    }
    OpenpathLogging.d("update interval = " + updateInterval);
    final LocationRequest locationRequest = new LocationRequest.Builder(
      Priority.PRIORITY_BALANCED_POWER_ACCURACY, updateInterval).build();
    // Updates are delivered on the background thread's looper, so the callback and every listener
    // run on that thread, not on the caller's.
    mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback,
      mGeolocationHandler.getLooper());
    // Recorded only after a request is made, so the callback's mode check sees the mode actually
    // in effect.
    mProximityProofType = proximityProofType;
  }

  /**
   * A null handler, a tag already present (the first listener is kept) or a call before start,
   * while the map is still null, is ignored.
   */
  public final void setResultListener(String tag, ResultListener handler) {
    if (mResultHandlers != null && handler != null && !mResultHandlers.containsKey(tag)) {
      OpenpathLogging.d("adding listener [tag] ".concat(tag));
      mResultHandlers.put(tag, handler);
    }
  }

  public final void start(@NonNull Context context, ProximityProofType proximityProofType) {
    synchronized (lock) {
      // Each call builds a fresh thread, client, map and callback, so listeners added before a
      // later start are dropped.
      mGeolocationThread = new HandlerThread("location", THREAD_PRIORITY_BACKGROUND);
      mGeolocationThread.start();
      mGeolocationHandler = new Handler(mGeolocationThread.getLooper());
      mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
      mResultHandlers = new HashMap<String, ResultListener>();
      mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
          OpenpathLogging.d("received update");
          // prevLocation is typed as Location, so TitaniumGeolocation is a Location and distanceTo
          // gives the meters between the two fixes.
          final Location prevLocation = mLocation;
          mLocation = new TitaniumGeolocation(locationResult.getLastLocation());
          // The stored timestamp is the time the update reached this device, not the time the
          // provider took the fix.
          mLocation.timestamp = System.currentTimeMillis();
          try {
            if (mFusedLocationClient != null && context != null) {
              // In BACKGROUND mode a move under 200 meters, e.g. 150, switches to self-regulated
              // at a 4 minute interval; once self-regulated, every fix lengthens the interval
              // again until the 10 minute cap.
              if ((prevLocation != null && prevLocation.distanceTo(mLocation) < 200 &&
                mProximityProofType == ProximityProofType.BACKGROUND) || mProximityProofType ==
                ProximityProofType.BACKGROUND_SELF_REGULATED) {
                // Device location update distances are small, update less frequently.
                setLocationRequest(context, ProximityProofType.BACKGROUND_SELF_REGULATED);
              }
            } else {
              OpenpathLogging.d("cannot self regulate proximity updates");
            }
          } catch (Exception e) {
            OpenpathLogging.d("failed to self regulate proximity updates", e);
          }

          // send location update to all listeners
          if (mResultHandlers != null) {
            try {
              // A listener that throws stops delivery to the rest of the map for this fix, and the
              // error is only logged.
              for (ResultListener handler : mResultHandlers.values()) {
                handler.onLocationUpdate(mLocation);
              }
              OpenpathLogging.d("updated " + mResultHandlers.size() + " observers");
            } catch (Exception e) {
              OpenpathLogging.e("error updating observers");
            }
          }
        }
      };
      setLocationRequest(context, proximityProofType);
      OpenpathLogging.d("location service started");
    }
  }
}
