/*
 * Defines the three roles of the SDK overview screen. The view shows three lists of overview
 * entries and four permission states, and it can launch a permission request. The presenter builds
 * those lists, refreshes the permission states, exports data and handles the permission buttons.
 * The router opens system settings screens.
 */
package com.brilatix.modules.locallogger.overview.contract

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface SdkOverviewContract {

	interface View : BaseView {

		fun setOverviewData(
			sdkOverview: List<LocalLoggerOverviewEntity>,
			buildOverview: List<LocalLoggerOverviewEntity>,
			whitelabelInfo: List<LocalLoggerOverviewEntity>
		)

		/**
		 * Each flag has three states: true means granted, false means denied, and null means the
		 * permission does not exist.
		 */
		fun setPermissionsState(
			isLocationGranted: Boolean?,
			isBluetoothGranted: Boolean?,
			isBleGranted: Boolean?,
			isNfcGranted: Boolean?
		)

		fun requestPermission(permissions: Array<String>)
	}

	interface Presenter : BasePresenter {

		fun collectOverviewData(bundle: Bundle?)
		fun updatePermissionsState()
		suspend fun generateSdkOverviewList(activeSdkList: List<String>): List<LocalLoggerOverviewEntity>
		suspend fun generateBuildOverviewList(): List<LocalLoggerOverviewEntity>
		fun generateWhitelabelInfo(): List<LocalLoggerOverviewEntity>
		/**
		 * The fragment passes only an activity and a section name, so json keeps its empty
		 * default.
		 */
		fun exportOverviewLogs(activity: FragmentActivity, json: String = "", sdkName: String)
		fun handleLocationPermissionClick()
		fun handleBlePermissionClick()
		fun handleNfcPermissionClick()

	}

	interface Router : BaseRouter {

		fun openLocationSettings()
		fun openBluetoothSettings()
		fun openNfcSettings()
	}
}
