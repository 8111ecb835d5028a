/*
 * Shows Dallanex readers as cards in two lists and acts as the view side of a presenter contract.
 * The presenter calls setCardInfo, setRemoteCardList, showPermissionsView and showNoReaderView,
 * and each of these switches which of the permissions view, the two card lists and the action
 * group is visible. Resume and pause pair presenter.registerReader with unregisterReader, and
 * resume re-checks permissions first. Delayed UI work runs under one shared parent job that
 * onDestroyView cancels. Every permission request goes through one multi-permission launcher, and
 * its callback hands control back to presenter.checkPermissions.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.view

import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentDallanexCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.dallanex.kastlecontroller.DallanexReaderModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import timber.log.Timber

class DallanexCardFragment : BaseFragment<DallanexCardPresenter, DallanexCardContract.View, FragmentDallanexCardBinding>(),
    DallanexCardContract.View {
    /**
     * Holds the cards for nearby readers. A tap on one of these cards unlocks a door remotely
     * through the presenter, while taps on the local list are ignored.
     */
    private lateinit var remoteListAdapter: CardListAdapter
    private lateinit var adapter: CardListAdapter

    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    /**
     * Filled by setLocalization and passed to the adapters and permissions view when onViewCreated
     * builds them, so they get whatever map is stored at that moment, possibly null.
     */
    private var localizedStrings: Map<String, String>? = null

    init {
        TimeUnit.SECONDS.toMillis(7L)
    }

    /**
     * Parent job for the delayed UI actions. Its children are cancelled in onDestroyView.
     */
    private val updateStateDisposable: CompletableJob = Job()

    /**
     * Assigned in onCreate, because activity-result launchers must be registered before the
     * fragment is started. checkSelfPermission and checkLocationPermission both use it.
     */
    private lateinit var multiPermissionResultLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Built on first access, from injectDependencies. The cast throws ClassCastException if the
     * application class does not implement DallanexCardComponentProvider.
     */
    private val component: DallanexCardComponent by lazy {
        (requireActivity().applicationContext as DallanexCardComponentProvider)
            .provideDallanexCardComponent(this)
    }

    companion object {
        fun newInstance(): DallanexCardFragment {
            return DallanexCardFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
        // The grant map is not inspected. The presenter re-checks the real permission state after
        // any answer, including a denial.
        multiPermissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            presenter.checkPermissions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull-to-refresh asks the presenter to refresh the reader, and the presenter then
        // reports back through the view callbacks.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.updateReader()
        }
        // Tapping the banner runs the same permission request that the presenter can trigger
        // through checkLocationPermission.
        binding.locationBanner?.setup(getPrimaryColor()) {
            checkLocationPermission()
        }
        adapter = CardListAdapter("Dallanex", fontsProvider, localizedStrings) { _, _ -> }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.dallanexCardList.layoutManager = layoutManager
        binding.dallanexCardList.adapter = adapter
        // A tap passes the card id, converted to Int, and the card number to
        // presenter.remoteUnlockDoor.
        remoteListAdapter = CardListAdapter(
            "Dallanex",
            fontsProvider,
            localizedStrings
        ) { id, cardNumber ->
            presenter.remoteUnlockDoor(id.toInt(), cardNumber)
        }
        val remoteLayoutManager = LinearLayoutManager(requireContext())
        binding.remoteCardList.layoutManager = remoteLayoutManager
        binding.remoteCardList.adapter = remoteListAdapter
        binding.permissionsView.setPermissionsAdapter(fontsProvider, requireContext(), localizedStrings, this)
    }

    // Runs the action on the main dispatcher after the delay; cancelled together with the view.
    private fun scheduleInUiThreadWithDelay(timeDelay: Long, action: () -> Unit) {
        // Adding updateStateDisposable to the scope makes it the parent of each launched
        // coroutine, so its cancelChildren call in onDestroyView reaches every pending action. Any
        // exception from the action is logged and swallowed, so it does not fail the scope.
        coLaunchCoroutine(defaultCoroutinesScope + updateStateDisposable, dispatcher = defaultDispatchersProvider.main) {
            delay(timeDelay)
            try {
                action.invoke()
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to run on UI thread")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions are checked before the reader is registered on every resume. onPause
        // unregisters the reader, so registration lasts only while the fragment is in the
        // foreground.
        presenter.checkPermissions()
        presenter.registerReader()
    }

    override fun onPause() {
        super.onPause()
        presenter.unregisterReader()
    }

    override fun onDestroyView() {
        // The presenter's saved cards are cleared before the pending delayed actions are cancelled
        // and the base class tears down the view.
        presenter.clearSavedCards()
        // Cancelling the children of this parent job cancels every pending delayed action from
        // scheduleInUiThreadWithDelay, such as the READY reset and the remote list submit. They
        // then never touch the binding after the view is gone.
        updateStateDisposable.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Only the location banner, the action texts and the permissions description are updated here.
     * The adapters keep the map they received when they were created.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.locationBanner?.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner?.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
        binding.cardActionTitle?.text = texts["mobile_access_screen_mobile_access_screen_hold_near_reader"]
        binding.cardActionDescription?.text =
            texts["mobile_access_screen_mobile_access_screen_location_bluetooth_settings"]
        binding.permissionsView.setPermissionsDescription(
            localizedStrings?.get(
                "MobileAccessScreen_permissions_featureRequired"
            )
        )
    }

    /**
     * Hides the permissions view and the action group, then marks each reader's card. For example,
     * reader 12 with isDoorOpened true turns card "12" ACTIVE, returns it to READY 1000 ms later
     * and registers the reader again. A closed door sets READY at once. A null list skips the
     * loop, but the presenter's card list is still submitted, the list is shown and loading is
     * hidden.
     */
    override fun setCardInfo(dallanexReaderModelList: List<DallanexReaderModel>?, startTimer: Boolean) {
        setVisible(binding.permissionsView, false)
        setVisible(binding.cardActionGroup, false)
        dallanexReaderModelList?.forEach { dallanexReaderModel ->
            val cardId = dallanexReaderModel?.readerId.toString()
            if(dallanexReaderModel?.isDoorOpened == true) {
                adapter.updateCardState(cardId, CardState.ACTIVE)
                scheduleInUiThreadWithDelay(1000L) {
                    adapter.updateCardState(cardId, CardState.READY)
                }
                presenter.registerReader()
            } else {
                adapter.updateCardState(cardId, CardState.READY)
            }
        }
        adapter.submitList(presenter.setCardList())
        setVisible(binding.dallanexCardList, true)
        hideLoading()
    }

    /**
     * The remote list is submitted and shown only after 2000 ms. If the view is destroyed before
     * then, the action is cancelled and never touches the binding.
     */
    override fun setRemoteCardList(remoteReaders: List<CardEntity>?) {
        scheduleInUiThreadWithDelay(2000L) {
            remoteListAdapter.submitList(remoteReaders)
            setVisible(binding.remoteCardList, true)
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showBluetoothEnableDialog() {
        showDialogEnableBluetooth(this)
    }

    /**
     * Both card lists and the action group are always hidden here. The permissions view shows only
     * when isPermissionsDenied is true, with the given list.
     */
    override fun showPermissionsView(isPermissionsDenied: Boolean, permissions: List<PermissionEntity>?) {
        binding.permissionsView.setPermissionsList(permissions)
        setVisible(binding.permissionsView, isPermissionsDenied)
        setVisible(binding.dallanexCardList, false)
        setVisible(binding.remoteCardList, false)
        setVisible(binding.cardActionGroup, false)
        hideLoading()
    }

    override fun showLocationBanner(show: Boolean) {
        setVisible(binding.locationBanner, show)
    }

    /**
     * The action group, which holds the hold-near-reader text, shows only when isNoReader is true.
     * The permissions view and both lists are hidden either way.
     */
    override fun showNoReaderView(isNoReader: Boolean) {
        setVisible(binding.permissionsView, false)
        setVisible(binding.dallanexCardList, false)
        setVisible(binding.remoteCardList, false)
        setVisible(binding.cardActionGroup, isNoReader)
        hideLoading()
    }

    /**
     * Requests activity recognition and phone state together. The context check skips the request
     * when the fragment is not attached.
     */
    override fun checkSelfPermission() {
        if (context != null) {
            multiPermissionResultLauncher.launch(
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
        }
    }

    /**
     * Requests only what is missing. With neither Bluetooth nor fine location granted, all five
     * permissions are asked for. With only location granted, the three Bluetooth permissions are
     * asked for. With only Bluetooth granted, coarse and fine location are asked for. With both
     * granted, nothing is launched.
     */
    override fun checkLocationPermission() {
        val bluetoothPermissionGranted = requireContext().isBluetoothPermissionGranted()
        if (!bluetoothPermissionGranted) {
            val locationPermissionGranted = requireContext().isFineLocationPermissionGranted()
            if (!locationPermissionGranted) {
                if (context != null) {
                    multiPermissionResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE
                        )
                    )
                }
            } else {
                if (context != null) {
                    multiPermissionResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE
                        )
                    )
                }
            }
        } else {
            val locationPermissionGranted = requireContext().isFineLocationPermissionGranted()
            if (!locationPermissionGranted) {
                if (context != null) {
                    multiPermissionResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
            }
        }
    }

    /**
     * Every key that setLocalization reads is in this list.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "mobile_access_screen_mobile_access_screen_permissions_not_provided",
            "proxy_screen_app_launch_required",
            "proxy_screen_enable_always_location_message",
            "mobile_access_screen_mobile_access_screen_error_occured",
            "mobile_access_screen_mobile_access_screen_location_not_enabled",
            "Settings",
            "Cancel",
            "mobile_access_screen_mobile_access_screen_hold_near_reader",
            "mobile_access_screen_mobile_access_screen_location_bluetooth_settings",
            "mobile_access_screen_powered_by",
            "MobileAccessScreen_permissions_featureRequired",
            "mobile_access_screen_MobileAccessError_enableBluetooth",
            "mobile_access_screen_MobileAccessError_enableLocation",
            "MobileAccessScreen_permissions_featureRequired"
        )
    }

    /**
     * This is the first use of the lazy component, which builds it from the application context.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Returns the fragment itself as the contract view.
     */
    override val viewForBind: DallanexCardContract.View get() {
        return this@DallanexCardFragment
    }

    /**
     * Returns the generated binding's inflate reference. Its parameters are the layout inflater,
     * the parent view group and whether to attach.
     */
    override val bindingInflater: (
    @JvmSuppressWildcards LayoutInflater, @JvmSuppressWildcards ViewGroup?, @JvmSuppressWildcards Boolean
    ) -> FragmentDallanexCardBinding get() {
        return FragmentDallanexCardBinding::inflate
    }

    /**
     * Applies the body font to the location banner, the action title and description, and the
     * permissions view.
     */
    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        fontsProvider.bodyFont.applyToViews(binding.cardActionTitle, binding.cardActionDescription)
        binding.permissionsView.setFont(fontsProvider.bodyFont)
    }

    /**
     * Applies the default text color to the action texts and the permissions view, but not to the
     * location banner, which gets its color in onViewCreated.
     */
    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.cardActionTitle, binding.cardActionDescription)
        binding.permissionsView.setColor(colorsProvider.defaultTextColor)
    }
}
