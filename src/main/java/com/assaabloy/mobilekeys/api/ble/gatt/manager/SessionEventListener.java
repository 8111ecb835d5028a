/*
 * Callback interface that BleSessionBase takes in its constructor and returns from getListener.
 * Its methods take a SessionState, a DiscoveredDevice, both, or an address string, and two take no
 * arguments.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.manager;

import com.assaabloy.mobilekeys.api.ble.SessionState;
import com.assaabloy.mobilekeys.api.ble.core.model.DeviceSession;
import com.assaabloy.mobilekeys.api.ble.core.signal.callback.DiscoveredDevice;

public interface SessionEventListener {
    void onSessionState(SessionState sessionState);

    boolean isEligible(DiscoveredDevice device);

    DeviceSession createSession(DiscoveredDevice device);

    void updateSession(DiscoveredDevice device, SessionState sessionState);

    boolean matchesAddress(String address);

    void onStart();

    void onStop();
}
