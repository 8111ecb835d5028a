/*
 * Picks which card screen to show for the STID mobile-access implementation, using live
 * credentials from MACManager and a card list cached in SharedPreferences. sdkFlow checks
 * Bluetooth and then calls getActiveCredentials, which fetches on the IO dispatcher and hands view
 * updates to coInMain with the main dispatcher. Once cards are known, control ends in setupCards
 * or in the generating-card screen. Cached cards are looked up under a key built from the
 * lowercased USER_EMAIL_INFO value, and every outcome is sent to the local logger with the current
 * Bluetooth state.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import com.brilatix.mobileaccess.entities.mobileaccess.CardList
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.utils.trackCardStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

class StidManager @Inject constructor(
    private val macManager: MACManager,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val trackRepositoryV2: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : SdkManagerInterface {

    override fun startUpSdk(currentActivity: FragmentActivity?, action: Unit) {
        macManager.startup(
            currentActivity,
            { action },
            object : MACResponseListener {
                override fun onReceived(response: MACResponse) {
                }
            }, true)
    }

    override fun submitInvitationCode(
        invitationCode: String?,
        view: MobileAccessParentContract.View?,
        generatingCard: List<CardEntity>
    ) {

    }

    override fun isHardwareCompatible() = macManager.isHardwareCompatible()

    private fun getCachedCards(view: MobileAccessParentContract.View?) {
        val emailKey = sharedPreferences.getString("USER_EMAIL_INFO", "")?.lowercase()
        val jsonString = sharedPreferences.getString(
            "${emailKey}_STID_CARDS",
            null
        )
        // Unlike isCardSaved, this parse has no try/catch, so a malformed stored JSON string makes
        // Gson throw out of this method.
        val cardList = jsonString?.let {
            Gson().fromJson(it, CardList::class.java)
        }
        cardList?.cardList?.let { setupCards(view, it) }
    }

    /**
     * Returns true only when the stored list parses and holds at least one card; a missing entry,
     * a null cardList field or a parse error all give false.
     */
    private fun isCardSaved(): Boolean {
        return try {
            val emailKey = sharedPreferences.getString("USER_EMAIL_INFO", "")?.lowercase()

            val jsonString = sharedPreferences.getString(
                "${emailKey}_STID_CARDS",
                null
            )
            val cardList = jsonString?.let {
                Gson().fromJson(it, CardList::class.java)
            }
            cardList?.cardList?.isNotEmpty() ?: false
        } catch (e: Exception) {
            false
        }
    }

    override fun getCardStatus(
        view: MobileAccessParentContract.View?,
        generatingCard: List<CardEntity>
    ) {
    }

    override fun sdkFlow(
        view: MobileAccessParentContract.View?,
        generatingCard: List<CardEntity>
    ) {
        // Without Bluetooth no fetch is started; the user is asked to allow BLE and the activate
        // button is re-enabled so they can retry.
        if (isBluetoothEnabled()) {
            getActiveCredentials(view, generatingCard)
        } else {
            view?.allowBle()
            view?.setActivateCardButtonEnabled(true)
        }
    }

    override fun getActiveCredentials(
        view: MobileAccessParentContract.View?,
        generatingCard: List<CardEntity>
    ) {
        // The loading state shown here is cleared by onCompletion below, which runs when the flow
        // finishes normally and also when it fails.
        view?.showLoading()
        coLaunchCoroutine(
            scope = defaultCoroutinesScope,
            dispatcher = defaultDispatchersProvider.io
        ) {
            try {
                macManager.getActiveCredentials()
                    .onCompletion {
                        coInMain(defaultDispatchersProvider.main) {
                            view?.hideLoading()
                            view?.setActivateCardButtonEnabled(true)
                        }
                    }
                    .collect { responses ->
                        val cards = responses.mapNotNull { it.params.second as? CardEntity }
                        coInMain(defaultDispatchersProvider.main) {
                            // Onboarding is shown only when the fetch found no cards and nothing
                            // is cached; in every other case scanning starts.
                            if (cards.isEmpty() && !isCardSaved()) {
                                view?.showOnBoardingScreen()
                                sendLocalLogger("There was an error getting your mobile keys.")
                            } else {
                                macManager.startScan()
                                // A saved list wins over the fetched one: if 2 cards were fetched
                                // but 1 is cached, the cached card is shown and the fetched cards
                                // are ignored. isCardSaved re-reads SharedPreferences on each
                                // call.
                                if (isCardSaved()) {
                                    getCachedCards(view)
                                } else {
                                    setupCards(view, cards)
                                }
                            }
                        }
                    }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to get active credentials")
                // Fall back to the cached cards once onboarding has been completed
                coInMain(defaultDispatchersProvider.main) {
                    // Loading is hidden here as well, so the spinner is cleared even when the
                    // failure comes from this catch path.
                    view?.hideLoading()
                    // Reads "<lowercased email>_isStidOnboardingCompleted". When that flag is
                    // false or absent, hiding the loading state is the only effect of the failure.
                    if (sharedPreferences.getBoolean(
                            "${
                                sharedPreferences.getString(
                                    "USER_EMAIL_INFO",
                                    ""
                                )?.lowercase()
                            }_isStidOnboardingCompleted",
                            false
                        )
                    ) {
                        if (isCardSaved()) {
                            getCachedCards(view)
                        } else {
                            // With onboarding done but no cache, the caller's generatingCard list
                            // is shown, the GENERATING state is logged and the generating view is
                            // tracked.
                            view?.showGeneratingCardScreen(generatingCard)
                            sendLocalLogger("${CardState.GENERATING}")
                            trackRepositoryV2.trackCardStatus(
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

    /**
     * Public entry for showing cards: a non-empty list goes to the partner or standard card
     * screen, and an empty list goes to the generating screen.
     */
    fun setupCards(view: MobileAccessParentContract.View?, cardList: List<CardEntity>) {
        if (cardList.isNotEmpty()) {
            // When the GECINA_APP flag is set, the partner card view is used; it is logged as
            // PARTNER_APP and no screen tracking happens.
            if (sharedPreferences.getBoolean("GECINA_APP", false)) {
                view?.showGesinaCard(cardList)
                sendLocalLogger("PARTNER_APP")
            } else {
                view?.showCardInfoScreen(cardList)
                sendLocalLogger("${CardState.ACTIVE}")
                trackRepositoryV2.trackCardStatus(
                    TrackScreensV2.STID_CARD_VIEW,
                    defaultCoroutinesScope,
                    defaultDispatchersProvider
                )
            }
        } else {
            // An empty list gets one placeholder card with blank fields and GENERATING state, so
            // the generating screen always has an entry to draw.
            view?.showGeneratingCardScreen(
                cardsList = listOf(
                    CardEntity(
                        "",
                        "",
                        CardState.GENERATING
                    )
                )
            )
        }
    }

    /**
     * Each log entry is tagged with the STID implementation name and the Bluetooth state read at
     * the moment of logging.
     */
    private fun sendLocalLogger(cardStatus: String) =
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            message = cardStatus,
            sdkName = MacImplementation.STID.implementation,
            bleStatus = isBluetoothEnabled()
        )
}
