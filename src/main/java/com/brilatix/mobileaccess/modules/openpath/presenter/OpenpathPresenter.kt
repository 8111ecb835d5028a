/*
 * Drives a mobile-access screen backed by an access-control SDK controller. It checks for a mock
 * or real SDK and for Bluetooth and location permissions before starting the controller. It
 * fetches an invitation code for an organization from the repository, submits it, and then builds
 * the card screen from credential groups stored in the DAO. Every UI call goes through the
 * nullable view, so it does nothing before bindView or after unbindView. The organizationIndex
 * field carries state between recursive fallback attempts across a list of organizations.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.openpath.contract.OpenpathContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.disableNfc
import com.brilatix.mobileaccess.utils.getAppName
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.extentions.getAccessCardImage
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.norvevik.openpathcontroller.OPItemsCache
import com.norvevik.openpathcontroller.OpenpathController

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class OpenpathPresenter @Inject constructor(
    private val context: Context,
    private val router: OpenpathContract.Router,
    internal val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    internal val openpathController: OpenpathController,
    internal val mobileAccessRepository: MobileAccessRepository,
    internal val itemsCache: OPItemsCache,
    private val trackRepository: TrackRepositoryV2,
    internal val userCredentialGroupsDao: UserCredentialGroupsDao,
    internal val buildingUuidProvider: DefaultBuildingUuidProvider,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), OpenpathContract.Presenter {

    /**
     * Null until bindView gets a view that implements the contract, and null again after
     * unbindView; every UI call uses a safe call, so calls made while it is null are dropped.
     */
    internal var view: OpenpathContract.View? = null

    /**
     * Next position to try in organizationsList during fallback. It is reset to 1 both after a
     * successful code request and when fallback gives up, so a later fallback chain begins at the
     * list's second entry.
     */
    private var organizationIndex = 1
    internal var singleOrganizationName: String? = EMPTY

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast means a view that does not implement OpenpathContract.View leaves view
        // null instead of throwing.
        this.view = view as? OpenpathContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleContactSupportClick() {
        val supportEmail = defaultModuleCustomizationsProvider.getSupportEmail
        router.openEmailApp(supportEmail)
    }

    override fun startUpOpenpathSdk() {
        // The activity is null if no view is bound. The lambda lets the controller trigger
        // getActiveCredentials, and macListener receives reader responses.
        openpathController.startup(view?.currentActivity, { getActiveCredentials() }, macListener, true)
    }

    override fun handleNoBlePermission() {
        router.navigateToBleSettings()
        // After opening the settings screen, this screen is finished so it is not left waiting
        // behind the settings screen.
        handleBackClick()
    }

    override fun handleNoLocationPermission() {
        router.navigateToAppSettings()
        handleBackClick()
    }

    @SuppressLint("HardwareIds")
    override fun getInvitationCode(
        organization: AccessCardSelectorEntity,
        isRetry: Boolean,
        organizationsList: List<AccessCardSelectorEntity>?,
    ) {
        // The processing indicator is shown only when the cache holds no cards.
        if (!itemsCache.isCardsSaved()) {
            view?.startSdkProcessing()
        }

        launchCoroutine {
            try {
                // A missing preference becomes an empty instance UUID; the elvis covers the
                // nullable return type of getString.
                val macInstanceUuid = sharedPreferences.getString(MAC_INSTANCE_UUID_PREFERENCE_KEY, EMPTY) ?: EMPTY
                // ANDROID_ID is read as the phone identifier; the SuppressLint annotation silences
                // the hardware-ID lint check for this read.
                val macPhoneId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

                val invitationCodeResponse = mobileAccessRepository.getAccessCodes(
                    macInstanceUuid,
                    macPhoneId,
                    organization.instanceId,
                    EMPTY,
                )

                // A successful request ends any fallback chain, so the index is reset before the
                // selected group is stored.
                organizationIndex = 1
                val defaultBuildingUuid = buildingUuidProvider.getDefaultBuildingUuid() ?: EMPTY
                userCredentialGroupsDao.updatedSelectedCredentialGroup(
                    organization.instanceId,
                    macInstanceUuid,
                    defaultBuildingUuid,
                )

                // Failures from here on, while reading the body or submitting the code, go
                // straight to the contact-support alert and never to fallback or retry.
                try {
                    val invitationCode = invitationCodeResponse.body()?.value

                    // A missing or empty code still opens the card screen, with no cards, the
                    // stored groups and this organization's title.
                    if (invitationCode.isNullOrEmpty()) {
                        view?.displayCardScreen(
                            emptyList(),
                            userCredentialGroupsDao.getCredentialGroups().map { it.toDataEntity() },
                            organization.title,
                        )
                    } else {
                        // Each value the submit flow emits causes one card-screen refresh.
                        openpathController.submitSetupCode(invitationCode).collect {
                            displayCardScreen()
                        }
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "unable to submit invitation code")
                    inMain { view?.showContactSupportAlert() }
                }
            } catch (throwable: Throwable) {
                // Only failures in getAccessCodes or the DAO update reach here. With 3
                // organizations, the first failure tries list[1] and sets the index to 2, the next
                // tries list[2] and sets it to 3, and the third falls through because 3 < 3 is
                // false.
                Timber.e(throwable, "unable to receive invitation code")
                // Fall back to the next organization while no cards are saved yet
                if (!itemsCache.isCardsSaved() && !organizationsList.isNullOrEmpty() && organizationIndex < organizationsList.size) {
                    getInvitationCode(organizationsList[organizationIndex++], false, organizationsList)
                } else {
                    organizationIndex = 1
                    // The retry call passes no list, so a retried request has no fallback; because
                    // isRetry is true, its own failure shows contact support.
                    inMain { errorHandling(isRetry) { getInvitationCode(organization, true) } }
                }
            }
        }
    }

    override fun checkCompatibilityAndStart(isRetry: Boolean) {
        // With the mock SDK, only a warning is shown and the SDK is never started.
        if (!localLoggerListener.isRealSdk(SDK_FEATURE_FLAG)) {
            view?.showWarningUsingMockSdk()
        } else {
            disableNfc(context, view?.currentActivity)
            // Despite its name, this requires both the Bluetooth and the fine-location permission.
            val hasLocationPermission = context.isBluetoothPermissionGranted() && context.isFineLocationPermissionGranted()

            if (hasLocationPermission) {
                startUpOpenpathSdk()
            } else {
                view?.showLocationPermissionExplanation()
            }
        }
    }

    override fun handleBackClick() {
        router.finish()
    }

    override fun displayCardScreen() {
        launchCoroutine {
            val organizations = userCredentialGroupsDao.getCredentialGroups().map { it.toDataEntity() }
            // The selected title comes from the first group with isSelected set, and is null when
            // none is selected.
            val selectedTitle = userCredentialGroupsDao.getCredentialGroups().find {
                it.isSelected
            }?.title
            inMain {
                // The displayer receives the presenter itself, so it can use the presenter's
                // internal members.
                CardScreenDisplayer(this@OpenpathPresenter, organizations, selectedTitle).display()
            }
        }
    }

    /**
     * A first failure offers a try-again alert that runs retryAction; a failure on retry escalates
     * to the contact-support alert.
     */
    internal fun errorHandling(isRetry: Boolean, retryAction: () -> Unit) {
        if (isRetry) {
            view?.showContactSupportAlert()
        } else {
            view?.showTryAgainAlert { retryAction() }
        }
    }

    internal fun getActiveCredentials() {
        // Location is checked first. After that, both a missing Bluetooth permission and a
        // disabled adapter produce the same NO_BLUETOOTH alert.
        if (!context.isFineLocationPermissionGranted()) {
            view?.showPermissionAlert(WarningAlertType.NO_LOCATION)
        } else if (context.isBluetoothPermissionGranted() && isBluetoothEnabled()) {
            launchCoroutine {
                // This passes isRetry false, so a load failure here counts as a first attempt.
                getCredentialGroups(false)
            }
        } else {
            view?.showPermissionAlert(WarningAlertType.NO_BLUETOOTH)
        }
    }

    /**
     * The user's credential groups come from the backend (loadCredentialGroups) and go to the view.
     */
    internal fun getCredentialGroups(isRetry: Boolean) {
        launchCoroutine {
            loadCredentialGroups(this, isRetry)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip loading entirely; the localized strings arrive through the callback and
        // go to the view if one is bound.
        keys?.let {
            localizationProvider.getValues(
                it,
                { localizedStrings -> view?.setLocalization(localizedStrings) },
            )
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun getAppName() = getAppName(sharedPreferences)

    override fun getCardImage() = getAccessCardImage(sharedPreferences)

    override fun softRefresh() = openpathController.softRefresh()

    override fun openDoor(card: CardEntity) {
        // Only the card number is passed to the controller, and the call runs in a coroutine.
        launchCoroutine { openpathController.openDoor(card.cardNumber) }
    }

    override fun setForegroundService() {
        openpathController.setOpenpathForegroundServices()
    }

    private val macListener = object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
            // Only these three reader responses change the view; every other response type is
            // ignored.
            when (response.type) {
                MACResponseType.OPENPATH_READER_FAIL -> view?.displayBroadcasting()
                MACResponseType.OPENPATH_READER_UNLOCKED -> view?.displaySuccessUnlock()
                MACResponseType.OPENPATH_READER_SETUP_NOT_COMPLETED -> view?.displayBroadcastingWarning()
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Passed to isRealSdk to choose between the mock and the real SDK path.
         */
        private const val SDK_FEATURE_FLAG = "openpath-access"
        /**
         * Preference key for the instance UUID sent with each access-code request.
         */
        private const val MAC_INSTANCE_UUID_PREFERENCE_KEY = "macInstanceUuid"
        private const val EMPTY = ""
    }
}
