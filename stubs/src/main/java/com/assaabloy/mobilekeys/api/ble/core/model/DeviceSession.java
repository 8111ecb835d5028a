// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// A session with one discovered device and its current state.
package com.assaabloy.mobilekeys.api.ble.core.model;

import com.assaabloy.mobilekeys.api.ble.SessionState;
import com.assaabloy.mobilekeys.api.ble.core.signal.callback.DiscoveredDevice;

public class DeviceSession {
    public final DiscoveredDevice device;
    public SessionState state = SessionState.IDLE;

    public DeviceSession(DiscoveredDevice device) {
        this.device = device;
    }
}
