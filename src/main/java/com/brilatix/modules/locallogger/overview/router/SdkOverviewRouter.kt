/*
 * Carries out navigation for the overview screen by starting the system settings screens for
 * location, Bluetooth and NFC, or by finishing the host activity.
 */
package com.brilatix.modules.locallogger.overview.router

import android.content.Intent
import com.brilatix.modules.locallogger.overview.contract.SdkOverviewContract
import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment
import javax.inject.Inject

class SdkOverviewRouter @Inject constructor(private val fragment: SdkOverviewFragment) : SdkOverviewContract.Router {
	override fun finish() {
		// Does nothing when the fragment has no activity, while the settings methods below use
		// requireActivity and throw if it is detached.
		fragment.activity?.finish()
	}

	override fun openLocationSettings() {
		Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
			fragment.requireActivity().startActivity(this)
		}
	}

	override fun openBluetoothSettings() {
		Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS).apply {
			fragment.requireActivity().startActivity(this)
		}
	}

	override fun openNfcSettings() {
		Intent(android.provider.Settings.ACTION_NFC_SETTINGS).apply {
			fragment.requireActivity().startActivity(this)
		}
	}
}
