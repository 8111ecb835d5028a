/* Stand-in for the Telmetia access SDK (not served by any registry; its locks cannot be had): only the members the Openpath core calls. No lock is ever found. */
package com.telmetia.accesssdk.models;

public class AlAccessResponse {
    public enum State { IDLE, CONNECTING, READY_FOR_PAYLOAD, SENDING, SENT, WAITING, ACCESS_SUCCESS, ACCESS_FAIL }

    private final State state;

    public AlAccessResponse(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
