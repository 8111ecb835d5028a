/*
 * Drives a mobile-access landing screen by getting an access token from the repository, starting
 * the ZalmeLia SDK client, and turning its responses into card, onboarding, retry or
 * contact-support views. onViewCreated registers the response listener and calls getToken. A
 * successful token fetch asks the view to start the SDK, which reaches startSCSdk. From there the
 * listener moves the client from start to connect to a card list. SharedPreferences holds the
 * state that the steps share: the token, the "card_generating" flag and a card list cached for
 * each building.
 */
package com.brilatix.mobileaccess.modules.zalmelia.landingpage.presenter

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.macmanager.utils.getGeneratingCards
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import com.brilatix.mobileaccess.entities.mobileaccess.CardList
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.contract.ZalmeLiaContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.getAppName
import com.zalmelia.swiftconnectcontroller.SCResponceListener
import com.zalmelia.swiftconnectcontroller.SCResponse
import com.zalmelia.swiftconnectcontroller.SCResponseType
import com.zalmelia.swiftconnectcontroller.ZalmeLiaSdk
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import timber.log.Timber

/**
 * The presenter implements the contract, and its coroutine and tracking helpers come from
 * CommonPresenter; launchCoroutine, inMain and onScreenLoaded are used below.
 */
class SCMobileAccessPresenter @Inject constructor(
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val mobileAccessRepository: MobileAccessRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val zalmeLiaSdk: ZalmeLiaSdk,
    private val localLoggerListener: LocalLoggerListener,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), ZalmeLiaContract.Presenter {

    /**
     * The view is nullable because it is held only between bindView and unbindView. Every view
     * call uses ?., so SDK or network callbacks that arrive after unbinding do nothing.
     */
    private var view: ZalmeLiaContract.View? = null
    /**
     * Holds the last card list the SDK delivered; getCardList replaces it on each response that
     * carries cards.
     */
    private var cardsList: List<CardEntity>? = emptyList()

    /**
     * A view that does not implement ZalmeLiaContract.View leaves the field null instead of
     * throwing, which silences all later view calls.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? ZalmeLiaContract.View
    }


    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // The listener must be registered before getToken, because the token success path starts
        // the SDK, whose responses arrive through this listener.
        zalmeLiaSdk.setSCResponseListener(scResponseListener)
        // Passing false lets an HTTP 501 or a non-HTTP failure show the retry view instead of
        // contact support.
        getToken(false)
    }

    private val scResponseListener: SCResponceListener = object : SCResponceListener {
        override fun onReceived(response: SCResponse) {
            // START_SC_CLIENT leads to connect(), whose CONNECT response then carries either a
            // credential state or cards into getCardList.
            when (response.type) {
                SCResponseType.START_SC_CLIENT -> {
                    zalmeLiaSdk.connect()
                }

                // CONNECT and GET_CREDENTIALS both go through getCardList; any other response type
                // is ignored.
                SCResponseType.CONNECT -> getCardList(response)
                SCResponseType.GET_CREDENTIALS -> getCardList(response)
                SCResponseType.CONNECT_ERROR -> connectionError()
                else -> {

                }
            }
        }
    }

    /**
     * Handles a failed connection: it clears the generating flag so a later NO_CREDENTIALS
     * response shows onboarding instead of placeholder cards, then unregisters the user from the
     * SDK.
     */
    private fun connectionError() {
        view?.hideLoading()
        sharedPreferences.edit().putBoolean("card_generating", false).apply()
        view?.showContactSupportView()
        zalmeLiaSdk.unregisterUser()
    }

    /**
     * A null key list skips the lookup, and the view receives the values through the provider's
     * callback.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let { its ->
            localizationProvider.getValues(its) { localizationObject ->
                view?.setLocalization(localizationObject)
            }
        }
    }

    override fun onViewDestroyed() {

    }

    /**
     * After this, pending coroutine results and SDK callbacks still run but no longer reach a
     * view.
     */
    override fun unbindView() {
        view = null
    }

    /**
     * The second element of response.params carries one of three things: the NO_CREDENTIALS
     * marker, the string "canceled", or a list of cards.
     */
    private fun getCardList(response: SCResponse) {
        if (response.params.second == SCResponseType.NO_CREDENTIALS) {
            // While "card_generating" is true, placeholder cards stand in for real ones. Otherwise
            // the user has no key yet and gets onboarding.
            if (sharedPreferences.getBoolean("card_generating", false)) {
                view?.showCardFragment(getGeneratingCards(), true)
            } else {
                onScreenLoaded(TrackScreensV2.SWIFT_CONNECT_ONBOARDING)
                view?.showLandingPageView()
            }
        } else if (response.params.second == "canceled") {
            view?.showContactSupportView()
            onScreenLoaded(TrackScreensV2.SWIFT_CONNECT_CONTACT_US)
        } else {
            // Any value that is neither marker is taken to be the card list.
            cardsList = response.params.second as List<CardEntity>
            // An empty list is treated as cards still being issued: placeholders are shown and a
            // credential refresh is requested, whose result returns here as GET_CREDENTIALS.
            if (cardsList?.isEmpty() == true) {
                view?.showCardFragment(getGeneratingCards(), true)
                refreshCredentials()
            } else {
                view?.showCardFragment(cardsList, false)
                val listOfcards = cardsList ?: emptyList()
                // The cards are stored under the current building's value plus "_SC_CARDS", so a
                // "Building" of "B1" gives the key "B1_SC_CARDS". getToken reads this key back
                // when offline.
                sharedPreferences.edit().putSerializable(
                    sharedPreferences.getString("Building", "") + "_SC_CARDS",
                    CardList(listOfcards)
                ).apply()
            }
        }
    }

    /**
     * showContactSupport forces the contact-support view on failure when no cards are cached.
     */
    override fun getToken(showContactSupport: Boolean) {
        view?.showLoading()
        view?.requestPermissions()
        // The repository call runs off the main thread, and each view or preference update is
        // wrapped in inMain.
        launchCoroutine {
            try {
                val entity = mobileAccessRepository.getSCToken(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString())

                inMain {
                    view?.hideLoading()
                    // The token is stored before startSdk, so later reads in activateDigitalKey
                    // and disconnectSdk find it.
                    sharedPreferences.edit().putString("swift_connect_token", entity.dataEntity?.token).apply()
                    view?.startSdk()
                    sendLocalLogger("swift_connect_token", TrackEventType.SC_CONNECT)
                    // The token itself is a credential, so only its presence is logged
                    sendLocalLogger("get SC token api /user-token", TrackEventType.SC_CONNECT,mapOf("swift_connect_token" to if (entity.dataEntity?.token != null) "received" else "null"))
                }
            } catch (error: Throwable) {
                // Failure path: cached cards for the building win over any error screen.
                Timber.e(error, "Unable to receive token")
                sendLocalLogger("get SC token api /user-token", TrackEventType.SC_CONNECT,mapOf("error" to error.message.toString()))
                inMain {
                    view?.hideLoading()
                    if (isCardSaved()) {
                        val cardList = sharedPreferences.getString(sharedPreferences.getString("Building", "") + "_SC_CARDS", null)?.let { Gson().fromJson(it, CardList::class.java) }
                        cardList?.cardList?.let { view?.showCardFragment(it, false) }
                    } else {
                        // Example: an HttpException with code 500 gives contact support. A 501, or
                        // a non-HTTP error such as an IOException, with showContactSupport false
                        // gives the retry view.
                        if (showContactSupport || (error is HttpException && error.code() != 501)) {
                            view?.showContactSupportView()
                            onScreenLoaded(TrackScreensV2.SWIFT_CONNECT_CONTACT_US)
                            sendLocalLogger(TrackScreensV2.SWIFT_CONNECT_CONTACT_US.toString(), TrackEventType.SC_ERROR)
                        } else {
                            view?.showTryAgainView()
                            onScreenLoaded(TrackScreensV2.SWIFT_CONNECT_RETRY)
                            sendLocalLogger(TrackScreensV2.SWIFT_CONNECT_RETRY.toString(), TrackEventType.SC_ERROR)

                        }
                    }
                }

            }
        }
    }

    // True when a non-empty card list is cached for the current building
    private fun isCardSaved() = (sharedPreferences.getString(sharedPreferences.getString("Building", "") + "_SC_CARDS", null)?.let { Gson().fromJson(it, CardList::class.java) })?.cardList?.isNotEmpty() ?: false

    /**
     * Opens an email to the configured support address from the given activity.
     */
    override fun contactSupport(currentActivity: FragmentActivity) {
        sendEmail(currentActivity, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
    }

    override fun disconnectSdk() {
        // Disconnecting happens only if a token was stored. Removing the token first makes a
        // second call a no-op.
        if(sharedPreferences.getString("swift_connect_token","").toString().isNotEmpty()){
            sharedPreferences.edit().remove("swift_connect_token").apply()
            zalmeLiaSdk.disconnect()
        }
    }

    /**
     * The three connection values are read from preferences, so they must already be stored there;
     * a missing key is passed on as an empty string.
     */
    override fun startSCSdk(lifecycleOwner: LifecycleOwner) {
        val baseUrl = sharedPreferences.getString("zalmeLiaBaseUrl", "").toString()
        val zalmeLiaApplicationId = sharedPreferences.getString("zalmeLiaApplicationId", "").toString()
        val zalmeLiaOrigoUuid = sharedPreferences.getString("zalmeLiaOrigoUuid", "").toString()
        zalmeLiaSdk.startZalmeLiaClient(lifecycleOwner, baseUrl, zalmeLiaApplicationId, zalmeLiaOrigoUuid, "test app description")
    }

    /**
     * Placeholder cards are shown at once. The created credentials then arrive through the
     * listener as SDK responses.
     */
    override fun activateDigitalKey() {
        view?.showCardFragment(getGeneratingCards(), true)
        // Uses the token saved by getToken; before that succeeds, the token passed here is empty.
        val token = sharedPreferences.getString("swift_connect_token", "").toString()
        zalmeLiaSdk.createCredentials(token)
        sendLocalLogger("activate_digital_key",TrackEventType.SWIFT_CONNECT_LOG)
    }

    override fun getAppName(): String = getAppName(sharedPreferences)

    /**
     * Every entry is tagged "ZalmeLia", and the Bluetooth state is read at the moment of each
     * call.
     */
    private fun sendLocalLogger(message: String?, eventType: TrackEventType, object_3rd_party_returns_json: Map<String, String>? = null) {
        // The null argument fills a slot of sendLocalLoggerEvent that this presenter never
        // supplies.
        sendLocalLoggerEvent(localLoggerListener, sharedPreferences,
            "ZalmeLia",
            message.toString(),
            isBluetoothEnabled(),
            null,
            eventType,
            object_3rd_party_returns_json
        )
    }

    /**
     * The SDK answers with GET_CREDENTIALS, which getCardList handles.
     */
    override fun refreshCredentials() {
        zalmeLiaSdk.refreshCredentials()
    }
}
