// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
package com.assaabloy.mobilekeys.api.ble;

public enum Movement {
    NONE, TWIST, APPROACH
}
