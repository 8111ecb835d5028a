/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.models;

import java.util.UUID;

public class AlRight {
    private final UUID id = UUID.randomUUID();

    public UUID getId() {
        return id;
    }
}
