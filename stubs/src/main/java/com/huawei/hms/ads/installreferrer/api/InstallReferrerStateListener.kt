// Stand-in for the listener type of Huawei's install-referrer library (com.huawei.hms:ads-installreferrer),
// which is not served on Maven Central. Branch's referrer code names it and fails to load without it; Branch
// still sees no Huawei client (InstallReferrerClient is absent), so it never asks Huawei for a referrer.
package com.huawei.hms.ads.installreferrer.api

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}
