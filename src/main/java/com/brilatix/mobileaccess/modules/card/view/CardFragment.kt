/*
 * Shows the mobile-access card screen, acting as the view side of CardContract, with the work done
 * by an injected CardPresenter. Arguments from newInstance supply the initial CardState and the
 * card list. onViewCreated renders that state, and the presenter later pushes localization,
 * adapter setup, list updates and per-card state changes through the View methods. handleCardState
 * switches between the "generating" group and the "card action" group and picks the title text. A
 * Bluetooth broadcast receiver and a permission launcher pass system events back to the presenter
 * or to a stored callback. The adapter must exist before any list or per-card update arrives.
 */
package com.brilatix.mobileaccess.modules.card.view

import com.brilatix.mobileaccess.modules.card.di.MobileAccessCardComponentProvider
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.mobileaccess.modules.card.router.CardRouter
import com.microsoft.appcenter.utils.HandlerUtils

class CardFragment : BaseFragment<CardPresenter, CardContract.View, FragmentMobileAccessCardBinding>(),
    CardContract.View {

    /**
     * Built lazily, so requireActivity() runs only when injection first needs it. The host
     * application must implement MobileAccessCardComponentProvider, or the cast throws
     * ClassCastException.
     */
    private val component by lazy {
        (requireActivity().applicationContext as MobileAccessCardComponentProvider)
            .provideMobileAccessCardComponent(this)
    }
    /**
     * Re-reads the fragment arguments on every access and is not cached. It is null when no list
     * was passed or the stored value is not a List.
     */
    private val cardsList: List<CardEntity>?
        get() = (arguments?.getSerializable(BUNDLE_EXTRA_CARDS_LIST) as? List<CardEntity>)
    /**
     * Last state set through setCardState, and the only input handleCardState renders from. While
     * it is null, handleCardState leaves the views unchanged.
     */
    private var cardState: CardState? = null
    /**
     * Stays null until setLocalization runs, so every text lookup uses a safe call and yields null
     * text before then.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Assigned only in setListAdapter, so setCardList, showMoveCloseMessage and onCardActionDone
     * throw UninitializedPropertyAccessException if they run earlier.
     */
    private lateinit var adapter: CardListAdapter
    /**
     * Created once in onViewCreated. Its text is the KEY_NO_CARDS string present at that moment
     * and does not follow later localization changes.
     */
    private lateinit var moveCloserToast: Toast

    /**
     * Holds the callback from the most recent requestWritePermissions call, so a newer request
     * replaces an older one that is still pending.
     */
    private var permissionCallback: (() -> Unit)? = null
    /**
     * Must be registered in onCreate, because the Activity Result API rejects registration once
     * the fragment has started.
     */
    private lateinit var storagePermissionResultLauncher: ActivityResultLauncher<String>

    override val viewForBind: CardContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessCardBinding
        get() = FragmentMobileAccessCardBinding::inflate

    override val currentActivity: FragmentActivity?
        get() = requireActivity()

    /**
     * Localization keys this screen declares. Only some of them are read in this class.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(KEY_NO_CARDS, KEY_ACCESS_ENABLED, KEY_THANK_YOU, KEY_HOLD_NEAR_READER, KEY_LOCATION_BLUETOOTH_MESSAGE,
            KEY_CARD_DESCRIPTION, KEY_CARD_GENERATING, KEY_APP_REQUIRED, KEY_ENABLE_ALWAYS_LOCATION_MESSAGE, KEY_POWERED_BY,
            KEY_BUILDING_ACCESS, KEY_ENABLE_LOCATION, KEY_ENABLE_BLUETOOTH, KEY_ENABLE_NFC, KEY_CONTACT_US_BUTTON, KEY_SETTINGS, KEY_CANCEL)

    /**
     * Only a change to STATE_OFF reaches the presenter. Other transitions are ignored, and so is a
     * missing extra, which falls back to BluetoothAdapter.ERROR.
     */
    private val bluetoothStateReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED){
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if(state == BluetoothAdapter.STATE_OFF){
                    presenter.checkBluetooth()
                }
            }
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storagePermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // A denied permission does nothing, and the stored callback stays set until
                    // the next request replaces it.
                    permissionCallback?.invoke()
                }
            }
        // savedInstanceState is non-null only when the fragment is recreated. onSaveInstanceState
        // always writes true, so a restore sets the shared flag to true.
        savedInstanceState?.getBoolean(KEY_CARD_SCREEN_IS_DISPLAYED)?.let {
            cardScreenIsDisplayed = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or mistyped argument gives null, which setCardState stores and handleCardState
        // then ignores.
        val state = arguments?.getSerializable(BUNDLE_EXTRA_CARD_STATE) as? CardState
        setCardState(state)
        state?.let {
            // The log line is built from R.string.log_string with the "card_state" key and the
            // enum name, for example READY.
            presenter.sendEmbraceEvent(
                true,
                getString(R.string.log_string, KEY_CARD_STATE, it.name)
            )
        }
        binding.contactUsButton?.setOnClickListener {
            presenter.sendMailToSupport(requireActivity())
        }
        binding.contactUsButton.setVisible(false)
        // Passes whatever localization map is set at this point, which may still be null.
        binding.permissionsView.setPermissionsAdapter(fontsProvider, requireContext(), localizedStrings, this)

        moveCloserToast = Toast.makeText(
            requireContext(),
            localizedStrings?.get(KEY_NO_CARDS),
            Toast.LENGTH_SHORT
        )
        // The receiver is registered on the activity, so unregistering it in onDestroy also needs
        // an attached activity.
        requireActivity().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes true unconditionally, so onCreate reads this value back on recreation.
        outState.putBoolean(KEY_CARD_SCREEN_IS_DISPLAYED, true)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(bluetoothStateReceiver)
        super.onDestroy()
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
            binding.generateCardTitle,
            binding.generateCardDescription,
            binding.cardActionTitle
        )
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        fontsProvider.bodyFont.applyToViews(
            binding.generateCardTitle, binding.generateCardDescription,
            binding.cardActionTitle
        )
    }

    /**
     * Card clicks are passed to a no-op lambda. The adapter starts from the list stored in the
     * arguments, not from a list the presenter supplies.
     */
    override fun setListAdapter(provider: String) {
        adapter = CardListAdapter(provider, fontsProvider, localizedStrings) { _, _ -> }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.cardList.layoutManager = layoutManager
        binding.cardList.adapter = adapter
        adapter.submitList(cardsList)
    }

    /**
     * Only keys present in the map update their views. A missing key sets that text to null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        localizedStrings?.let {
            binding.apply {
                cardActionTitle?.text = it[KEY_HOLD_NEAR_READER]
                generateCardDescription?.text = it[KEY_CARD_DESCRIPTION]
                generateCardTitle?.text = it[KEY_CARD_GENERATING]
                locationBanner?.setTitleText(it[KEY_APP_REQUIRED])
                locationBanner?.setSubTitleText(it[KEY_ENABLE_ALWAYS_LOCATION_MESSAGE])
                contactUsButton?.text = it[KEY_CONTACT_US_BUTTON]
            }
        }
    }

    /**
     * The visibility that follows is decided from cardsList in the arguments, not from cardList.
     */
    override fun setCardList(cardList: List<CardEntity>) {
        adapter.submitList(cardList)
        hideHoldNearReaderMessage()
    }

    /**
     * Both the assignment and the redraw are handed to HandlerUtils.runOnUiThread, because callers
     * such as showMoveCloseMessage and onCardActionDone may call from other threads.
     */
    override fun setCardState(state: CardState?) {
        HandlerUtils.runOnUiThread {
            cardState = state
            handleCardState()
        }
    }

    /**
     * Cancelling first means repeated calls restart the toast instead of queueing copies. The
     * screen-wide state and this card's state are then both set to READY.
     */
    override fun showMoveCloseMessage(cardId: String, showToast : Boolean) {
        if (showToast) {
            moveCloserToast.cancel();
            moveCloserToast.show()
        }
        setCardState(CardState.READY)
        adapter.updateCardState(cardId, CardState.READY)
    }

    /**
     * Marks both the screen-wide state and the given card as DONE, which switches the title to the
     * "access enabled" text.
     */
    override fun onCardActionDone(cardId: String) {
        setCardState(CardState.DONE)
        adapter.updateCardState(cardId, CardState.DONE)
    }

    /**
     * Shows the permissions view before handing it the list. The list may be null.
     */
    override fun showPermissionsView(permissions: List<PermissionEntity>?) {
        binding.permissionsView.setVisible(true)
        binding.permissionsView.setPermissionsList(permissions)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The callback runs only after the system reports WRITE_EXTERNAL_STORAGE as granted.
     */
    override fun requestWritePermissions(writePermissionCallback: () -> Unit) {
        this.permissionCallback = writePermissionCallback
        storagePermissionResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Every non-null state is also forwarded to cardActionView. GENERATING shows only the
     * generation group. ACTIVE and READY show the hold-near-reader title, and DONE shows the
     * access-enabled title. Any other state changes nothing beyond cardActionView.
     */
    override fun handleCardState() {
        cardState?.let { cardState ->
            binding.cardActionView.setCardState(cardState)
            when (cardState) {
                CardState.GENERATING -> {
                    manageCardActionElementsVisibility(false)
                }
                CardState.ACTIVE -> {
                    manageCardActionElementsVisibility(true)
                    binding.cardActionTitle.text = localizedStrings?.get(KEY_HOLD_NEAR_READER)
                    hideHoldNearReaderMessage()
                }
                CardState.READY -> {
                    manageCardActionElementsVisibility(true)
                    binding.cardActionTitle.text = localizedStrings?.get(KEY_HOLD_NEAR_READER)
                    hideHoldNearReaderMessage()
                }
                CardState.DONE -> {
                    manageCardActionElementsVisibility(true)
                    binding.cardActionTitle.text = localizedStrings?.get(KEY_ACCESS_ENABLED)
                    hideHoldNearReaderMessage()
                }
                else -> Unit
            }
        }
    }

    /**
     * Keeps the two groups mutually exclusive: true shows the action group and hides the
     * generation group.
     */
    private fun manageCardActionElementsVisibility(isVisible: Boolean) {
        binding.generateCardGroup.setVisible(!isVisible)
        binding.cardActionGroup.setVisible(isVisible)
    }

    /**
     * Shows the title and the action view only when the argument list exists and is empty. For
     * example, two cards hides them, emptyList() shows them, and no list hides them.
     */
    private fun hideHoldNearReaderMessage() {
        binding.cardActionTitle.setVisible(cardsList?.isEmpty() == true)
        binding.cardActionView.setVisible(cardsList?.isEmpty() == true)
    }

    companion object {
        private const val BUNDLE_EXTRA_CARD_STATE = "card_state"
        private const val BUNDLE_EXTRA_CARDS_LIST = "cards_list"

        /**
         * Lives in the companion, so it is a single process-wide flag shared by every instance. In
         * this class it is set only when state is restored in onCreate.
         */
        var cardScreenIsDisplayed = false

        private const val KEY_CARD_STATE = "card_state"
        private const val KEY_CARD_SCREEN_IS_DISPLAYED = "cardScreenIsDisplayed"
        private const val KEY_NO_CARDS = "mobile_access_screen_mobile_access_screen_no_readers"
        private const val KEY_ACCESS_ENABLED = "mobile_access_screen_mobile_access_screen_access_enabled"
        private const val KEY_THANK_YOU = "mobile_access_screen_mobile_access_screen_thank_you"
        private const val KEY_HOLD_NEAR_READER = "mobile_access_screen_mobile_access_screen_hold_near_reader"
        private const val KEY_LOCATION_BLUETOOTH_MESSAGE =
            "mobile_access_screen_mobile_access_screen_location_bluetooth_settings"
        private const val KEY_CARD_DESCRIPTION = "mobile_access_screen_cardGeneration_description"
        private const val KEY_CARD_GENERATING = "mobile_access_screen_cardGeneration_header"
        private const val KEY_APP_REQUIRED = "proxy_screen_app_launch_required"
        private const val KEY_ENABLE_ALWAYS_LOCATION_MESSAGE = "proxy_screen_enable_always_location_message"
        private const val KEY_POWERED_BY = "mobile_access_screen_powered_by"
        private const val KEY_BUILDING_ACCESS = "mobile_access_screen_building_access"
        private const val KEY_ENABLE_LOCATION = "mobile_access_screen_MobileAccessError_enableLocation"
        private const val KEY_ENABLE_BLUETOOTH = "mobile_access_screen_MobileAccessError_enableBluetooth"
        private const val KEY_CANCEL = "Cancel"
        private const val KEY_SETTINGS = "Settings"
        private const val KEY_ENABLE_NFC = "mobile_access_screen_MobileAccessError_enableNfc"
        private const val KEY_CONTACT_US_BUTTON = "service_provider_Contact_Us"

        /**
         * cardState is required and the list is optional. Passing no list stores null under the
         * list key, so cardsList returns null and the action title stays hidden.
         */
        fun newInstance(cardsList: List<CardEntity>? = null, cardState: CardState): CardFragment {
            val cardFragment = CardFragment()
            cardFragment.arguments = bundleOf(
                BUNDLE_EXTRA_CARDS_LIST to cardsList,
                BUNDLE_EXTRA_CARD_STATE to cardState
            )
            return cardFragment
        }
    }
}
