/*
 * Drives the mobile QR screen by fetching an access code in a coroutine, converting its value into
 * an image and pushing it to the bound view on the main thread, together with the time left until
 * expiry. A failed fetch puts the view into an alert state instead, and alert clicks either
 * request a new code or open a support email. Every update goes through the nullable view, so it
 * is skipped while no view is bound.
 */
package com.brilatix.mobileaccess.modules.mobileqr.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.mobileaccess.entities.mobileaccess.AccessCodeResponseDataType
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.mobileqr.contract.MobileQrContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.extentions.toBitmap
import com.brilatix.mobileaccess.utils.extentions.toQrCodeBitmap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class MobileQrPresenter @Inject constructor(
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val mobileAccessRepository: MobileAccessRepository,
    private val sharedPreferences: SharedPreferences,
    private val context: Context,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
    ) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    MobileQrContract.Presenter {

    /**
     * This is null while unbound, and bindView also leaves it null when the given view does not
     * implement the QR contract.
     */
    private var view: MobileQrContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? MobileQrContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    /**
     * TRY_AGAIN refetches with isInitialRequest false, CONTACT_SUPPORT emails the configured
     * support address, and null or any other type does nothing.
     */
    override fun alertClick(alertType: WarningAlertType?, currentActivity: FragmentActivity) {
        when (alertType) {
            WarningAlertType.TRY_AGAIN -> {
                generateNewQrCode(isInitialRequest = false)
            }
            WarningAlertType.CONTACT_SUPPORT -> {
                sendEmail(currentActivity, supportEmail = arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
            }
            else -> {}
        }
    }

    @SuppressLint("HardwareIds")
    override fun generateNewQrCode(isInitialRequest: Boolean) {

        launchCoroutine {
            try {
                // The instance id comes from preferences, or is empty when absent, and the device
                // id comes from ANDROID_ID. The last two arguments are passed empty.
                val mobileQrResponse = mobileAccessRepository.getAccessCodes(
                    sharedPreferences.getString("macInstanceUuid", "") ?: "",
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                    "",
                    "")

                // A missing body is raised as an exception so that it reaches the same alert path
                // as a failed request.
                if (mobileQrResponse.body() == null) {
                    throw IllegalStateException("Empty access code response")
                }

                inMain {
                    val body = mobileQrResponse.body()
                    // The toBitmap result is used for IMAGE and the toQrCodeBitmap result for URL.
                    // An empty string is used when either returns null or the type is unknown.
                    val mobileQrImageResource: Any = when(body?.type){
                        AccessCodeResponseDataType.IMAGE -> body.value.toBitmap() ?: ""
                        AccessCodeResponseDataType.URL -> body.value.toQrCodeBitmap() ?: ""
                        else -> String()
                    }

                    // Timer equals expiresAt minus current epoch millis; for example, expiresAt
                    // 1,000,060,000 at now 1,000,000,000 gives 60,000. If expiresAt is missing, it
                    // becomes 0 and the duration is negative.
                    val qrExpirationFlecks = body?.expiresAt ?: 0L
                    view?.setMobileQrScreen(mobileQrImageResource,
                        qrExpirationFlecks - System.currentTimeMillis(),
                        warningType = WarningAlertType.NO_ERROR,
                        showAlert = false)
                }
            } catch (throwable: Throwable) {
                // Any throwable shows an alert with no image and a zero timer, and the alert type
                // is chosen from isInitialRequest through getIfOrElse.
                Timber.e(throwable, "Unable to generate QR code")
                inMain {
                    view?.setMobileQrScreen(String(), 0L, isInitialRequest.getIfOrElse(WarningAlertType.TRY_AGAIN, WarningAlertType.CONTACT_SUPPORT), true)
                }
            }
        }
    }

    override fun getScreenTitle(): String? {
        return sharedPreferences.getString("UTILITY_BUTTON_NAME", "")
    }


    /**
     * Nothing is requested when the view supplies no keys.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationProvider.getValues(it){ its ->
            view?.setLocalization(its)
        } }
    }

}
