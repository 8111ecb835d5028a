/*
 * Makes one unlock call through the network service for an entry and acu, and turns the HTTP
 * result into a listener callback. The body's intCode, intCodeName and message are copied onto the
 * response object and logged, each read guarded on its own so a failure in one does not stop the
 * others. Status 200 or 204 means success, and 403 with intCode 1567 means an authorization error.
 * Other 403s and any status of 400 or more mean a general error, as do a null response or any
 * thrown exception. Statuses below 400 other than 200 and 204 produce no callback.
 */
package com.norvevik.mobileaccesscore;

import java.net.HttpURLConnection;

/**
 * Runnable that sends unlock to edge device (ozone) service for specific acu
 */
public final class OzoneUnlockRunnable implements Runnable {
    public final TitaniumNetworkService networkService;
    public final String userOpal;
    public final int env;
    public final int entryId;
    public final int acuId;
    public final String clientCert;
    public final String location;
    public final OzoneUnlockResultListener listener;

    public OzoneUnlockRunnable(TitaniumNetworkService networkService, String userOpal,
                        int env, int entryId, int acuId, String clientCert,
                        String location, OzoneUnlockResultListener listener) {
        this.networkService = networkService;
        this.userOpal = userOpal;
        this.env = env;
        this.entryId = entryId;
        this.acuId = acuId;
        this.clientCert = clientCert;
        this.location = location;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // send unlock to specified acu device
            TitaniumNetworkOzoneResponse unlockResponse =
                    this.networkService.ozoneUnlock(this.env, this.entryId, this.acuId,
                            this.userOpal, this.clientCert, this.location);
            if (unlockResponse != null) {
                StringBuilder logMessage = new StringBuilder("got ozone unlock response [code] = ")
                        .append(unlockResponse.mResponseCode).append(" [intCode] = ");
                try {
                    // optInt yields 0 when intCode is absent or not numeric, so a body without it
                    // leaves intCode at 0.
                    unlockResponse.intCode = unlockResponse.getBody().optInt("intCode");
                } catch (Exception e) {
                    OpenpathLogging.e("got error getting intCode", e);
                }
                logMessage.append(unlockResponse.intCode).append(" [codeName] = ");
                try {
                    unlockResponse.intCodeName = unlockResponse.getBody().optString("intCodeName");
                } catch (Exception e) {
                    OpenpathLogging.e("got error getting intCodeName", e);
                }
                logMessage.append(unlockResponse.intCodeName).append(" [message] = ");
                try {
                    unlockResponse.message = unlockResponse.getBody().optString("message");
                } catch (Exception e) {
                    OpenpathLogging.e("got error getting message", e);
                }
                OpenpathLogging.d(logMessage.append(unlockResponse.message).toString());
                int responseCode = unlockResponse.mResponseCode;
                // For example, a 204 with an empty body still counts as success, while a 302
                // matches no branch and the listener hears nothing.
                if (responseCode == HttpURLConnection.HTTP_OK ||
                        responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    this.listener.onSuccess();
                } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    try {
                        unlockResponse.intCode = unlockResponse.getBody().optInt("intCode");
                    } catch (Exception e) {
                        OpenpathLogging.e("got error getting intCode", e);
                    }
                    // A 403 whose body has intCode 1567 is the only path to onAuthorizationError;
                    // a 403 body without intCode gives 0 and so falls to onError.
                    if (unlockResponse.intCode == 1567) {
                        this.listener.onAuthorizationError();
                    } else {
                        // report forbidden error with any other intCode
                        this.listener.onError();
                    }
                } else if (responseCode >= 400) {
                    this.listener.onError();
                }
            } else {
                // report that no response was received
                throw new Exception("TitaniumNetworkOzoneResponse is null");
            }
        } catch (Exception e) {
            // The catch also receives the null-response exception thrown above, so that case is
            // reported the same way as a network failure.
            OpenpathLogging.e("got error at cloudUnlock", e);
            this.listener.onError();
        }
    }
}
