// Stand-in for Huawei's install-referrer API (HMS, not served on Maven Central), which the Branch
// library's AppGallery referrer lookup links against: only the members Branch calls.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
