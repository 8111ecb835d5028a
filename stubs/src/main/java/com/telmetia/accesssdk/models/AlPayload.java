/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

import java.util.UUID;

public class AlPayload {
    private final UUID rightId;
    private final AlPayloadType type;
    private final byte[] credential;
    private final UUID deviceUuid;

    public AlPayload(UUID rightId, AlPayloadType type, byte[] credential, UUID deviceUuid) {
        this.rightId = rightId;
        this.type = type;
        this.credential = credential;
        this.deviceUuid = deviceUuid;
    }

    public UUID getRightId() {
        return rightId;
    }

    public AlPayloadType getType() {
        return type;
    }

    public byte[] getCredential() {
        return credential;
    }
}
