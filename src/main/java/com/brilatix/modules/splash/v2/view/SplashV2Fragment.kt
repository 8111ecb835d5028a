/*
 * Runs a splash screen that gathers a background and a bottom logo bitmap and saves them to
 * internal storage, then steps the presenter through startup. The bitmaps come from the fragment
 * arguments, a theme, or the bundled defaults. onViewCreated reads the arguments inside a callback
 * the presenter gates, upgrades the JWT, and then either waits up to five seconds for a Branch
 * session or goes straight to startLoadInfoForSegmentAnalytics, which clears the arguments. The
 * first showBackgroundImage call asks the presenter to start loading, and onStartLoaded hands the
 * stored background, deep link and preloaded data to loadContent. Fields carry state between these
 * callbacks, and initBranchDisposable parents both the Branch wait and the logo saves, so
 * cancelling it stops both.
 */
package com.brilatix.modules.splash.v2.view

import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.deleteFileFromInternalStorage
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.databinding.FragmentSplashV2Binding
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.splash.v2.contract.SplashV2Contract
import com.brilatix.modules.splash.v2.di.SplashV2Component
import com.brilatix.modules.splash.v2.presenter.SplashV2Presenter
import com.brilatix.utils.ViewUtils
import com.brilatix.utils.ViewUtilsImpl
import com.brilatix.utils.extensions.isIntentWithBranchDeepLink
import com.brilatix.utils.themeprovider.ThemeProviderFactory

import io.branch.referral.Branch
import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import timber.log.Timber
import com.brilatix.modules.splash.v2.di.DaggerSplashV2Component
import com.brilatix.app.HqoApplication

class SplashV2Fragment : BaseFragment<SplashV2Presenter, SplashV2Contract.View, FragmentSplashV2Binding>(), SplashV2Contract.View {

    /**
     * Filled by component.inject in injectDependencies; reading it before that throws because it
     * is lateinit.
     */
    @DefaultDispatchersProvider
    @Inject lateinit var defaultDispatchersProvider: DispatchersProvider

    @DefaultCoroutineScope
    @Inject lateinit var defaultCoroutinesScope: CoroutineScope

    /**
     * Built on first use and calls requireActivity, so it can only be read once the fragment is
     * attached to an activity.
     */
    private val component: SplashV2Component by lazy { DaggerSplashV2Component.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    /**
     * Taken from the FIRST_LOAD argument. Once startLoadInfoForSegmentAnalytics clears the
     * arguments, canHideDefaultSplashImage relies on this field instead.
     */
    private var isFirstLoad = false
    /**
     * Stays null unless the arguments carry a deep link. While it is null,
     * checkDeeplinkAndLoadInfo may ask Branch for one.
     */
    private var deeplinkParams: BranchDeepLink? = null
    private var preloadedHomeData: PreloadedHomeData? = null
    /**
     * Set to true by checkSavedImage, which runs before checkDeeplinkAndLoadInfo, so the flag is
     * already in place when it is passed to the presenter.
     */
    private var needLoadTheme: Boolean = false
    private var isManualBuildingSwitch = false
    private var isThemeShown = false

    /**
     * The last background handed to setSplashBackground. onStartLoaded passes it to loadContent,
     * and it is null if nothing has been set yet.
     */
    private var backgroundBitmap: Bitmap? = null

    /**
     * Parent job for the Branch wait and the logo saves. A cancelled Job cannot take new children,
     * so checkDeeplinkAndLoadInfo swaps in a fresh one after cancelling it.
     */
    private var initBranchDisposable: CompletableJob = Job()

    /**
     * Stays null until setLocalization runs. Until then the error dialog gets null title, message
     * and button text.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        fun newInstance() = SplashV2Fragment()

        const val FIRST_LOAD = "isFirstLoad"

        /**
         * The last pass of group 1 is the label just before the suffix. For a host of the form
         * api.us followed by the suffix, group 1 is "us". A host that is only the suffix, with no
         * leading dot, does not match.
         */
        private val HQO_DOMAIN_REGEX = Regex(pattern = "^(?:https?:\\/\\/)?([a-zA-Z\\d-]+(\\.)?){0,}((?:\\.)tenantapp\\.example(?:\\/.*)?)")
    }

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentSplashV2Binding
        get() = FragmentSplashV2Binding::inflate

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override val viewForBind: SplashV2Contract.View
        get() = this

    /**
     * These keys are the ones showConnectionErrorPopup reads from localizedStrings.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf("Oops", "constants_went_wrong", "Close")

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any running Branch session wait and logo save, so they stop touching the view
        // after it is gone.
        initBranchDisposable.cancel()
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override fun applyColors() {
        // unused
    }

    override fun applyFonts() {
        // unused
    }

    /**
     * Passes an empty map as the second argument to loadContent, along with the current field
     * values. The result depends on setSplashBackground and the argument parsing having run first.
     */
    override fun onStartLoaded(isFirstLoad: Boolean) {
        presenter.loadContent(
            backgroundBitmap,
            emptyMap(),
            deeplinkParams,
            isFirstLoad,
            isManualBuildingSwitch,
            preloadedHomeData
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a null arguments bundle both count as false.
        isManualBuildingSwitch = arguments?.getBoolean("extra_manual_building_switch") ?: false

        // The presenter decides whether and when this block runs, so the arguments are read only
        // after that decision.
        canHideDefaultSplashImage {
            arguments?.let { args ->
                val bitmap = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("backroundBitmap", Bitmap::class.java)
                } else {
                    args.getParcelable<Parcelable>("backroundBitmap") as? Bitmap
                }
                if (bitmap != null) {
                    setSplashBackground(bitmap)
                } else {
                    // With no bitmap, the empty-background flag chooses between the empty
                    // placeholder and the default background.
                    checkSavedImage(arguments?.getBoolean("extra_is_empty_background_bitmap", false) ?: false)
                }

                val logoBitmap = if (Build.VERSION.SDK_INT > 33) {
                    args.getParcelable("logoBitmap", Bitmap::class.java)
                } else {
                    args.getParcelable<Parcelable>("logoBitmap") as? Bitmap
                }

                if (logoBitmap != null) {
                    setSplashBottomLogo(logoBitmap)
                }

                isFirstLoad = args.getBoolean(FIRST_LOAD, false)
                deeplinkParams = arguments?.getSerializableExtra(BranchDeepLink::class.java, "deeplink_params")
            } ?: checkSavedImage(false)

            preloadedHomeData = arguments?.let {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("preloaded_home_data", PreloadedHomeData::class.java)
                } else {
                    it.getParcelable<Parcelable>("preloaded_home_data") as? PreloadedHomeData
                }
            }

            // Runs only after the fields above are filled, because checkDeeplinkAndLoadInfo reads
            // deeplinkParams, preloadedHomeData and needLoadTheme.
            presenter.upgradeJwtToken { checkDeeplinkAndLoadInfo() }
        }
    }

    fun canHideDefaultSplashImage(function: suspend (Boolean) -> Unit) {
        // && binds tighter than ||. On first launch FIRST_LOAD=true gives true. After the
        // arguments are cleared, the bundle is empty and the result equals the isFirstLoad field.
        // Null arguments give false.
        val canHide = arguments?.getBoolean(FIRST_LOAD, false) == true ||
                arguments?.isEmpty == true && isFirstLoad
        presenter.checkCanHideDefaultSplashImage(canHide, function)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    private fun checkSavedImage(isEmptySplashImage: Boolean) {
        needLoadTheme = true
        // Runs on the main dispatcher in the injected scope, not under initBranchDisposable, so
        // onDestroyView does not cancel it.
        coLaunchCoroutine(
            scope = defaultCoroutinesScope,
            dispatcher = defaultDispatchersProvider.main
        ) {
            // If the chosen resolver returns null, the background is left unchanged.
            resolveIfOrElse(
                condition = isEmptySplashImage,
                trueResolver = {
                    ViewUtilsImpl.getEmptyBackgroundBitmap(
                        context = requireContext(),
                        localizationProvider = presenter.localizationProvider
                    )
                },
                elseResolver = {
                    ViewUtilsImpl.getDefaultBackgroundBitmap(
                        context = requireContext(),
                        scaleType = ViewUtils.ScaleType.END_INSIDE
                    )
                }
            )?.let {
                setSplashBackground(it)
            }
        }
    }

    private suspend fun setSplashBackground(backgroundBitmap: Bitmap) {
        this.backgroundBitmap = backgroundBitmap
        // Saving is skipped when the fragment is detached and context is null, but the field is
        // still updated.
        context?.saveBitmapToInternalStorage(backgroundBitmap, "default_app_background.png")
    }

    private fun setSplashBottomLogo(bitmap: Bitmap?) {
        // Launched under the current initBranchDisposable, so cancelling that job also stops an
        // unfinished save or delete.
        coLaunchCoroutine(
            scope = defaultCoroutinesScope + initBranchDisposable,
            dispatcher = defaultDispatchersProvider.main
        ) {
            if (bitmap != null) {
                context?.saveBitmapToInternalStorage(bitmap, "default_app_logo.png")
            } else {
                context?.deleteFileFromInternalStorage("default_app_logo.png")
            }
        }
    }

    private fun checkDeeplinkAndLoadInfo() {
        // Branch is queried only when the arguments gave no deep link and the activity intent
        // holds a Branch link. In every other case loading starts at once.
        if (deeplinkParams == null && requireActivity().intent.isIntentWithBranchDeepLink()) {
            initBranchDisposable.cancel()
            initBranchDisposable = Job()
            coLaunchCoroutine(
                scope = defaultCoroutinesScope + initBranchDisposable,
                dispatcher = defaultDispatchersProvider.main
            ) {
                // The timeout raises TimeoutCancellationException, which the catch below turns
                // into the normal load path without a deep link. For example, a session reported
                // after 6000 ms never reaches the presenter.
                try {
                    // give Branch at most 5 seconds to report the session
                    withTimeout(5000) {
                        suspendCancellableCoroutine<Unit> { continuation ->
                            Branch.sessionBuilder(requireActivity()).withCallback { referringParams, error ->
                                // A callback after the timeout is ignored; the catch has loaded the info then.
                                if (continuation.isActive) {
                                    // On success the presenter takes over from here. This
                                    // coroutine does not call startLoadInfoForSegmentAnalytics
                                    // itself.
                                    presenter.handleBranchDeeplink(
                                        isFirstLoad = isFirstLoad,
                                        needLoadTheme = needLoadTheme,
                                        preloadedHomeData = preloadedHomeData,
                                        referringParams = referringParams,
                                        error = error
                                    )
                                    // Resuming ends the suspension, so withTimeout returns and the
                                    // debug log runs.
                                    continuation.resume(Unit)
                                }
                            }.withData(requireActivity().intent?.data).init()
                        }
                    }
                    Timber.d("Branch deeplink resolved")
                } catch (e: Throwable) {
                    Timber.e(e, "Unable to handle branch deeplink")
                    // Switches to the main dispatcher explicitly before starting the load, passing
                    // the current field values.
                    coInMain(defaultDispatchersProvider.main) {
                        startLoadInfoForSegmentAnalytics(
                            isFirstLoad = isFirstLoad,
                            needLoadTheme = needLoadTheme,
                            deeplinkParams = this@SplashV2Fragment.deeplinkParams,
                            preloadedHomeData = preloadedHomeData
                        )
                    }
                }
            }
        } else {
            startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, deeplinkParams, preloadedHomeData)
        }
    }

    override fun startLoadInfoForSegmentAnalytics(isFirstLoad: Boolean, needLoadTheme: Boolean, deeplinkParams: BranchDeepLink?, preloadedHomeData: PreloadedHomeData?) {
        // Stores whatever deep link the caller resolved, so the field matches what the presenter
        // was given.
        this@SplashV2Fragment.deeplinkParams = deeplinkParams
        presenter.startLoadInfoForSegmentAnalytics(
            isFirstLoad = isFirstLoad,
            needLoadTheme = needLoadTheme,
            deeplinkParams = deeplinkParams,
            preloadedHomeData = preloadedHomeData
        )
        // Clearing the arguments leaves an empty bundle, which moves canHideDefaultSplashImage
        // onto its isFirstLoad branch for later theme updates.
        arguments?.clear()
    }

    /**
     * Every theme emission is shown. Start loading goes on after the first one only.
     */
    override fun showBackgroundImage(theme: ThemeEntity?, isCustomBackgroundEnabled: Boolean, isCustomLogoEnabled: Boolean) {
        // Applies the theme with the base class primary color and both refresh and admin flags set
        // to false.
        setDefaultThemeWithBuilding(theme, getPrimaryColor(), false, false)
        if (!isThemeShown) {
            isThemeShown = true
            // isThemeShown guards this call so loading starts once per fragment instance.
            presenter.onStartLoaded(isFirstLoad)
        }
    }

    /**
     * Both branches call initBraze and startLaunchDarkly, and completeCallback runs at the end of
     * either one. Only a user with a uuid gets the Embrace identity and the identify call.
     */
    override fun initLaunchDarklyAndSegmentAnalytics(
        userInfoEntity: UserInfoEntity?, buildingEntity: BuildingEntity?,
        payments: List<PaymentCardEntity>?, buildings: List<BuildingEntity>?,
        companyName: String?, jwtVersion: String?, locale: String,
        apiBaseUrl: String, completeCallback: () -> Unit
    ) {
        val userIdentifier = userInfoEntity?.uuid
        if (userInfoEntity != null && userIdentifier != null) {
            initBraze()
            // name of the VERSION_CODES constant matching the running SDK level
            val osVersionName = Build.VERSION_CODES::class.java.fields.find { it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }?.name ?: "UNKNOWN"
            startLaunchDarkly(
                userId = userIdentifier,
                selectedBuildingUuid = buildingEntity?.uuid ?: "",
                primaryBuildingUuid = userInfoEntity.defaultBuildingUuid ?: "",
                email = userInfoEntity.email ?: "",
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
            )

            Embrace.getInstance().apply {
                userIdentifier?.let { this.setUserIdentifier(it) }
                this.setUserEmail(userInfoEntity.email)
                this.setUsername("${userInfoEntity.firstName ?: ""} ${userInfoEntity.lastName ?: ""}")
                this.addSessionProperty("whitelabel", "SAMPLEBRAND", false)
                this.addSessionProperty("appIteration", "V2", false)
                this.addSessionProperty("bluetooth supported", (BluetoothAdapter.getDefaultAdapter() != null).toString(), false)
                // Reports whether Bluetooth and NFC adapters exist on the device as the strings
                // "true" or "false".
                this.addSessionProperty("nfc supported", (NfcAdapter.getDefaultAdapter(context) != null).toString(), false)
                jwtVersion?.let { this.addSessionProperty("jwt", it, false) }

                // An apiBaseUrl that cannot be parsed adds no region property.
                apiBaseUrl.toHttpUrlOrNull()?.let {
                    // A host ending in the company suffix yields the regex's group 1, for example
                    // "us", or "www" when the match fails. A host ending in ".dev" yields "farm",
                    // and any other host is reported as it stands.
                    val areaOfImpact = if (it.host.endsWith("tenantapp.example")) {
                        HQO_DOMAIN_REGEX.matchEntire(input = it.host)?.groupValues?.run {
                            if (1 < size) {
                                get(1)
                            } else {
                                "www"
                            }
                        } ?: "www"
                    } else if (it.host.endsWith(".dev")) {
                        "farm"
                    } else {
                        it.host
                    }
                    this.addSessionProperty("region", areaOfImpact, false)
                }
            }

            // Values may be null, for example app_uuid when ANDROID_ID is unavailable. They are
            // replaced with "" in the mapValues call passed to sendBrazeIdentify.
            val properties: MutableMap<String, Any?> = mutableMapOf()

            properties["user_company_id"] = userInfoEntity.companyUuid ?: ""
            properties["user_company_name"] = companyName ?: "Northwind"
            properties["primaryBuildingId"] = buildingEntity?.uuid ?: ""
            properties["primaryBuildingName"] = buildingEntity?.name ?: ""
            properties["app_uuid"] = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
            properties["app_version"] = "25.05.01"
            properties["device_family"] = android.os.Build.MANUFACTURER
            properties["device_model"] = android.os.Build.MODEL
            properties["device_name"] = android.os.Build.DEVICE
            properties["os_name"] = "Android"
            // With SDK 33 and release 13 this reads "TIRAMISU - 13".
            properties["os_version"] = "$osVersionName - ${Build.VERSION.RELEASE}"

            properties["device_name"] = android.os.Build.DEVICE
            properties["internalUserId"] = userInfoEntity.id
            properties["uuid"] = userIdentifier
            properties["name"] = "${userInfoEntity.firstName ?: ""} ${userInfoEntity.lastName ?: ""}"
            properties["countryCode"] = userInfoEntity.state ?: ""
            properties["region"] = userInfoEntity.state ?: ""
            properties["city"] = userInfoEntity.city ?: ""
            properties["signUpDate"] = userInfoEntity.createdAt ?: ""
            properties["companyUuid"] = userInfoEntity.companyUuid ?: ""
            properties["jobTitle"] = userInfoEntity.jobTitle ?: ""
            properties["phone"] = userInfoEntity.phone ?: ""
            properties["zipCode"] = userInfoEntity.zipCode ?: ""
            properties["hidUserId"] = userInfoEntity.hidUserId ?: ""
            // Falls back to 0, not false, when the flag is null.
            properties["verified"] = userInfoEntity.confirmed ?: 0
            properties["test"] = userInfoEntity.test ?: 0
            properties["stripeCustomerId"] = userInfoEntity.stripeCustomerId ?: ""
            properties["deletedAt"] = userInfoEntity.deletedAt ?: ""
            properties["signUpAppBrand"] = userInfoEntity.signUpAppBrand ?: ""
            // Lists are sent as arrays of names or uuids, and an empty array stands for a missing
            // list.
            properties["roles"] = userInfoEntity.roles?.map { it.name }?.toTypedArray() ?: arrayOf<String>()
            properties["whitelabel"] = userInfoEntity.hqo ?: false

            properties["buildingLocale"] = locale
            properties["totalBuildings"] = buildings?.size ?: 0
            properties["buildingUuids"] = buildings?.map { it.uuid }?.toTypedArray() ?: arrayOf<String>()
            properties["buildingName"] = buildings?.map { it.name }?.toTypedArray() ?: arrayOf<String>()

            properties["activeAppBrand"] = "samplebrand"
            // One entry per card, taken from its cardBrand, so two cards of the same brand appear
            // twice.
            properties["activePaymentTypes"] = payments?.map { it.cardBrand }?.toTypedArray() ?: arrayOf<String>()

            sendBrazeIdentify(
                userUuid = userIdentifier,
                userFirstName = userInfoEntity.firstName,
                userLastName = userInfoEntity.lastName,
                userEmail = userInfoEntity.email,
                map = properties.mapValues { it.value ?: "" }
            )
        } else {
            // Without a user uuid, startLaunchDarkly gets an empty userId and no user properties
            // are sent anywhere.
            initBraze()
            startLaunchDarkly(
                userId = "",
                selectedBuildingUuid = buildingEntity?.uuid ?: "",
                primaryBuildingUuid = userInfoEntity?.defaultBuildingUuid ?: "",
                email = userInfoEntity?.email ?: "",
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
            )
        }
        // Runs after either branch, so the presenter always continues unless one of the calls
        // above throws.
        completeCallback()
    }

    override fun setDefaultThemeWithBuilding(
        theme: ThemeEntity?,
        primaryColor: Int,
        isRefreshHomeScreenUiEnabled: Boolean,
        isAdminControlledTheme: Boolean
    ) {
        // A null theme skips straight to the bundled background at the elvis branch. In both cases
        // the background goes through canHideDefaultSplashImage, so the presenter gates every
        // update.
        theme?.run {
            // without a header image url the bundled default background is used
            if (homeHeaderImageUrl == null || homeHeaderImageUrl.runNotEmpty { url ->
                ViewUtilsImpl.getBitmapFromUrl(
                    context = requireContext(),
                    url = url,
                    onError = { },
                    onSuccess = { bitmap ->
                        canHideDefaultSplashImage {
                            setSplashBackground(bitmap)
                        }
                    }
                )
            } == null) {
                // Used when the url is null or when runNotEmpty yields null.
                canHideDefaultSplashImage {
                    setSplashBackground(BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg))
                }
            }

            // The logo comes back through the action callback. A null logo there deletes the saved
            // logo file.
            ThemeProviderFactory(
                context = requireContext(),
                themeEntity = theme,
                isHomeScreenUIRefreshEnabled = isRefreshHomeScreenUiEnabled,
                isAdminControlledTheme = isAdminControlledTheme
            ).getLogoBitmap(
                action = { bitmap -> setSplashBottomLogo(bitmap) },
                isHomeScreenUIRefreshEnabled = isRefreshHomeScreenUiEnabled
            )
        } ?: canHideDefaultSplashImage {
            setSplashBackground(BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg))
        }
    }

    /**
     * Resumes at once, so a caller waiting on the logo animation continues straight away with
     * nothing animated.
     */
    override suspend fun getLogoAnimationCompletable(
        logoUrl: String,
        hasCustomSplash: Boolean,
        hideCustomSplashWhenFinished: Boolean
    ) = suspendCoroutine<Unit> { continuation ->
        continuation.resume(Unit)
    }

    override fun animateBottomLogo(
        animDuration: Long,
        sharedElements: Map<View, String>,
        bundle: Bundle
    ) {
        // animDuration is ignored, and control returns to the presenter straight away.
        presenter.handleAnimationEnd(sharedElements, bundle)
    }

    override fun showLoading() {
        // unused
    }

    override fun hideLoading() {
        // unused
    }

    /**
     * Delegates to checkSsoSignInFlag from the base class.
     */
    override fun getSsoSignInFlag(): Boolean? = checkSsoSignInFlag()

    override fun showConnectionErrorPopup() {
        // Cannot be cancelled, so Close is the only way out, and it finishes the whole activity.
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(localizedStrings?.get("Oops"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("Close")) { _, _ ->
                requireActivity().finish()
            }
            .setCancelable(false)
            .create()
        // The body font is applied before show, so the dialog first appears already styled.
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
    }
}
