/*
 * Background loop that wakes every LOCATION_MAX_AGE ms (180 s) and posts refreshGeofences onto the
 * monitor's handler, so the refresh runs there rather than on this thread; an interrupt while
 * still running posts checkLocationEnabled instead.
 */
package com.norvevik.mobileaccesscore;

public final class TitaniumGeofence$1 implements Runnable
{
    public final TitaniumGeofence this$0;

    public TitaniumGeofence$1(TitaniumGeofence geofence)
    {
        this.this$0 = geofence;
    }

    @Override
    public final void run()
    {
        OpenpathLogging.v("geofence thread started");

        while (this.this$0.mRunning && !Thread.interrupted())
        {
            try
            {
                Thread.sleep((long)TitaniumGeofence.LOCATION_MAX_AGE);
                this.this$0.mHandler.post(() -> {
                    if (this.this$0.mRunning)
                    {
                        this.this$0.refreshGeofences();
                    }
                });
            }
            catch (InterruptedException e)
            {
                // Catching the exception clears the interrupt flag, so while mRunning stays true
                // the loop goes on; stopping needs mRunning cleared as well.
                if (this.this$0.mRunning)
                {
                    OpenpathLogging.e("geofence thread was interrupted", e);
                    this.this$0.mHandler.post(() -> {
                        if (this.this$0.mRunning)
                        {
                            this.this$0.checkLocationEnabled();
                        }
                    });
                }
            }
        }

        OpenpathLogging.v("geofence thread stopped");
    }
}
