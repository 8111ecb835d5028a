/*
 * Handles the outcome of one enrollment request tied to the userOpal that started it, storing the
 * enrolled flag and allowing the rights fetch only if that user is still current.
 */
package com.norvevik.mobileaccesscore;

import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

/**
 * Receives the Telmetia enrollment result and fetches rights for the still current user
 */
public final class EnrollDeviceResultListener implements IAlListener {
    public final OpenpathForegroundService.TelmetiaEnrollDeviceListener listener;
    public final String userOpal;

    public EnrollDeviceResultListener(OpenpathForegroundService.TelmetiaEnrollDeviceListener listener, String userOpal) {
        this.listener = listener;
        this.userOpal = userOpal;
    }

    /**
     * Failures are only logged; nothing is sent to the listener, so no rights fetch follows an
     * error.
     */
    @Override
    public final void onError(Throwable error) {
        OpenpathLogging.e("error is thrown at enrollDevice ", error);
        OpenpathLogging.d("error enrolling Telmetia");
    }

    @Override
    public final void onSuccess(Object response) {
        AlEnrollDeviceResponse enrollDeviceResponse = (AlEnrollDeviceResponse) response;
        OpenpathLogging.d("Telmetia enrolled for " + this.userOpal);
        OpenpathForegroundService foregroundService = this.listener.foregroundService;
        OpenpathLogging.d(this.userOpal
                + (this.userOpal.equals(foregroundService.mUserOpal) ? " is equal to " : " is not equal to ")
                + foregroundService.mUserOpal);
        // The enrolled flag is stored for the userOpal that started enrollment even when the
        // current user has since changed, so a later check for that user sees it as enrolled.
        TitaniumStorage.setTelmetiaIsEnrolledForUser(foregroundService.getApplicationContext(),
                OpenpathForegroundService.SHARED_PREFERENCES_NAME, this.userOpal, true);
        if (this.userOpal.equals(foregroundService.mUserOpal)) {
            // The token entry is cast to String, so an accessToken stored as any other type throws
            // ClassCastException here.
            foregroundService.fetchTelmetiaRights((String) this.listener.tokens.get("accessToken"));
        } else {
            OpenpathLogging.d("userOpal changed after start of enrollment, wait for successful enrollment for current userOpal");
        }
    }
}
