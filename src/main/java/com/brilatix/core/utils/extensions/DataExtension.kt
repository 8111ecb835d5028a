/*
 * Gathers extension helpers: typed reads of Parcelable and Serializable extras across SDK levels,
 * Uri query rewriting, Gson-backed storage in SharedPreferences, bitmap rotation, conditional
 * selection and a Flow wrapper that drives a loading indicator. The Serializable put and get
 * helpers share one key rule. An empty name falls back to the class simple name, so a value stored
 * without a name is found again by passing its Class and an empty name. The pop variants read that
 * entry and then remove it.
 */
package com.brilatix.core.utils.extensions

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.URLUtil

import com.google.gson.Gson
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView

import java.io.Serializable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * API 34 and above use the typed getParcelable overload, and lower levels use the deprecated
 * untyped one. Returns null when the intent has no extras.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String?): T? = when {
    extras != null -> when {
        Build.VERSION.SDK_INT > 33 -> extras?.getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") extras?.getParcelable(key)
    }
    else -> null
}

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String?): ArrayList<T>? = when {
    extras != null -> when {
        Build.VERSION.SDK_INT > 33 -> extras?.getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") extras?.getParcelableArrayList(key)
    }
    else -> null
}

fun Bundle.getOrFallback(key: String, defaultValue: String) = getString(key) ?: defaultValue

/**
 * Rebuilds the query in first-occurrence order, swapping the value of key or appending key at the
 * end. On ?a=1&b=2, key b with 3 gives ?a=1&b=3, and key c gives ?a=1&b=2&c=3. Repeated names
 * collapse to their first value.
 */
fun Uri.addOrReplaceParameter(key: String, newValue: String?): Uri {
    val params: Set<String> = queryParameterNames
    val newUri: Uri.Builder = buildUpon().clearQuery()

    var isParameterFound = false
    for (param in params) {
        newUri.appendQueryParameter(param, if (param == key) newValue else getQueryParameter(param))
        if (param == key) {
            isParameterFound = true
        }
    }
    if (!isParameterFound) {
        newUri.appendQueryParameter(key, newValue)
    }

    return newUri.build()
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String?): T? = when {
    Build.VERSION.SDK_INT > 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String?): ArrayList<T>? = when {
    Build.VERSION.SDK_INT > 33 -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
}

fun String?.isMatchesRegexp(regexpMarcher: String) = this?.contains(Regex(regexpMarcher)) == true

fun <T> Resource<out T>.isUnauthorizedError() = status == Status.ERROR && error.isUnauthorized()

/**
 * An empty extraName looks up type.simpleName instead, and any exception while reading yields
 * null.
 */
fun <T> Bundle.getSerializableExtra(type: Class<T>, extraName: String): T? {
    return try {
        getSerializable(extraName.takeIf { it.isNotEmpty() } ?: type.simpleName) as? T
    } catch (ex: Exception) {
        null
    }
}

/**
 * Both values are evaluated before the call, so use resolveIfOrElse when only the chosen branch
 * should run.
 */
inline fun <reified T> getIfOrElse(
    condition: Boolean,
    trueValue: T,
    elseValue: T,
) = when {
    condition.not() -> elseValue
    else -> trueValue
}

@JvmName("getIfOrElseOf")
inline fun <reified T> Boolean.getIfOrElse(trueValue: T, elseValue: T) = getIfOrElse(this, trueValue, elseValue)

fun String.runIfValidUrl(runner: (String) -> Unit) = takeIf { it.isNotEmpty() && URLUtil.isValidUrl(it) }?.also { runner(it) }

fun String.runNotEmpty(runner: (String) -> Unit) = takeIf { it.isNotEmpty() }?.also { runner(it) }

fun <T> Bundle.popSerializableExtra(type: Class<T>, extraName: String): T? {
    // The key is resolved once so the read and the remove hit the same entry. The entry is removed
    // even when the read gives null.
    val fixedExtraName = extraName.takeIf { it.isNotEmpty() } ?: type.simpleName
    return try {
        getSerializableExtra(type, fixedExtraName).also {
            remove(fixedExtraName)
        }
    } catch (ex: Exception) {
        null
    }
}

inline fun <reified T> resolveIfOrElse(
    condition: Boolean,
    noinline trueResolver: () -> T,
    noinline elseResolver: () -> T
) = when {
    condition.not() -> elseResolver()
    else -> trueResolver()
}

@JvmName("resolveIfOrElseOf")
inline fun <reified T> Boolean.resolveIfOrElse(noinline trueStatement: () -> T, noinline falseStatement: () -> T) =
    resolveIfOrElse(this, trueStatement, falseStatement)

/**
 * With an empty name and a non-null extra, the key becomes the extra's class simple name, matching
 * the lookup fallback in getSerializableExtra.
 */
fun <T : Serializable> Bundle.putSerializableExtra(extra: T?, extraName: String): Bundle {
    putSerializable(
        extraName.takeUnless { extraName.isEmpty().and(extra != null) } ?: extra?.javaClass?.simpleName,
        extra
    )
    return this
}

fun <T : Serializable> Intent.putSerializableExtra(extra: T, extraName: String): Intent {
    putExtras((extras ?: Bundle()).putSerializableExtra(extra, extraName))
    return this
}

fun <T> Intent.popSerializableExtra(type: Class<T>, extraName: String): T? {
    val extras = extras
    val result = extras?.popSerializableExtra(type, extraName)
    // replaceExtras writes the bundle, minus the popped entry, back onto the intent.
    extras?.let(::replaceExtras)
    return result
}

/**
 * Zero degrees returns the input untouched, and if createBitmap throws, the unrotated input is
 * returned.
 */
fun rotateImage(imageToOrient: Bitmap, degreesToRotate: Float): Bitmap {
    var newBitmap = imageToOrient
    if (degreesToRotate != 0F) {
        try {
            val matrix = Matrix().apply { setRotate(degreesToRotate) }
            newBitmap = Bitmap.createBitmap(newBitmap, 0, 0, imageToOrient.width, imageToOrient.height, matrix, true)
        } catch (ignored: Exception) {
        }
    }
    return newBitmap
}

/**
 * Stores the object as a Gson JSON string. getSerializable parses it back with the reified type,
 * and a missing key yields null.
 */
fun <T> SharedPreferences.Editor.putSerializable(key: String, obj: T?): SharedPreferences.Editor {
    putString(key, Gson().toJson(obj))
    return this
}

inline fun <reified T : Serializable> SharedPreferences.getSerializable(key: String): T? {
    val json = getString(key, null)
    return json?.let { Gson().fromJson(it, T::class.java) }
}

fun SharedPreferences.getStringOrDefault(key: String, default: String = "") =
    getString(key, default) ?: default

suspend fun <T> coResolveIfOrElse(
    condition: Boolean,
    trueResolver: suspend () -> T,
    elseResolver: suspend () -> T
): T {
    return when {
        condition.not() -> elseResolver()
        else -> trueResolver()
    }
}

/** Extension form of [coResolveIfOrElse], as its callers write it. */
@JvmName("coResolveIfOrElseOf")
suspend fun <T> Boolean.coResolveIfOrElse(resolveIf: suspend () -> T, resolveElse: suspend () -> T): T =
    coResolveIfOrElse(this, resolveIf, resolveElse)

/**
 * Shows loading when collection starts and hides it when the flow completes, fails or is
 * cancelled. A null view makes both calls no-ops.
 */
fun <T> Flow<T>.withDefaultProgressObserver(view: BaseView?) : Flow<T> =
    onStart { view?.showLoading() }.onCompletion { view?.hideLoading() }
