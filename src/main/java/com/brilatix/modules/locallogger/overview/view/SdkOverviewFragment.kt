/*
 * Hosts the SDK overview screen: it forwards lifecycle events and clicks to the presenter and
 * renders what the presenter pushes back. Once the view exists, it asks the presenter to collect
 * the overview data from its arguments and to read the permission states. The presenter answers
 * through setOverviewData and setPermissionsState. Permission requests go through a launcher
 * registered in onCreate, and its callback reads the states again, so the labels refresh after the
 * user answers. Each export button passes a fixed section name to the presenter.
 */
package com.brilatix.modules.locallogger.overview.view

import com.brilatix.app.HqoApplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.R
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSdkOverviewBinding
import com.brilatix.modules.locallogger.overview.adapter.BuildOverviewAdapter
import com.brilatix.modules.locallogger.overview.adapter.SdkOverviewAdapter
import com.brilatix.modules.locallogger.overview.contract.SdkOverviewContract
import com.brilatix.modules.locallogger.overview.di.DaggerSdkOverviewComponent
import com.brilatix.modules.locallogger.overview.di.SdkOverviewComponent
import com.brilatix.modules.locallogger.overview.presenter.SdkOverviewPresenter

class SdkOverviewFragment : BaseToolbarFragment<SdkOverviewPresenter, SdkOverviewContract.View, FragmentSdkOverviewBinding>(), SdkOverviewContract.View {

	override val viewForBind: SdkOverviewContract.View
		get() = this
	override val toolbarId: Int = R.id.toolbar
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSdkOverviewBinding
		get() = { inflater, container, isAttached ->
			FragmentSdkOverviewBinding.inflate(inflater, container, isAttached)
		}

	/**
	 * These adapters are assigned only in setOverviewData, so reading them before the first call
	 * throws.
	 */
	lateinit var sdkOverviewItemAdapter: SdkOverviewAdapter
	lateinit var buildOverviewItemAdapter: BuildOverviewAdapter
	/**
	 * The certificate section reuses BuildOverviewAdapter and is filled from the whitelabel list.
	 */
	lateinit var certificateInfoItemAdapter: BuildOverviewAdapter
	private var localizedStrings: Map<String, String>? = null
	/**
	 * Serves every call to requestPermission, whatever permissions are asked for.
	 */
	lateinit var locationPermissionResultLauncher: ActivityResultLauncher<Array<String>>

	/**
	 * Built on first access. It needs an attached activity whose application is an HqoApplication,
	 * otherwise the cast throws.
	 */
	private val component: SdkOverviewComponent by lazy {
		DaggerSdkOverviewComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
	}

	companion object {

		/**
		 * Argument key under which the active SDK names are stored as a String array.
		 */
		const val ACTIVE_SDK = "active_sdk_list"

		/**
		 * Converts the list to an array in the arguments. onViewCreated hands the whole arguments
		 * Bundle to collectOverviewData.
		 */
		fun newInstance(activeSdkList: List<String>): SdkOverviewFragment {
			return SdkOverviewFragment().apply {
				arguments = Bundle().apply {
					putStringArray(ACTIVE_SDK, activeSdkList.toTypedArray())
				}
			}
		}
	}

	override fun injectDependencies() {
		// Triggers the lazy component build on its first call.
		component.inject(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registering here keeps it before the fragment starts, which the Activity Result API
		// requires. The grant results are ignored, and the presenter reads the states again.
		locationPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
			presenter.updatePermissionsState()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Arguments may be null, and the presenter accepts a nullable Bundle.
		presenter.collectOverviewData(arguments)
		// Called right away so the labels show the current states before any request is made.
		presenter.updatePermissionsState()

		binding.locationPermissionButton.setOnClickListener {
			presenter.handleLocationPermissionClick()
		}

		binding.blePermissionButton.setOnClickListener {
			presenter.handleBlePermissionClick()
		}

		binding.nfcPermissionButton.setOnClickListener {
			presenter.handleNfcPermissionClick()
		}

		// The four export buttons differ only in the sdkName they pass.
		binding.downloadOverview.setOnClickListener {
			presenter.exportOverviewLogs(requireActivity(), sdkName = "Overview")
		}

		binding.downloadSdkOverview.setOnClickListener {
				presenter.exportOverviewLogs(requireActivity(), sdkName = "SdkOverview")
		}

		binding.downloadBuildOverview.setOnClickListener {
				presenter.exportOverviewLogs(requireActivity(), sdkName = "BuildOverview")
		}

		binding.downloadCertificateInfo.setOnClickListener {
				presenter.exportOverviewLogs(requireActivity(), sdkName = "CertificateInfo")
		}
	}

	override fun setOverviewData(
			sdkOverview: List<LocalLoggerOverviewEntity>,
			buildOverview: List<LocalLoggerOverviewEntity>,
			whitelabelInfo: List<LocalLoggerOverviewEntity>
	) {
		// Each call creates new adapters and replaces the old ones, so a repeated call rebinds the
		// lists instead of diffing them.
		sdkOverviewItemAdapter = SdkOverviewAdapter(fontsProvider, colorsProvider)
		binding.sdkOverviewItems.adapter = sdkOverviewItemAdapter
		sdkOverviewItemAdapter.submitList(sdkOverview)

		buildOverviewItemAdapter = BuildOverviewAdapter(fontsProvider, colorsProvider)
		binding.buildOverviewItems.adapter = buildOverviewItemAdapter
		buildOverviewItemAdapter.submitList(buildOverview)

		certificateInfoItemAdapter = BuildOverviewAdapter(fontsProvider, colorsProvider)
		binding.certificateInfoItems.adapter = certificateInfoItemAdapter
		certificateInfoItemAdapter.submitList(whitelabelInfo)
	}

	override fun setPermissionsState(
			isLocationGranted: Boolean?,
			isBluetoothGranted: Boolean?,
			isBleGranted: Boolean?,
			isNfcGranted: Boolean?
	) {
		// All three labels go through one formatter string with the state word as its argument. A
		// null flag, for example, shows the formatted not-exists text.
		val granted = getString(R.string.permission_state_formatter, getString(R.string.permission_state_granted))
		val denied = getString(R.string.permission_state_formatter, getString(R.string.permission_state_denied))
		val notExists = getString(R.string.permission_state_formatter, getString(R.string.permission_state_not_exists))

		binding.locationPermissionState.text = when (isLocationGranted) {
			true -> granted
			false -> denied
			null -> notExists
		}

		binding.bluetoothPermissionState.text = when (isBluetoothGranted) {
			true -> granted
			false -> denied
			null -> notExists
		}

		binding.blePermissionState.text = when (isBleGranted) {
			true -> granted
			false -> denied
			null -> notExists
		}

		binding.nfcPermissionState.text = when (isNfcGranted) {
			true -> granted
			false -> denied
			null -> notExists
		}
	}

	/**
	 * The whole map is kept, but only the back-button description is applied from it.
	 */
	override fun setLocalization(texts: Map<String, String>) {
		localizedStrings = texts

		binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
	}

	/**
	 * Lists the single key that setLocalization reads.
	 */
	override fun getLocalizationKeys(): List<String> =
		listOf(
			"Accessibility_back_button"
		)

	/**
	 * The three permission buttons take the default text color as their background.
	 */
	override fun applyColors() {
		with(binding) {
			val defaultTextColor = colorsProvider.getDefaultTextColor()
			setColorToViews(defaultTextColor, title)
			locationPermissionButton.setBackgroundColor(defaultTextColor)
			blePermissionButton.setBackgroundColor(defaultTextColor)
			nfcPermissionButton.setBackgroundColor(defaultTextColor)
		}
	}

	override fun applyFonts() {
		fontsProvider.bodyFont.applyToViews(binding.title)
	}

	/**
	 * Once the user responds, the launcher's callback calls updatePermissionsState.
	 */
	override fun requestPermission(permissions: Array<String>) {
		locationPermissionResultLauncher.launch(permissions)
	}

	/**
	 * Loading is shown through the host activity's progress indicator, and hideLoading turns the
	 * same indicator off.
	 */
	override fun showLoading() {
		showActivityProgress(true)
	}

	override fun hideLoading() {
		showActivityProgress(false)
	}
}
