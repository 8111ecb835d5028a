// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// Moving-average RSSI filter: each sample moves the value by the given coefficient; after
// forgetAfterMillis without samples the filter starts again from the next sample.
package com.assaabloy.mobilekeys.api.ble.filter;

public class AmnesiacArmaSignalFilter implements SignalFilter {
    private final double coefficient;
    private final long forgetAfterMillis;
    private double value;
    private long lastTime = -1;

    public AmnesiacArmaSignalFilter(double coefficient, long forgetAfterMillis) {
        this.coefficient = coefficient;
        this.forgetAfterMillis = forgetAfterMillis;
    }

    @Override
    public int filter(int rawRssi, long timeMillis) {
        if (lastTime < 0 || timeMillis - lastTime > forgetAfterMillis) {
            value = rawRssi;
        } else {
            value = value - coefficient * (value - rawRssi);
        }
        lastTime = timeMillis;
        return (int) Math.round(value);
    }
}
