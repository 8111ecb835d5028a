/*
 * Helpers on Context, Resources and TextView: a network check, drawables built in code, fonts and
 * text read from assets, opening links, checking the installer, and saving, reading and deleting
 * files in app-private storage. The asset, link and storage helpers catch their failures and
 * return null or nothing instead of throwing. All of them except the bitmap read log the error
 * with Timber.
 */
package com.brilatix.core.utils.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import java.io.IOException
import timber.log.Timber

/**
 * True when the active network can reach the internet.
 */
fun Context.hasConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When the active network has no capabilities, the function answers false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?: return false
    // Only the INTERNET capability is checked, so a network that has not been validated still
    // counts as connected.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * The ripple is white at alpha 64 of 255, about 25%, drawn over a solid-color content layer, and
 * no mask is given.
 */
fun Context.getRippleDrawable(@ColorInt color: Int): Drawable =
    RippleDrawable(
        ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.WHITE, RIPPLE_ALPHA)),
        ColorDrawable(color),
        null
    )

fun Context.getCornerDrawable(@DimenRes cornerRadius: Int, @ColorInt color: Int) =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        val radius = resources.getDimension(cornerRadius)
        // The eight values are x and y radii for each of the four corners, so every corner gets
        // the same radius from the dimen.
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        setColor(color)
    }

fun Context.getSelectableItemBackgroundDrawable(): Drawable? {
    val outValue = TypedValue()
    // With resolveRefs true, the theme attribute is followed to a resource id, and that id is then
    // loaded as a drawable.
    theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    return ContextCompat.getDrawable(this, outValue.resourceId)
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Context.getStatusBarHeight(): Int {
    // Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when it is
    // absent, which yields a height of 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * A font from the assets, or null when the file can't be loaded.
 */
fun Context.getFont(fileName: String): Typeface? = try {
    Typeface.createFromAsset(assets, fileName)
} catch (e: Exception) {
    Timber.e(e)
    null
}

fun Context.getFontsAwesomeIcon(iconName: String?, @ColorInt color: Int): Drawable? =
    FontsAwesomeDrawable.getDrawable(this, iconName, color)

fun Context.loadStringFromAssets(fileName: String): String? = try {
    // Reads the whole asset as UTF-8 text and closes the stream through use.
    assets.open(fileName).bufferedReader().use { it.readText() }
} catch (e: IOException) {
    Timber.e(e)
    null
}

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.openLinkInBrowser(url: String?) {
    // A null url does nothing.
    url ?: return
    try {
        // NEW_TASK allows starting from a non-Activity Context. When no app can handle the link,
        // the exception is logged and nothing opens.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

/**
 * True only when the package was installed by the given installer (e.g. the Play Store).
 */
fun isInstallerVerified(context: Context, appPackageName: String, installerPackageName: String): Boolean {
    val installer = try {
        // getInstallSourceInfo exists from API 30. An unknown package gives null here, and so the
        // function returns false.
        context.packageManager.getInstallSourceInfo(appPackageName).installingPackageName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    // A null installer never equals the non-null argument. For example, installer
    // com.android.vending checked against com.android.vending gives true.
    return installer == installerPackageName
}

fun Context.saveBitmapToInternalStorage(bitmap: Bitmap, fileName: String) {
    try {
        openFileOutput(fileName, Context.MODE_PRIVATE).use {
            // PNG is lossless, so the quality value 100 is ignored. MODE_PRIVATE replaces any
            // existing file of that name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    } catch (e: IOException) {
        Timber.e(e)
    }
}

fun Context.getBitmapFromInternalStorage(fileName: String): Bitmap? = try {
    // A missing file throws FileNotFoundException, which is an IOException, and gives null without
    // logging. decodeStream also returns null for data it cannot decode.
    openFileInput(fileName).use { BitmapFactory.decodeStream(it) }
} catch (e: IOException) {
    null
}

/**
 * Returns deleteFile's result, which is true only when the file was removed.
 */
fun Context.deleteFileFromInternalStorage(fileName: String) = deleteFile(fileName)

/**
 * Reads an integer resource and widens it to Long.
 */
fun Resources.getLong(@IntegerRes id: Int): Long = getInteger(id).toLong()

/**
 * The hint is shown in the given text size (a dimen resource).
 */
fun TextView.setHintSpannableString(hint: String, @DimenRes textSizeRes: Int) {
    // getDimensionPixelSize rounds the dimen to whole pixels, which AbsoluteSizeSpan treats as
    // pixels.
    hintSpannable(hint, resources.getDimensionPixelSize(textSizeRes))
}

private fun TextView.hintSpannable(hint: String, textSize: Int) {
    this.hint = SpannableString(hint).apply {
        // The span covers the whole hint, from 0 to its length. The inclusive flags extend it over
        // text inserted at either end.
        setSpan(AbsoluteSizeSpan(textSize), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

/**
 * Alpha out of 255 applied to the white ripple color in getRippleDrawable.
 */
private const val RIPPLE_ALPHA = 64
