/*
 * Holds reader firmware-upgrade and reboot flags, checks a runtime permission with a debug log
 * line, and registers broadcast receivers in the form the running Android version needs.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

public class TitaniumHardwareService
{
    // reader firmware upgrade and reboot state; BLE connections pause while either holds
    public boolean upgradeInProgress = false;
    public long lastUpgradeAt = 0L;
    public boolean isRebooting = false;

    public final boolean isPermissionGranted(Context context, String permission) {
        boolean isGranted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        OpenpathLogging.d("[permission] = " + permission + " for [build version] = " + Build.VERSION.SDK_INT + " [isGranted] = " + isGranted);
        return isGranted;
    }

    public final void setContextRegisteredReceiver(OpenpathForegroundService context, BroadcastReceiver receiver, IntentFilter intent) {
        // From API 34, receivers registered at runtime must declare whether they are exported, so
        // they are registered as not exported; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 34) {
            context.registerReceiver(receiver, intent, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intent);
        }
    }
}
