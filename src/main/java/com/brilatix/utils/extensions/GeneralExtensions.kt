/*
 * Helpers for build-mode checks, deep-link parsing, image loading, tinting and suspend wrappers
 * around callback APIs. For an incoming deep link, the intent is checked with
 * isIntentWithBranchDeepLink, its path is rewritten by getIntentWithFixedBranchDeeplink, the link
 * data is turned into a BranchDeepLink by parseBranchDeepLink, and building ids are then collected
 * by getDeepLinkBuildingUuids. getTokenSuspend turns task listeners into a single suspend result
 * through the safelyResume helpers. The other functions are independent extensions that share no
 * state.
 */
package com.brilatix.utils.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.util.TypedValue
import android.webkit.URLUtil
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import coil.Coil
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.google.firebase.FirebaseException
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.BuildConfig
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.navigation.entities.NavigationTypeMoshiAdapter
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.ContentCtaProperties
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.modules.view.activities.BaseActivity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.main.entities.DeepLinkScreenMoshiAdapter
import com.brilatix.services.TrackRepository
import com.brilatix.utils.DisabledCopyPasteSelectionCallback
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.branch.referral.Defines
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the block only in non-debug builds; because the function is inline, the block may return
 * from the calling function.
 */
internal inline fun releaseMode(block: () -> Unit) {
    if (!BuildConfig.DEBUG) {
        block()
    }
}

internal inline fun debugMode(block: () -> Unit) {
    if (BuildConfig.DEBUG) {
        block()
    }
}

/**
 * When the key is absent this returns false, because the literal "null" never equals "true".
 */
internal inline fun enableLocalLogger(sharedPreferences: SharedPreferences): Boolean {
    return sharedPreferences.getBoolean("IS_LOCAL_LOGGING_ENABLED", "null".equals("true", ignoreCase = true))
}

/**
 * Null entries are skipped, and every field shares one selection callback. Debug builds keep copy
 * and paste.
 */
internal fun BaseFragment<*, *, *>.disableCopyPasteInRelease(vararg editTexts: EditText?) {
    if (!BuildConfig.DEBUG && editTexts.isNotEmpty()) {
        val disabledCopyPasteSelectionCallback = DisabledCopyPasteSelectionCallback()
        editTexts.forEach { editText ->
            editText?.apply {
                isLongClickable = false
                setTextIsSelectable(false)
                customSelectionActionModeCallback = disabledCopyPasteSelectionCallback
            }
        }
    }
}

/**
 * Property fixes run before serialising, so Moshi sees nested objects. A null receiver, blank JSON
 * or any parse failure gives null.
 */
internal fun JSONObject?.parseBranchDeepLink(): BranchDeepLink? {
    var branchDeepLink: BranchDeepLink? = null
    if (this != null) {
        fixJsonObjectType("navigation_command", this)
        fixJsonObjectType("sdk_module", this)
        val jsonString = this.toString()
        if (jsonString.isNotBlank()) {
            try {
                // Any parse failure is logged and the result stays null.
                branchDeepLink = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .add(NavigationTypeMoshiAdapter())
                    .add(DeepLinkScreenMoshiAdapter())
                    .build()
                    .adapter(BranchDeepLink::class.java)
                    .fromJson(jsonString)
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to parse branch deep link")
            }
        }
    }
    // Query parameters of the referring link are passed on to the navigation options
    if (branchDeepLink != null && branchDeepLink.referringLink.isValidHttpUrl()) {
        // For a referring link with query "?a=1&b", queryParams becomes {a="1", b=""}. It is only
        // set when both the navigation command and its options are non-null.
        branchDeepLink = branchDeepLink.copy(
            navigationCommand = branchDeepLink.navigationCommand?.let {
                it.copy(
                    options = it.options?.copy(
                        queryParams = branchDeepLink.referringLink?.toHttpUrlOrNull()?.queryParameterNames?.associateWith { name -> branchDeepLink.referringLink?.toHttpUrlOrNull()?.queryParameter(name).orEmpty() }
                    )
                )
            }
        )
    }
    return branchDeepLink
}

/**
 * Ids come in a fixed order: the list first, then the single buildingUuid, then the one in the
 * navigation options. Duplicates are kept, and null items from the list stay in the result.
 */
internal fun BranchDeepLink.getDeepLinkBuildingUuids(): List<String?> {
    val buildingUuids = mutableListOf<String?>()
    if (this.buildingUuids?.isNotEmpty() == true) {
        buildingUuids.addAll(this.buildingUuids)
    }
    if (buildingUuid?.isNotBlank() == true) {
        buildingUuids.add(buildingUuid)
    }
    navigationCommand
        ?.options
        ?.buildingUuid
        ?.let { if (it.isBlank()) null else it }
        ?.also { buildingUuids.add(it) }
    return buildingUuids
}

// Some properties arrive as JSON strings instead of nested objects
private fun fixJsonObjectType(propertyName: String, json: JSONObject) {
    if (json.has(propertyName)) {
        try {
            json.getJSONObject(propertyName)
        } catch (exception: Throwable) {
            try {
                val nestedJson = JSONObject(json.getString(propertyName))
                json.remove(propertyName)
                json.put(propertyName, nestedJson)
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to parse branch deep link")
            }
        }
    }
}

/**
 * Both checks must pass: the scheme must be http or https, and the whole string must match the web
 * URL pattern. A null or blank string is false.
 */
internal fun String?.isValidHttpUrl(): Boolean {
    if (this.isNullOrBlank()) return false
    return URLUtil.isNetworkUrl(this) && Patterns.WEB_URL.matcher(this).matches()
}

internal inline fun String?.getImageUrl(): String = this.isValidHttpUrl()
    .resolveIfOrElse(
        {
            this.orEmpty()
        },
        {
            "https://${this.orEmpty()}"
        }
    )

/**
 * Uses the theme's actionBarSize, converted from its complex dimension to pixels. If the attribute
 * doesn't resolve, it falls back to the app's default toolbar dimension.
 */
internal inline fun Context.getToolBarHeight(): Int {
    val typedValue = TypedValue()
    if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        return TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    }
    return this.resources.getDimensionPixelSize(R.dimen.default_toolbar_height)
}

/**
 * Defaults are read from resources each time the function is called. Each argument overrides one
 * field of the library's default config.
 */
internal inline fun Context.getSkeletonConfig(
    animationMaskCornerRadius: Float = resources.getDimensionPixelSize(R.dimen.home_screen_v4_carousel_item_corners_radius).toFloat(),
    animationShimmerDurationInMillis: Long = resources.getLong(R.integer.home_v4_skeleton_shimmer_duration),
    animationShimmerAngle: Int = resources.getInteger(R.integer.home_v4_skeleton_shimmer_angle),
    @ColorInt animationMaskColor: Int = getColor(R.color.shimmer_mask_color),
    @ColorInt animationShimmerColor: Int = getColor(R.color.shimmer_color),
) = SkeletonConfig.default(this).apply {
    maskCornerRadius = animationMaskCornerRadius
    shimmerDurationInMillis = animationShimmerDurationInMillis
    shimmerAngle = animationShimmerAngle
    maskColor = animationMaskColor
    shimmerColor = animationShimmerColor
}

/**
 * The Branch data extra is parsed as JSON and its "+url" is read. A missing extra, bad JSON or an
 * unparsable URL all give false. The link host must be one of the two listed hosts, compared
 * without case, and the intent's own URI must use the app scheme.
 */
internal fun Intent.isIntentWithBranchDeepLink(): Boolean {
    val branchDeepLinkString = try {
        val referringLinkString = getExtras()
            ?.getString(Defines.IntentKeys.BranchData.key, "")
            .orEmpty()
        if (referringLinkString.isNotBlank()) {
            JSONObject(referringLinkString).optString("+url", "")
        } else {
            ""
        }
    } catch (exception: Throwable) {
        ""
    }
    val isValidReferringLink = if (branchDeepLinkString.isNotBlank()) {
        val referringLink = branchDeepLinkString.toHttpUrlOrNull()
        if (referringLink != null) {
            referringLink.host.lowercase() in listOf("acmeapp.links.example".lowercase(), "testapp.links.example".lowercase())
        } else {
            false
        }
    } else {
        false
    }
    return isValidReferringLink && data?.scheme?.lowercase() == "acmeapp".lowercase()
}

// Moves the mini-app suffix from the query into the path of the deep link
internal fun Intent.getIntentWithFixedBranchDeeplink(): Intent {
    data?.also { uri ->
        val miniappSuffix = uri.getQueryParameter("hqoMiniappSuffix")
        if (!miniappSuffix.isNullOrBlank()) {
            // The query is cleared and rebuilt from the distinct parameter names, since
            // getQueryParameter returns only the first value for each name.
            val uriBuilder = uri.buildUpon().clearQuery()
            uri.queryParameterNames.forEach { name ->
                uriBuilder.appendQueryParameter(name, uri.getQueryParameter(name))
            }
            uriBuilder
                .encodedPath(uri.getQueryParameter("hqoMiniappSuffix"))
                .build()
                .also { setData(it) }
        }
    }
    return this
}

/**
 * SRC_ATOP paints the color only where the drawable already has pixels, so its shape and
 * transparency stay. The same drawable is changed and returned.
 */
internal inline fun Drawable.tint(@ColorInt color: Int) = apply {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
}

internal inline fun trackCtaClick(
    trackRepository: TrackRepository,
    defaultCoroutinesScope: CoroutineScope,
    defaultDispatchersProvider: DispatchersProvider,
    contentUuid: String?,
    ctaUrl: String?,
    ctaType: String?,
    ctaLabel: String?
) {
    // Fire-and-forget: the event is sent on the IO dispatcher, and the caller neither waits for
    // the send nor sees its result.
    defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
        trackRepository.sendHelixEventV2(
            TrackEntityV2(
                TrackTypeEntityV2.TYPE_ACTION,
                TrackEventTypeEntityV2.CONTENT_CTA_CLICK,
                TrackEntityPropertiesV2(
                    contentCtaProperties = ContentCtaProperties(contentUuid, ctaUrl, ctaType, ctaLabel)
                )
            )
        )
    }
}

/**
 * A failed task calls both the complete listener and the failure listener, so the continuation can
 * be resumed twice. The safely-resume helpers log that second attempt instead of throwing.
 */
internal suspend fun FirebaseMessaging.getTokenSuspend(): String = suspendCoroutine { continuation ->
    FirebaseMessaging.getInstance().token
        .addOnCompleteListener { onCompleted ->
            if (onCompleted.isSuccessful) {
                continuation.safelyResume(onCompleted.result)
            } else {
                onCompleted
                    .exception
                    .also { exception ->
                        Timber.e(exception, "Fetching FCM registration token not succeeded")
                        continuation.safelyResumeWithException(exception ?: FirebaseException("Fetching FCM registration token not succeeded"))
                    }
            }
        }
        .addOnCanceledListener {
            FirebaseException("Fetching FCM registration token canceled").also { exception ->
                Timber.e(exception, "Fetching FCM registration token canceled")
                continuation.safelyResumeWithException(exception)
            }
        }
        .addOnFailureListener { exception ->
            Timber.e(exception, "Fetching FCM registration token failed")
            continuation.safelyResumeWithException(exception)
        }
}

/**
 * Resuming a continuation that was already resumed throws an IllegalStateException, so any
 * exception here is caught and only logged.
 */
internal fun <T> Continuation<T>.safelyResume(value: T) {
    try {
        resume(value)
    } catch (exception: Throwable) {
        Timber.e(exception, "Unable to resume continuation")
    }
}

internal fun <T> Continuation<T>.safelyResumeWithException(exception: Throwable) {
    try {
        resumeWithException(exception)
    } catch (exception: Throwable) {
        Timber.e(exception, "Unable to resume continuation with exception")
    }
}

/**
 * The remote flag value comes first. When the flag client is null, the value stored in shared
 * preferences is used. If the application isn't an HqoApplication, the result is false.
 */
internal inline val BaseActivity.isSecureWindowFlagRequired: Boolean
    get() {
        return (application as? HqoApplication)
            ?.run {
                this.launchDarkly
                    ?.boolVariation("Disable-Screen-Recording", false)
                    ?: this
                        .sharedPreferences
                        ?.getBoolean("Disable-Screen-Recording", false)
            }
            ?: false
    }

internal inline val Context.isBackgroundLocationPermissionGranted: Boolean
    get() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

/**
 * Downloads the image into Coil's memory, disk and network caches without decoding it for display.
 * enqueue returns at once and the load runs in the background.
 */
internal fun Context.preloadImagesFromNetwork(imageUrl: String) {
    val request = ImageRequest.Builder(this)
        .data(imageUrl)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .networkCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .decoderFactory { _, _, _ ->
            EmptyDecoder
        }
        .build()

    Coil.imageLoader(this).enqueue(request)
}

// Skips real decoding; the request only fills the caches
private object EmptyDecoder : Decoder {
    override suspend fun decode(): DecodeResult {
        return DecodeResult(ColorDrawable(Color.BLACK), false)
    }
}

/**
 * SRC_IN keeps each pixel's alpha from the source and replaces its color with the tint, drawn into
 * a new ARGB_8888 bitmap of the same size.
 */
internal fun Bitmap.tint(@ColorInt tint: Int): Bitmap {
    val paint = Paint().apply {
        colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN)
    }
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(this, 0f, 0f, paint)
    // The source bitmap is recycled, so callers must use only the returned bitmap afterward.
    recycle()
    return result
}
