/*
 * Restarts OpenpathForegroundService when an alarm broadcast arrives, unless the preferences flag
 * "stop-with-task" is set or neither "activeUserOpal" nor "userOpal" is stored.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class OpenpathAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            OpenpathLogging.d("alarm receiver " + intent.getAction());
            final SharedPreferences sharedPreferences = context.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            // The stop flag is checked first, so it wins even when a user key is present.
            if(sharedPreferences.getBoolean("stop-with-task", false)) {
                // no-op: user has explicitly stopped service.
            }
            else if(sharedPreferences.getString("activeUserOpal", null) != null || sharedPreferences.getString("userOpal", null) != null) {
                context.startForegroundService(new Intent(context, OpenpathForegroundService.class));
            }
        } catch(Exception e) {
            OpenpathLogging.e("got error starting foreground service " + e.getMessage());
        }
    }
}
