/*
 * Handles the result of pulling credential payloads. It keeps the first BLE_Platinum payload in
 * the owner service's credentialPayloads. When the service's fetchCredentialResultListener is set,
 * it also stores that payload in secure storage under the current mUserOpal with the key
 * op-telmetia-payloads.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;

/**
 * owner must be a TitaniumTelmetiaService; both callbacks cast it and throw ClassCastException
 * otherwise.
 */
public final class PullPayloadsListener implements IAlListener {
    public final Object owner;

    public PullPayloadsListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable error) {
        OpenpathLogging.e("error pulling payloads", error);

        // Errors are only logged; nothing is stored or cleared, so payloads from an earlier pull
        // stay in place.
        TitaniumTelmetiaService telmetiaService = (TitaniumTelmetiaService)this.owner;
        if (telmetiaService.fetchCredentialResultListener != null) {
            OpenpathLogging.e("got error fetching Telmetia credentials");
        }
    }

    /**
     * Finds payload with type BLE Platinum from the response and, if a result
     * listener has been provided, saves it to secure storage as a string in format
     * rightId:base64EncodedCredential
     * @param response {@link AlPullPayloadsResponse}
     */
    @Override
    public void onSuccess(Object response) {
        AlPullPayloadsResponse pullPayloadsResponse = (AlPullPayloadsResponse)response;

        OpenpathLogging.d("credential payloads are received " + pullPayloadsResponse.getPayloads().length);
        // An empty payload list leaves credentialPayloads as it was after any earlier pull.
        if (pullPayloadsResponse.getPayloads().length > 0) {
            TitaniumTelmetiaService telmetiaService = (TitaniumTelmetiaService)this.owner;

            // The array is sized to the whole response, but only index 0 is ever filled; if no
            // BLE_Platinum payload exists, index 0 stays null and the save below is skipped.
            telmetiaService.credentialPayloads = new AlPayload[pullPayloadsResponse.getPayloads().length];

            for (AlPayload payload : pullPayloadsResponse.getPayloads()) {
                // only the first BLE Platinum payload is kept
                if (payload.getType().equals(AlPayloadType.BLE_Platinum)) {
                    telmetiaService.credentialPayloads[0] = payload;
                    break;
                }
            }

            if (telmetiaService.fetchCredentialResultListener != null
                    && telmetiaService.credentialPayloads[0] != null) {
                String rightId = telmetiaService.credentialPayloads[0].getRightId().toString();
                String encodedCredential = Base64.encodeToString(telmetiaService.credentialPayloads[0].getCredential(), Base64.NO_WRAP);

                OpenpathLogging.d("got Telmetia credential");

                try {
                    // This cast is of the other listener's owner, not this one's, and it sits
                    // inside the try, so a ClassCastException here is logged as a save failure
                    // instead of escaping.
                    OpenpathForegroundService openpathForegroundService = (OpenpathForegroundService) telmetiaService.fetchCredentialResultListener.owner;
                    openpathForegroundService.mSecurity.saveUserData(
                            openpathForegroundService.mUserOpal,
                            rightId + ":" + encodedCredential,
                            "op-telmetia-payloads"
                        );
                } catch (Exception e) {
                    OpenpathLogging.e("could not save Telmetia payloads", e);
                }
            }
        }
    }
}
