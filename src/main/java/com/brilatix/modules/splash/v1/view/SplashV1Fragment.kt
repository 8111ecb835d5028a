/*
 * Hosts the first splash screen and acts as the View half of a presenter contract: it shows a
 * default background and logo, waits for a pending Branch deep link when there is one, and then
 * asks the presenter to start loading. Background and logo bitmaps are decoded and saved on the IO
 * dispatcher, while view updates are pushed to the main dispatcher. The presenter calls back into
 * it in a fixed order: showTheme, then onStartLoaded, then animateBottomLogo, and finally
 * handleAnimationEnd once the animation finishes. Fields such as backgroundBitmap, deeplinkParams
 * and isThemeShown carry state between those callbacks.
 */
package com.brilatix.modules.splash.v1.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.onAnimationEnd
import coil.request.repeatCount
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
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSplashV1Binding
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.splash.v1.contract.SplashV1Contract
import com.brilatix.modules.splash.v1.di.DaggerSplashV1Component
import com.brilatix.modules.splash.v1.di.SplashV1Component
import com.brilatix.app.HqoApplication
import com.brilatix.modules.splash.v1.presenter.SplashV1Presenter
import com.brilatix.utils.extensions.isIntentWithBranchDeepLink
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import io.embrace.android.embracesdk.Embrace
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SplashV1Fragment : BaseFragment<SplashV1Presenter, SplashV1Contract.View, FragmentSplashV1Binding>(), SplashV1Contract.View {

    /**
     * Built lazily on first use, so it needs the fragment to be attached to an activity. The
     * application must be an HqoApplication, otherwise the cast throws ClassCastException.
     */
    private val component: SplashV1Component by lazy { DaggerSplashV1Component.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    /**
     * Filled by setLocalization. Until then the error popup gets null title, message and button
     * text.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Last default background set by setSplashBackground. onStartLoaded hands it to the presenter,
     * and it may still be null there.
     */
    private var backgroundBitmap: Bitmap? = null
    internal var needLoadTheme = false

    /**
     * Job that parents the coroutine waiting for a Branch deep link. It is replaced each time a
     * new wait starts and cancelled in onDestroyView.
     */
    private var initBranchDisposable: CompletableJob = Job()
    internal var preloadedHomeData: PreloadedHomeData? = null
    internal var isFirstLoad = false
    internal var deeplinkParams: BranchDeepLink? = null
    /**
     * Read from arguments in onViewCreated and passed through to presenter.loadContent.
     */
    private var isManualBuildingSwitch = false
    /**
     * Makes sure presenter.onStartLoaded runs only once, however many themes are emitted.
     */
    private var isThemeShown = false

    @DefaultDispatchersProvider
    @Inject
    lateinit var defaultDispatchersProvider: DispatchersProvider

    @DefaultCoroutineScope
    @Inject
    lateinit var defaultCoroutinesScope: CoroutineScope

    companion object {
        const val FIRST_LOAD = "isFirstLoad"
        private const val ERROR_KEY = "Oops"
        private const val ERROR_DESCRIPTION = "constants_went_wrong"
        private const val CLOSE_POPUP_KEY = "Close"
        private const val DEFAULT_APP_BACKGROUND = "default_app_background.png"
        private const val DEFAULT_APP_LOGO = "default_app_logo.png"
        // This regex should match only the sub-domain and the following path if any
        private val HQO_DOMAIN_REGEX = Regex("^(?:https?:\\/\\/)?([a-zA-Z\\d-]+(\\.)?){0,}((?:\\.)splashvendor\\.example(?:\\/.*)?)")

        fun newInstance(): SplashV1Fragment {
            return SplashV1Fragment()
        }
    }

    /**
     * The manual-switch flag falls back to false when there are no arguments. The rest of the
     * setup runs inside the callback that the presenter gets through canHideDefaultSplashImage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isManualBuildingSwitch = arguments?.getBoolean("extra_manual_building_switch") ?: false
        canHideDefaultSplashImage { scope, canHide ->
            ViewCreatedSetup(view, this)(scope, canHide)
        }
    }

    /**
     * The case is first-load when the FIRST_LOAD argument is true, or when arguments exist but are
     * empty and the isFirstLoad field is true. Example: once startLoadInfoForSegmentAnalytics has
     * cleared the arguments, and isFirstLoad is true, the result is true. With null arguments the
     * result is always false.
     */
    fun canHideDefaultSplashImage(function: suspend (CoroutineScope, Boolean) -> Unit) {
        val isFirst =
                (arguments?.getBoolean(FIRST_LOAD) == true) || (arguments?.isEmpty() == true && isFirstLoad)

        presenter.checkCanHideDefaultSplashImage(isFirst, function)
    }

    /**
     * needLoadTheme is set before anything else, so later loading asks for the theme even if no
     * image view is found. When the view or splash_bg_image is missing, nothing is launched and
     * loadInfo is ignored.
     */
    internal fun checkSavedImage(view: View?, canHide: Boolean, loadInfo: Boolean) {
        needLoadTheme = true
        view?.findViewById<ImageView>(R.id.splash_bg_image)?.let { bgImage ->
            defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
                // The default drawable is decoded on the IO dispatcher. Info loading only starts
                // after the background has been set and saved.
                setSplashBackground(this, bgImage, BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg), canHide)
                if (loadInfo) {
                    checkDeeplinkAndLoadInfo()
                }
            }
        }
    }

    /**
     * When no deep-link params are stored yet but the activity intent carries a Branch link, a
     * fresh waiting job is started on the main dispatcher and the method returns without loading.
     * Otherwise it goes straight to startLoadInfoForSegmentAnalytics with the current field
     * values.
     */
    internal fun checkDeeplinkAndLoadInfo() {
        if (deeplinkParams == null && requireActivity().intent.isIntentWithBranchDeepLink()) {
            // a Branch deep link is still pending, restart the waiting job
            initBranchDisposable.cancel()
            initBranchDisposable = Job()
            (defaultCoroutinesScope + initBranchDisposable).coLaunchCoroutine(dispatcher = defaultDispatchersProvider.main,
                    block = impl_checkDeeplinkAndLoadInfo(this))
            return
        }
        startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, deeplinkParams, preloadedHomeData)
    }

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override val ssoSignInFlag: Boolean?
        get() = checkSsoSignInFlag()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        // no-op
    }

    override fun applyColors() {
        // no-op
    }

    override fun showLoading() {
        // no-op
    }

    override fun hideLoading() {
        // no-op
    }

    /**
     * The progress bar is hidden first. The logo then fades in over the full duration while its
     * size change starts after a third of it.
     */
    override fun animateBottomLogo(animDuration: Long, sharedElements: Map<View, String>, bundle: Bundle, enableHomeScreenUiRefresh: Boolean) {
        unsafeBinding?.progressBar?.visibility = View.GONE
        AnimatorSet().apply {
            // AnimatorSet.setDuration applies to its child animations, the nested size set
            // included. Example: animDuration 900 gives alpha from 0 to 900 ms and the size change
            // from 297 to 1197 ms.
            duration = animDuration
            interpolator = LinearInterpolator()
            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { valueAnimator -> unsafeBinding?.splashBottomLogo?.alpha = valueAnimator.animatedValue as Float? ?: 0f }
            }

            // The width grows from the splash logo width to the home logo width. The layout params
            // are reassigned on each frame so the view lays out again.
            val widthAnimator = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.splash_building_logo_width), resources.getDimensionPixelSize(R.dimen.splash_building_logo_home_width)).apply {
                addUpdateListener { valueAnimator ->
                    unsafeBinding?.splashBottomLogo?.layoutParams = unsafeBinding?.splashBottomLogo?.layoutParams?.apply {
                        val animationProgress = (valueAnimator?.animatedFraction ?: 0f)
                        if (animationProgress <= 1f) {
                            width = valueAnimator.animatedValue as Int? ?: 0
                        }
                    }
                }
            }
            // The height animator starts and ends on the same dimension, so the height is pinned
            // to splash_building_logo_height for the run.
            val heightAnimator = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.splash_building_logo_height), resources.getDimensionPixelSize(R.dimen.splash_building_logo_height)).apply {
                addUpdateListener { valueAnimator ->
                    unsafeBinding?.splashBottomLogo?.layoutParams = unsafeBinding?.splashBottomLogo?.layoutParams?.apply {
                        val animationProgress = (valueAnimator?.animatedFraction ?: 0f)
                        if (animationProgress <= 1f) {
                            height = valueAnimator.animatedValue as Int? ?: 0
                        }
                    }
                }
            }

            val sizeMarginAnimator = AnimatorSet().apply {
                // Example: animDuration 900 gives a delay of (900 × 0.33f).toLong() = 297 ms.
                startDelay = (animDuration * .33f).toLong()
                playTogether(widthAnimator, heightAnimator)
            }

            playTogether(alphaAnimator, sizeMarginAnimator)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                // The bottom margin is chosen once, when the animation starts: a double margin
                // with the home UI refresh, a single margin without it. The logo only becomes
                // visible at that point.
                override fun onAnimationStart(animation: Animator) {
                    unsafeBinding?.splashBottomLogo?.let {
                        val params = it.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = if (enableHomeScreenUiRefresh) {
                            it.resources.getDimensionPixelSize(R.dimen.default_double_margin)
                        } else {
                            it.resources.getDimensionPixelSize(R.dimen.default_margin)
                        }

                        it.layoutParams = params
                        it.setVisible(true)
                    }
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // The presenter hears about the end only when the whole set ends, so it goes on
                // after the delayed size animation too.
                override fun onAnimationEnd(animation: Animator) = presenter.handleAnimationEnd(sharedElements, bundle)

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

            })

        }.start()
    }

    /**
     * The deep-link params are stored so that a later checkDeeplinkAndLoadInfo skips the wait. The
     * arguments are cleared after the presenter call, so later first-load checks depend on the
     * isFirstLoad field alone.
     */
    override fun startLoadInfoForSegmentAnalytics(
            isFirstLoad: Boolean,
            needLoadTheme: Boolean,
            deeplinkParams: BranchDeepLink?,
            preloadedHomeData: PreloadedHomeData?
    ) {
        this.deeplinkParams = deeplinkParams
        presenter.startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, deeplinkParams, preloadedHomeData)
        arguments?.clear()
    }

    /**
     * Each shared view is paired with its transition name for the screen transition. When the
     * binding is gone the map is empty. backgroundBitmap may be null if no background was set yet.
     */
    override fun onStartLoaded(isFirstLoad: Boolean) {
        this.unsafeBinding?.splashBgImage?.setImageBitmap(backgroundBitmap)
        val views = unsafeBinding?.let {
            mapOf<View, String>(it.splashBottomLogo to getString(R.string.transition_app_logo), it.splashBgImage to getString(R.string.transition_screen_background)) }
                ?: emptyMap()
        presenter.loadContent(backgroundBitmap, views, deeplinkParams, isFirstLoad, isManualBuildingSwitch, preloadedHomeData)
    }

    /**
     * Every theme emission is shown. Start loading goes on after the first one only.
     */
    override fun showTheme(theme: ThemeEntity?, isCustomBackgroundEnabled: Boolean, isCustomLogoEnabled: Boolean) {
        setDefaultThemeWithBuilding(theme, getPrimaryColor(), false, false)
        if (!isThemeShown) {
            isThemeShown = true
            presenter.onStartLoaded(isFirstLoad)
        }
    }

    /**
     * initBraze and startLaunchDarkly run in both branches. Embrace setup, the trait map and the
     * identify call run only when both the user and its uuid are non-null. completeCallback is
     * always called last, on the calling thread.
     */
    override fun initLaunchDarklyAndSegmentAnalytics(
        userInfoEntity: UserInfoEntity?,
        buildingEntity: BuildingEntity?,
        payments: List<PaymentCardEntity>?,
        buildings: List<BuildingEntity>?,
        companyName: String?,
        jwtVersion: String?,
        locale: String,
        apiBaseUrl: String,
        completeCallback: () -> Unit
    ) {
        val userId = userInfoEntity?.uuid
        if (userInfoEntity != null && userId != null) {
            // Without a user the else branch starts LaunchDarkly with an empty user id but still
            // passes any building, primary building and email that are present.
            initBraze()

            // This finds the VERSION_CODES constant whose value equals the running SDK level, by
            // reflection over the static int fields. If no constant has that value, the result is
            // "UNKNOWN".
            val androidVersion = Build.VERSION_CODES::class.java
                .fields
                .filter { it.type == Int::class.javaPrimitiveType }
                .firstOrNull { it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }
                ?.name ?: "UNKNOWN"

            startLaunchDarkly(
                userId = userId,
                selectedBuildingUuid = buildingEntity?.uuid ?: "",
                primaryBuildingUuid = userInfoEntity.defaultBuildingUuid ?: "",
                email = userInfoEntity.email ?: "",
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY",
            )

            setupEmbraceUser(userId, userInfoEntity, jwtVersion = jwtVersion, apiBaseUrl = apiBaseUrl)
            // Missing values become "" or 0, so all trait values stay non-null as the Map<String,
            // Any> type requires.
            val traits = mutableMapOf<String, Any>(
                        "user_company_id" to (userInfoEntity.companyUuid ?: ""),
                        "user_company_name" to (companyName ?: "ExampleCo"),
                        "primaryBuildingId" to (buildingEntity?.uuid ?: ""),
                        "primaryBuildingName" to (buildingEntity?.name ?: ""),
                        "app_uuid" to Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID),
                        "app_version" to "25.05.01",
                        "device_family" to Build.MANUFACTURER,
                        "device_model" to Build.MODEL,
                        "device_name" to Build.DEVICE,
                        "os_name" to "Android",
                        "os_version" to "$androidVersion - ${Build.VERSION.RELEASE}",
                        "device_name" to Build.DEVICE
                    )
                    .apply {
                        userInfoEntity.run {
                            put("internalUserId", id)
                            put("uuid", userId)
                            // A missing part leaves a space behind. Example: first name only, with
                            // a null last name, gives the first name followed by a trailing space.
                            put("name", "${firstName ?: ""} ${lastName ?: ""}")
                            put("countryCode", state ?: "")
                            put("region", state ?: "")
                            put("city", city ?: "")
                            put("signUpDate", createdAt ?: "")
                            put("companyUuid", companyUuid ?: "")
                            put("jobTitle", jobTitle ?: "")
                            put("phone", phone ?: "")
                            put("zipCode", zipCode ?: "")
                            put("hidUserId", hidUserId ?: "")
                            put("verified", confirmed ?: 0)
                            put("test", test ?: 0)
                            put("stripeCustomerId", stripeCustomerId ?: "")
                            put("deletedAt", deletedAt ?: "")
                            put("signUpAppBrand", signUpAppBrand ?: "")
                            // Lists are sent as arrays. A null list becomes an empty array, not a
                            // missing key.
                            put("roles", roles?.map { it.name }?.toTypedArray() ?: emptyArray<String>())
                            put("whitelabel", hqo ?: false)
                        }
                        put("buildingLocale", locale)
                        // totalBuildings counts the given list, and is 0 when the list is null.
                        put("totalBuildings", buildings?.size ?: 0)
                        put("buildingUuids", buildings?.map { it.uuid }?.toTypedArray() ?: emptyArray<String>())
                        put("buildingName", buildings?.map { it.name }?.toTypedArray() ?: emptyArray<String>())
                        put("activeAppBrand", "samplebrand")
                        put("activePaymentTypes", payments?.map { it.cardBrand }?.toTypedArray() ?: emptyArray<String>())
                    }
            // The traits are sent together with the name and email that are passed separately.
            sendBrazeIdentify(userId, userInfoEntity.firstName, userInfoEntity.lastName, userInfoEntity.email, traits)
        } else {
            initBraze()
            startLaunchDarkly(
                userId = "",
                selectedBuildingUuid = buildingEntity?.uuid ?: "",
                primaryBuildingUuid = userInfoEntity?.defaultBuildingUuid ?: "",
                email = userInfoEntity?.email ?: "",
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY",
            )
        }
        completeCallback()
    }

    /**
     * Sets the Embrace user and adds session properties with the permanent flag off. The jwt
     * property is added only when jwtVersion is non-null. region is added only when apiBaseUrl
     * parses as an HTTP URL.
     */
    private fun setupEmbraceUser(userId: String, userInfoEntity: UserInfoEntity, jwtVersion: String?, apiBaseUrl: String) {
        Embrace.getInstance().apply {
            setUserIdentifier(userId)
            setUserEmail(userInfoEntity.email)
            setUsername("${userInfoEntity.firstName ?: ""} ${userInfoEntity.lastName ?: ""}")
            addSessionProperty("whitelabel", "SAMPLEBRAND", false)
            addSessionProperty("appIteration", "V2", false)
            // Each capability is stored as the string "true" or "false", based on whether the
            // default adapter exists.
            addSessionProperty("bluetooth supported", (BluetoothAdapter.getDefaultAdapter() != null).toString(), false)
            addSessionProperty("nfc supported", (NfcAdapter.getDefaultAdapter(context) != null).toString(), false)
            jwtVersion?.let { addSessionProperty("jwt", it, false) }
        }.also { embrace ->
            apiBaseUrl.toHttpUrlOrNull()?.let {
                val region =
                        when {
                            it.host.endsWith("splashvendor.example") -> HQO_DOMAIN_REGEX.matchEntire(it.host)?.groupValues?.getOrNull(1) ?: "www" /* default to www here as www does not have specific sub-domain */
                            // Hosts under .dev are all reported as farm. Any other host is
                            // reported as the full host name.
                            it.host.endsWith(".dev") -> "farm"
                            else -> it.host
                        }

                embrace.addSessionProperty("region", region, false)
            }
        }
    }

    /**
     * A null theme always gets the default background through canHideDefaultSplashImage. A
     * non-null theme also loads its logo, and each delivered logo is written on the IO dispatcher.
     */
    override fun setDefaultThemeWithBuilding(theme: ThemeEntity?, primaryColor: Int, isRefreshHomeScreenUiEnabled: Boolean, isAdminControlledTheme: Boolean) {
        theme?.let {
            // a non-empty header image URL keeps the default background from being applied
            it.homeHeaderImageUrl?.runNotEmpty { } ?: canHideDefaultSplashImage { scope, canHide ->
                setSplashBackground(scope, unsafeBinding?.splashBgImage,
                        BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg), canHide)
            }
            ThemeProviderFactory(requireContext(), theme, isRefreshHomeScreenUiEnabled, isAdminControlledTheme).getLogoBitmap({ logoBitmap ->
                defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
                    setSplashBottomLogo(this, logoBitmap)
                }
            }, isRefreshHomeScreenUiEnabled)
        } ?: canHideDefaultSplashImage { scope, canHide ->
            setSplashBackground(scope, unsafeBinding?.splashBgImage,
                    BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg), canHide)
        }
    }

    /**
     * The image view is only updated when canHide is true, on the main dispatcher.
     * backgroundBitmap and the saved file are always updated, so a hidden background is still
     * reused later.
     */
    internal suspend fun setSplashBackground(scope: CoroutineScope, viewBg: ImageView?, defaultImage: Bitmap, canHide: Boolean) {
        scope.coInMain(defaultDispatchersProvider.main) {
            if (canHide) {
                viewBg?.setImageBitmap(defaultImage)
            }
        }
        backgroundBitmap = defaultImage
        // When the fragment is detached, context is null and the save is skipped.
        context?.saveBitmapToInternalStorage(defaultImage, DEFAULT_APP_BACKGROUND)
    }

    /**
     * A null logo clears the view and deletes the saved logo file, so a stale logo is not kept
     * from an earlier theme.
     */
    internal suspend fun setSplashBottomLogo(scope: CoroutineScope, logo: Bitmap?) {
        scope.coInMain(defaultDispatchersProvider.main) { unsafeBinding?.splashBottomLogo?.setImageBitmap(logo) }
        if (logo != null) {
            context?.saveBitmapToInternalStorage(logo, DEFAULT_APP_LOGO)
        } else {
            context?.deleteFileFromInternalStorage(DEFAULT_APP_LOGO)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    /**
     * The dialog can't be cancelled. Its only button finishes the activity, so the user can only
     * leave the screen. The body font is applied before show.
     */
    override fun showConnectionErrorPopup() {
        AlertDialog.Builder(requireActivity())
                .setTitle(localizedStrings?.get(ERROR_KEY))
                .setMessage(localizedStrings?.get(ERROR_DESCRIPTION))
                .setPositiveButton(localizedStrings?.get(CLOSE_POPUP_KEY)) { _, _ ->
                    requireActivity().finish()
                }.setCancelable(false)
                .create()
                .let {
                    fontsProvider.bodyFont.applyToDialog(it)
                    it.show()
                }
    }

    /**
     * These are the keys showConnectionErrorPopup reads from localizedStrings.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(ERROR_KEY, ERROR_DESCRIPTION, CLOSE_POPUP_KEY)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashV1Binding
        get() = FragmentSplashV1Binding::inflate

    override val viewForBind: SplashV1Contract.View
        get() = this

    /**
     * Suspends until the custom splash image has loaded, failed or been cancelled. Without a
     * custom splash, or with no binding, it resumes at once. Success is reported when the image
     * loads, so the call can return before the animation has finished.
     */
    override suspend fun getLogoAnimationCompletable(logoUrl: String, hasCustomSplash: Boolean, hideCustomSplashWhenFinished: Boolean) {
        suspendCoroutine<Unit> { continuation ->
                if (hasCustomSplash) {
                    unsafeBinding?.also {
                        it.gifLayout?.isVisible = true
                        it.logo.apply {
                                    // ImageDecoderDecoder lets Coil decode animated images such as
                                    // GIFs.
                                    val imageLoader = ImageLoader.Builder(requireContext())
                                        .components { add(ImageDecoderDecoder.Factory()) }
                                        .build()

                                    val request = ImageRequest.Builder(context)
                                        .data(logoUrl)
                                        .target(this)
                                        .listener(onSuccess = { _, _ ->
                                            continuation.resume(Unit)
                                        }, onError = { _, _ ->
                                            continuation.resume(Unit)
                                        }, onCancel = {
                                            continuation.resume(Unit)
                                        })
                                        .repeatCount(0)
                                    // Inside this lambda, it is the binding from the outer also.
                                    // When the one-off animation ends, the GIF layout can be
                                    // swapped for the bottom logo.
                                    request.onAnimationEnd {
                                        if (hideCustomSplashWhenFinished) {
                                            it.gifLayout?.isVisible = false
                                            it.splashBottomLogo.isVisible = true
                                        }
                                    }
                                    imageLoader.enqueue(request.build())
                                    }
                    } ?: continuation.resume(Unit)
                } else {
                    continuation.resume(Unit)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending deep-link wait so that it does not outlive the view.
        initBranchDisposable.cancel()
    }

}
