package com.brilatix.mobileaccess.modules.hidwallet

import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brilatix.start.AppHost
import com.selbevia.origo.api.OrigoMobileKeysApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * HID wallet from the app's start: a returning user at Pier Nine (a HID passes building) taps home's Access, the
 * screen redeems the backend's pass code with the Origo SDK and offers the wallet; "Add to Google Wallet" adds the
 * card to the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class HidWalletJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addCardToWalletFromHome() {
        val host = AppHost().signedIn()
        val keys = OrigoMobileKeysApi.getInstance().mobileKeys
        try {
            // The phone has NFC, which the wallet's pass needs.
            shadowOf(host.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            host.launchAt("b-7200-pier")
            host.tapUtilityButton("Access")
            assertEquals(HidWalletActivity::class.java, host.started().get().javaClass)
            host.run(2); compose.waitForIdle()
            compose.onNodeWithText("Add to Google Wallet").performClick()
            host.settle(); compose.waitForIdle()
            // The wallet holds the card of the key redeemed from a pass code the backend issued (64 hex digits).
            val code = keys.listActiveGoogleWalletCards().single().provisioningData.googleWallet.deepLinkId
            assertEquals(keys.listMobileKeys().first().externalId, code)
            assertEquals(64, code.length)
        } finally {
            // The Origo SDK is one per process: the key goes, as on sign-out, so other tests see only their own.
            keys.run { if (isEndpointSetupComplete) listMobileKeys().forEach { deactivateKey(it) } }
            host.close()
        }
    }
}
