/*
 * Builds and submits one enrollment request from an id token and an integration id. It attaches an
 * EnrollDeviceResultListener bound to the same listener and userOpal, so the result can be checked
 * against whichever user is current when it arrives.
 */
package com.norvevik.mobileaccesscore;

import com.telmetia.accesssdk.actions.AlEnrollmentManager;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;

import java.util.UUID;

/**
 * Starts Telmetia enrollment only; the result arrives later on EnrollDeviceResultListener, not in
 * this method.
 */
public final class EnrollDeviceRunnable implements Runnable {
    public final TitaniumTelmetiaService telmetiaService;
    public final String token;
    public final String integrationId;
    public final OpenpathForegroundService.TelmetiaEnrollDeviceListener listener;
    public final String userOpal;

    public EnrollDeviceRunnable(TitaniumTelmetiaService telmetiaService, String token, String integrationId,
                         OpenpathForegroundService.TelmetiaEnrollDeviceListener listener, String userOpal) {
        this.telmetiaService = telmetiaService;
        this.token = token;
        this.integrationId = integrationId;
        this.listener = listener;
        this.userOpal = userOpal;
    }

    @Override
    public void run() {
        final String token = this.token;
        final String integrationId = this.integrationId;
        final OpenpathForegroundService.TelmetiaEnrollDeviceListener listener = this.listener;
        final String userOpal = this.userOpal;

        try {
            OpenpathLogging.d("enrolling device");
            AlEnrollmentManager enrollmentManager = new AlEnrollmentManager();
            AlEnrollDeviceRequest request = new AlEnrollDeviceRequest().setIdToken(token)
                    .setIntegrationId(UUID.fromString(integrationId));
            // The result listener is set before enrollDevice so the callback has a receiver when
            // the result comes back.
            enrollmentManager.setEnrollDeviceListener(new EnrollDeviceResultListener(listener, userOpal));
            enrollmentManager.enrollDevice(request);
        } catch (Exception e) {
            OpenpathLogging.e("could not enroll device", e);
            OpenpathLogging.d("error enrolling Telmetia");
        }
    }
}
