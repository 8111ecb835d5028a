/*
 * Drives the password sign-in screen: it signs the user in, registers the device for push
 * messages, preloads buildings, theme and user info, then opens a splash screen with them. A
 * sign-in click picks the V1 flow (collecting a login flow) or the V2 flow (one suspending call)
 * from a shared-preferences flag, and a successful login in either flow reaches
 * handleSuccessfulAuthorization. That method uploads the Firebase token and Android ID, encrypts
 * the stored auth token when a cipher is given, and in its finally block calls loadContent.
 * loadContent fills the buildings, theme and userInfo fields, which openSplash packs into
 * PreloadedHomeData. The view must be bound through bindView to get callbacks, and after
 * unbindView every view call is skipped.
 */
package com.brilatix.modules.password.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.biometrics.encryptAndSaveData
import com.brilatix.utils.biometrics.showBiometricForEncryption
import com.brilatix.utils.extensions.getTokenSuspend
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.brilatix.core.data.repository.Resource
import org.jetbrains.annotations.VisibleForTesting
import timber.log.Timber

/**
 * trackRepository is not kept as a field here; it is only handed to CommonPresenter, while the
 * other dependencies stay reachable as fields.
 */
class PasswordPresenter @Inject constructor(
        private val context: Context,
        private val router: PasswordContract.Router,
        internal val authRepository: AuthRepository,
        internal val themeRepository: ThemeRepository,
        internal val buildingsPublicRepository: BuildingsPublicRepository,
        private val forgotPasswordRepository: ForgotPasswordRepository,
        private val userInfoRepository: UserInfoRepository,
        private val localizationProvider: LocalizedStringsProvider,
        private val sharedPreferences: SharedPreferences,
        internal val localLogger: LocalLoggerListener,
        trackRepository: TrackRepository,
        @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
        @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), PasswordContract.Presenter {

    /**
     * Nullable so that unbindView can drop it; every use goes through ?. and does nothing while no
     * view is bound.
     */
    internal var view: PasswordContract.View? = null

    /**
     * buildings, theme and userInfo are written by the load callbacks in loadUserInfo and read by
     * openSplash; each stays null if its load fails or returns no data.
     */
    internal var buildings: List<BuildingEntity>? = null
    internal var theme: ThemeEntity? = null
    private var userInfo: UserInfoEntity? = null

    /**
     * Passes null bitmaps, so the splash screen gets only the preloaded data and no images.
     */
    private fun loadContent() {
        loadUserInfo { openSplash(null, null) }
    }

    /**
     * The three loads run one after another, because each async is awaited before the next one
     * starts; a failed load appends its text to loadError and the next load still runs.
     */
    private fun loadUserInfo(onLoaded: () -> Unit) {
        launchCoroutine {
            var isSuccessfullyLoaded = false
            var loadError = ""
            async { loadBuildings(buildingsPublicRepository) { buildings = it } }
                    .await()
                    .doOnError { loadError += it }
                    .onSuccess { isSuccessfullyLoaded = true }
            async { loadTheme(themeRepository) { theme = it } }
                    .await()
                    .doOnError { loadError += it }
                    .onSuccess { isSuccessfullyLoaded = isSuccessfullyLoaded && true }
            async { loadUserInfo(userInfoRepository) { userInfo = it } }
                    .await()
                    .doOnError { loadError += it }
                    .onSuccess { isSuccessfullyLoaded = isSuccessfullyLoaded && true }
            // On failure, the gathered error text is logged as one Exception and only the loading
            // indicator is hidden, so no navigation happens.
            inMain {
                if (isSuccessfullyLoaded) {
                    onLoaded()
                } else {
                    localLogger.logAuthAndSSOEvent("content load after login", error = Exception(loadError))
                    view?.hideLoading()
                }
            }
        }
    }

    /**
     * Collects the first finished resource of a load. An ERROR resource or a throw gives a failure
     * carrying the error.
     */
    private suspend fun <T> Flow<Resource<T>>.firstResult(onLoaded: (T?) -> Unit): Result<Unit> = runCatching {
        // LOADING emissions are skipped; if the flow ends without any other status, first throws
        // NoSuchElementException, which runCatching turns into a failure.
        val resource = first { it.status != Status.LOADING }
        // A null error still gives a failure, through IllegalStateException("Load failed"), so
        // onLoaded is reached only for non-error resources.
        if (resource.status == Status.ERROR) throw resource.error ?: IllegalStateException("Load failed")
        onLoaded(resource.data)
    }

    private suspend fun loadBuildings(repository: BuildingsPublicRepository, onLoaded: (List<BuildingEntity>?) -> Unit) =
        repository.loadBuildings().firstResult(onLoaded)

    /**
     * A missing default building or uuid becomes an empty string, so the theme is still requested.
     */
    private suspend fun loadTheme(repository: ThemeRepository, onLoaded: (ThemeEntity?) -> Unit) =
        repository.loadTheme(runCatching { buildingsPublicRepository.getDefaultBuilding().uuid }.getOrNull() ?: "").firstResult(onLoaded)

    /**
     * Same name as the lambda-only loadUserInfo above; the call with a repository as first
     * argument resolves to this overload.
     */
    private suspend fun loadUserInfo(repository: UserInfoRepository, onLoaded: (UserInfoEntity?) -> Unit) =
        repository.loadUserInfo().firstResult(onLoaded)

    /**
     * Adds a side effect on failure only and returns the same Result; several failures are
     * concatenated into loadError with no separator.
     */
    private fun Result<Unit>.doOnError(block: (String) -> Unit): Result<Unit> = onFailure { block(it.toString()) }

    /**
     * With no bound view the keys are null and loadLocalization does nothing, but the screen view
     * is still tracked.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.AUTH_WELCOME_BACK)
    }

    /**
     * Unchecked cast: a view that is not a PasswordContract.View throws ClassCastException here.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as PasswordContract.View
    }

    /**
     * Both the failure and the error paths turn the biometric toggle off through onBiometricError;
     * the success callback does nothing.
     */
    override fun showBiometricPromptForEncryption(activity: FragmentActivity) {
        showBiometricForEncryption(
                activity = activity,
                token = "fooBar",
                processSuccess = { _, _, _ -> },
                processFailure = ::onBiometricError,
                processError = ::onBiometricError,
                )
    }

    override fun handleNextClick(email: String, password: String, activity: FragmentActivity) {
        // The stored sign-in email is cleared before either login path starts, whatever the
        // outcome.
        sharedPreferences.edit().remove("signin_email").apply()
        // The flag defaults to false, so V1 is used unless the preference is explicitly set.
        if (sharedPreferences.getBoolean("enable-jwt-token-refresh-endpoints", false)) {
            view?.showLoading()
            loginV2(email, password)
        } else {
            view?.showLoading()
            loginV1(email, password)
        }
    }

    /**
     * The catch covers throws outside loginV1Block's own try, such as cancellation or failures
     * raised in its inMain blocks.
     */
    private fun loginV1(email: String, password: String) {
        launchCoroutine {
            try {
                loginV1Block(email, password)
            } catch (t: Throwable) {
                inMain { showLoginError(t, "Unable to log in") }
            }
        }
    }

    /**
     * authRepository.loginV2 signals failure only by throwing, so reaching the next line counts as
     * success.
     */
    private fun loginV2(email: String, password: String) {
        launchCoroutine {
            try {
                authRepository.loginV2(email, password)
                handleSuccessfulAuthorization()
            } catch (t: Throwable) {
                inMain { showLoginError(t, "Unable to log in") }
            }
        }
    }

    /**
     * The connection check chooses the dialog: offline gives the no-internet dialog, otherwise the
     * generic error; the throwable and message are only logged.
     */
    private fun showLoginError(throwable: Throwable?, message: String) {
        Timber.e(throwable, message)
        if (!context.hasConnection()) {
            view?.showNoInternetDialog()
        } else {
            view?.showError()
        }
    }

    /**
     * The router opens the verify screen only after requestCode returns; on a throw the error is
     * only logged and the view is not told.
     */
    override fun handleForgotPasswordClick(email: String) {
        launchCoroutine {
            try {
                val requestEmailEntity = EmailRequestEntity(email)

                forgotPasswordRepository.requestCode(requestEmailEntity)
                router.openVerifyAccount(email)
            } catch (t: Throwable) {
                Timber.e(t, "Unable to handle forgot password click")
            }
        }
    }

    override fun handleCancelClick() {
        router.navigateBack()
    }

    /**
     * Null keys are ignored; the view is looked up again when values arrive, so an unbound view
     * gets nothing.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun unbindView() {
        view = null
    }

    /**
     * loginV1Block and loginV2 call this without a cipher, so for them the encryption step is
     * skipped and only the token upload and content load run.
     */
    @VisibleForTesting
    fun handleSuccessfulAuthorization(cipher: Cipher? = null) {
        launchCoroutine {
            try {
                // A throw from the token fetch, the ID lookup or the upload skips the encryption
                // and goes to the catch, yet loadContent still runs from finally.
                val newDeviceToken = FirebaseMessaging.getInstance().getTokenSuspend()
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                userInfoRepository.sendDeviceTokens(DeviceTokensRequestEntity(newDeviceToken, appUuid = androidId))
                inMain {
                    // The encryption step needs a saved AUTH_TOKEN; with no saved value nothing is
                    // encrypted even when a cipher is given.
                    sharedPreferences.getString("AUTH_TOKEN", null)?.let {
                        if (cipher != null) {
                            encryptAndSaveData(context, it, cipher)
                        }
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t, "Token is not uploaded")
            } finally {
                // Content is loaded whether or not the token upload succeeded
                inMain {
                    loadContent()
                }
            }
        }
    }

    /**
     * Used as both the failure and the error callback of the biometric prompt.
     */
    internal fun onBiometricError() {
        view?.toggleBioOff()
    }

    /**
     * Both splash versions get the same snapshot of userInfo, buildings and theme taken at call
     * time; the flag defaults to false, which picks V1.
     */
    override fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        if (sharedPreferences.getBoolean("show-loading-animation", false)) {
            router.openSplashV2Screen(backgroundBitmap, logoBitmap, PreloadedHomeData(userInfo, buildings, theme))
        } else {
            router.openSplashV1Screen(backgroundBitmap, logoBitmap, PreloadedHomeData(userInfo, buildings, theme))
        }
        view?.hideLoading()
    }

    private suspend fun CoroutineScope.loadUserInfoBlock(
        callback: () -> Unit
    ) {
        try {
            userInfoRepository.loadUserInfo().collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        userInfo = resource.data as UserInfoEntity?
                        inMain(userInfoLoadedBlock(callback))
                    }
                    Status.ERROR -> {
                        Timber.e(resource.error, "Error while loading user info")
                        inMain { view?.showError() }
                    }
                    else -> Unit
                }
            }
        } catch (exception: Throwable) {
            Timber.e(exception, "Unable to load user info")
            // The callback is invoked even when loading fails
            inMain { callback() }
        }
    }

    private fun userInfoLoadedBlock(
        callback: () -> Unit
    ): suspend CoroutineScope.() -> Unit = {
        callback()
    }

    /**
     * Collects every emission of the V1 login flow; exceptions thrown while collecting are caught
     * here and shown as a login error on main.
     */
    private suspend fun CoroutineScope.loginV1Block(
        email: String,
        password: String
    ) {
        try {
            authRepository.login(email = email, password = password).collect {
                when (it.status) {
                    // A SUCCESS with null data does nothing, so the loading indicator stays
                    // visible in that case.
                    Status.SUCCESS -> it.data?.let {
                        handleSuccessfulAuthorization()
                    }
                    Status.ERROR -> inMain {
                        showLoginError(it.error, "Error while authoring user V1")
                    }
                    else -> Unit
                }
                // Runs for each emission, including LOADING ones, so one login can log several
                // responses; a null data field is logged as an empty string.
                localLogger.logAuthAndSSOEvent("login v1 response", mapOf("response" to it?.data?.toString().orEmpty(), "email" to email))
            }
        } catch (exception: Throwable) {
            inMain { showLoginError(exception, "Unable to authorize user V1") }
        }
    }

    internal fun loginV2ErrorBlock(throwable: Throwable): suspend CoroutineScope.() -> Unit = {
        showLoginError(throwable, "Unable to authorize user V2")
    }
}
