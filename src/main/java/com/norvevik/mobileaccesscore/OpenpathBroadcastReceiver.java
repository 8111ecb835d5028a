/*
 * Handles connectivity, boot and package-replaced broadcasts. A connectivity change is forwarded
 * to OpenpathForegroundService.instance when one is set. Boot and package replacement restart that
 * service under the same preference checks the alarm receiver uses.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

public class OpenpathBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            // Intents without an action are ignored.
            if(intent.getAction() != null) {
                OpenpathLogging.v("received intent " + intent.getAction());
                if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    OpenpathForegroundService instance = OpenpathForegroundService.instance;
                    // With no instance set, the change is dropped; this branch never starts the
                    // service.
                    if(instance != null) {
                        instance.onConnectivityChange();
                    }
                }
                else if(android.content.Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) ||
                        android.content.Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
                    final SharedPreferences sharedPreferences = context.getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
                    // "stop-with-task" overrides any stored user key.
                    if(sharedPreferences.getBoolean("stop-with-task", false)) {
                        // no-op: user has explicitly stopped service.
                    }
                    else if(sharedPreferences.getString("activeUserOpal", null) != null || sharedPreferences.getString("userOpal", null) != null) {
                        context.startForegroundService(new Intent(context, OpenpathForegroundService.class));
                    }
                }
            }
        } catch(Exception e) {
            OpenpathLogging.e("got error starting foreground service " + e.getMessage());
        }
    }


}
