/*
 * Runs the STid access-card screen. It asks the STid controller whether setup is done, then either
 * shows onboarding or fetches active credentials, turns them into card entities, starts a scan and
 * hands cards to the view. State is shared through SharedPreferences: the user email, the
 * STID_CARD_IS_ACTIVE flag, a cards JSON stored under a key built from the lower-cased email, and
 * a per-email onboarding flag. bindView must come before any result can reach the view, because
 * every view call is null-safe and results that arrive while unbound are dropped. On failure the
 * screen falls back to cached cards or the inactive screen.
 */
package com.brilatix.mobileaccess.modules.stid.presenter

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.CardList
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.modules.stid.contract.StidContract
import com.brilatix.mobileaccess.utils.getAppName
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.sendLocalLoggerEvent
import com.brilatix.mobileaccess.utils.trackCardStatus
import com.brilatix.mobileaccess.utils.extentions.getAccessCardImage
import com.ixtarex.stidcontroller.StidController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class StidPresenter @Inject constructor(
    private val context: Context,
    private val router: StidContract.Router,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val stidController: StidController,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    trackRepository
), StidContract.Presenter {
    private var view: StidContract.View? = null
    private val macListener = object : MACResponseListener {

        override fun onReceived(response: MACResponse) {}

    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null when the bound object doesn't implement
        // StidContract.View, so later view calls do nothing instead of throwing.
        this.view = view as? StidContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * Each log entry carries the STID SDK name, the current Bluetooth state and the STID_LOG event
     * type, so callers pass only the message.
     */
    private fun sendLocalLogger(message: String) {
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            sdkName = MacImplementation.STID.implementation,
            message = message,
            bleStatus = isBluetoothEnabled(),
            eventType = TrackEventType.STID_LOG,
        )

    }

    override fun getAppName(): String
        = getAppName(sharedPreferences)
    override fun getCardImage(): Any
        = getAccessCardImage(sharedPreferences)

    override fun handleBackClick() {
        router.finish()
    }

    override fun handleContactSupportClick() {
        router.openEmailApp(defaultModuleCustomizationsProvider.getSupportEmail)
    }

    /**
     * NORMAL starts a credential fetch, COMPLETE switches straight to the card state, INACTIVE
     * closes the screen, and any other state is ignored.
     */
    override fun handleCtaClick(state: CircleKeyComponentCellState) {
        when (state) {
            CircleKeyComponentCellState.NORMAL -> getActiveCredentials()
            CircleKeyComponentCellState.COMPLETE -> {
                view?.changeScreenState(ScreenState.CARD_STATE)
            }

            CircleKeyComponentCellState.INACTIVE -> {
                handleBackClick()
            }

            else -> {}
        }
    }

    override fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>) {
        getActiveCredentials(refreshingState)
    }

    /**
     * A null key list leaves the localization untouched; the values reach the view through the
     * provider's callback.
     */
    override fun loadLocalization(keys: List<String>?) {
        if (keys != null) {
            localizationProvider.getValues(keys) { values ->
                view?.setLocalization(values)
            }
        }
    }

    /**
     * Shows the loading screen, then collects credential emissions. Each emission is handled on
     * the main thread: a non-empty list starts a scan and shows either the fresh list or the
     * cached one, and an empty list shows the inactive screen. refreshingState is null on the CTA
     * path.
     */
    private fun getActiveCredentials(refreshingState: MutableState<Boolean>? = null) {
        launchCoroutine {
            try {
                inMain {
                    view?.displayLoadingCardScreen()
                }
                stidController.getActiveCredentials().collect {
                    // Only responses whose second param is a CardEntity survive. For example,
                    // three responses of which two carry a CardEntity give a data list of two.
                    val data = it.mapNotNull { response ->
                        response.params.second as? CardEntity
                    }
                    inMain {
                        if (data.isNotEmpty()) {
                            // The refresh indicator is cleared here once credentials come back.
                            refreshingState?.value = false
                            stidController.startScan()
                            // The fresh list is used only on first activation. Once
                            // STID_CARD_IS_ACTIVE is true, later fetches display the cached list
                            // instead.
                            if (isCardSaved() && !sharedPreferences.getBoolean("STID_CARD_IS_ACTIVE", false)) {
                                view?.displayCardReadyScreen()
                                // apply updates the in-memory value at once, so setupCards on the
                                // next line sees the flag as true and switches to CARD_STATE right
                                // after the ready screen.
                                sharedPreferences.edit().putBoolean("STID_CARD_IS_ACTIVE", true).apply()
                                setupCards(data)
                            } else {
                                getCachedCards()
                            }
                        } else {
                            view?.displayCardInactiveScreen()
                        }
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to get active credentials")
                inMain {
                    if (sharedPreferences.getBoolean(
                            "${sharedPreferences.getString("USER_EMAIL_INFO", "")
                                ?.lowercase()}_isStidOnboardingCompleted", false
                        )
                    ) {
                        if (isCardSaved()) {
                            getCachedCards()
                        } else {
                            view?.displayCardInactiveScreen()
                            sendLocalLogger(CardState.GENERATING.toString())
                            trackRepository.trackCardStatus(
                                TrackScreensV2.STID_CARD_GENERATING_CARD_VIEW,
                                defaultCoroutinesScope,
                                defaultDispatchersProvider
                            )
                        }
                    }
                }
            }
        }
    }

    // A saved card counts only once its first entry is no longer being generated
    private fun isCardSaved(): Boolean = try {
        // Any parse or read exception makes the result false. A missing key, or a list that is
        // null or empty, also gives false.
        val email = sharedPreferences.getString("USER_EMAIL_INFO", "")
        val cardListJson = sharedPreferences.getString("${email?.lowercase()}_STID_CARDS", null)
        val savedCards = if (cardListJson != null) {
            Gson().fromJson(cardListJson, CardList::class.java)
        } else null
        if (savedCards?.cardList.isNullOrEmpty()) {
            false
        } else {
            val currentEmail = sharedPreferences.getString("USER_EMAIL_INFO", "")
            val currentJson = sharedPreferences.getString("${currentEmail?.lowercase()}_STID_CARDS", null)
            val currentCards = if (currentJson != null) {
                Gson().fromJson(currentJson, CardList::class.java)
            } else null
            // Only the first entry is checked. [GENERATING, ACTIVE] gives false, while [ACTIVE,
            // GENERATING] gives true.
            currentCards?.cardList?.first()?.state != CardState.GENERATING
        }
    } catch (e: Exception) {
        false
    }

    /**
     * The cards are read from the same per-email JSON key used by isCardSaved. A missing key
     * changes nothing on screen, and a Gson parse error is not caught here, so it propagates to
     * the caller.
     */
    private fun getCachedCards() {
        val email = sharedPreferences.getString("USER_EMAIL_INFO", "")
        val cardListJson = sharedPreferences.getString("${email?.lowercase()}_STID_CARDS", null)
        val savedCards = if (cardListJson != null) {
            Gson().fromJson(cardListJson, CardList::class.java)
        } else null
        // An empty cached list still reaches setupCards, which then shows the inactive screen.
        savedCards?.cardList?.let { setupCards(it) }
    }

    /**
     * This is the entry point once the view exists. Every flow in the presenter starts from the
     * setup check.
     */
    override fun onViewCreated() = checkIsSetup()

    private fun checkIsSetup() {
        launchCoroutine {
            try {
                stidController.isSetup().collect {
                    // The value is compared by its string form, so both a Boolean true and the
                    // string "true" pass. Each such emission starts a new credential fetch.
                    if (it.params.second.toString() == "true") {
                        getActiveCredentials()
                    } else {
                        inMain {
                            view?.displayOnboardingCardScreen()
                        }
                    }
                }
            } catch (e: Throwable) {
                // Errors are only logged, so the view keeps whatever it last showed.
                Timber.e(e, "Unable to check setup status")
            }
        }
    }

    /**
     * The list is usable only when it is non-empty and its first card isn't generating. For
     * example, [GENERATING] or an empty list shows the inactive screen.
     */
    private fun setupCards(cardEntities: List<CardEntity>) {
        if (cardEntities.isNotEmpty() && cardEntities.first().state != CardState.GENERATING) {
            if (!sharedPreferences.getBoolean("STID_CARD_IS_ACTIVE", false)) {
                view?.displayCardReadyScreen()
                sharedPreferences.edit().putBoolean("STID_CARD_IS_ACTIVE", true).apply()
            } else {
                view?.changeScreenState(ScreenState.CARD_STATE)
            }
            // With GECINA_APP set, each card becomes a localized placeholder that keeps only its
            // id and gets state GECINA. This branch records no card-view tracking event.
            if (sharedPreferences.getBoolean("GECINA_APP", false)) {
                view?.updateCards(
                    cards = cardEntities.map {
                        CardEntity(
                            orgName = context.getString(R.string.operated_by_fr) + " STid",
                            cardNumber = context.getString(R.string.building_access_fr),
                            id = it.id, state = CardState.GECINA
                        )
                    }
                )
                sendLocalLogger("GECINA_APP")
            } else {
                view?.updateCards(
                    cards = cardEntities
                )
                sendLocalLogger(CardState.ACTIVE.toString())
                // The card-view tracking event is sent only for the regular, non-GECINA display.
                trackRepository.trackCardStatus(
                    TrackScreensV2.STID_CARD_VIEW,
                    defaultCoroutinesScope,
                    defaultDispatchersProvider
                )
            }
        } else {
            view?.displayCardInactiveScreen()
        }
    }

}
