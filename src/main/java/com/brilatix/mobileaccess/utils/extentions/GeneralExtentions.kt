/*
 * Loose helpers for the mobile access feature: runtime permission checks, a shortcut to the app's
 * settings page, turning base64 text or plain text into bitmaps, picking the access card image
 * from shared preferences, and building a rounded background drawable. The functions share no
 * state. The two card helpers read the same preference key, so they agree on whether a stored
 * image exists. Both bitmap converters return null for null, blank or failing input and log the
 * error instead of throwing.
 */
package com.brilatix.mobileaccess.utils.extentions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.brilatix.mobileaccess.R
import com.journeyapps.barcodescanner.BarcodeEncoder

import timber.log.Timber

fun Context.isFineLocationPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_FINE_LOCATION
) == PackageManager.PERMISSION_GRANTED

/**
 * Only callable on API 29 and above, where this permission exists.
 */
@RequiresApi(Build.VERSION_CODES.Q)
fun Context.isBackgroundLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Needs API 31 and returns true as soon as any one of the three Bluetooth permissions is granted,
 * not only when all of them are.
 */
@RequiresApi(Build.VERSION_CODES.S)
fun Context.isBluetoothPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED

/**
 * Opens this app's details page in system settings, with a package URI built from the receiver's
 * package name. The launch goes through the fragment, so the fragment must be attached.
 */
fun Context.openAppSettings(fragment: Fragment) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    fragment.startActivity(intent)
}

@Suppress("TooGenericExceptionCaught")
fun String?.toBitmap(): Bitmap? =
    try {
        // Keeps only the text after the first comma, so "data:image/png;base64,iVBO" becomes
        // "iVBO". With no comma, indexOf gives -1, which is coerced to 0, and the whole string is
        // used.
        this?.takeIf { it.isNotBlank() }?.run {
            // cut text if base64 contains meta data
            val base64 = substring(indexOf(",").coerceAtLeast(0))
                .trim()
                .removePrefix(",")
                .trim()
            
            val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
            // Returns null rather than throwing when the bytes are not a decodable image.
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
    } catch (e: Throwable) {
        // Invalid base64 and decoding errors end up here and yield null.
        Timber.e(e, "Unable to convert base64 string to bitmap")
        null
    }

/**
 * By default encodes the receiver as a 1024 by 1024 pixel QR code with a margin of 1. Null or
 * blank text gives null without encoding.
 */
@Suppress("TooGenericExceptionCaught")
fun String?.toQrCodeBitmap(
    width: Int = 1024,
    height: Int = 1024,
    qrCodeMargin: Int = 1
) = try {
    this?.takeIf { it.isNotBlank() }?.run {
        BarcodeEncoder().encodeBitmap(
            this,
            BarcodeFormat.QR_CODE,
            width,
            height,
            mapOf(EncodeHintType.MARGIN to qrCodeMargin)
        )
    }
} catch (e: Throwable) {
    Timber.e(e, "Unable to convert string to qr code bitmap")
    null
}

/**
 * Returns the stored string when the key holds non-empty text, otherwise the fallback drawable
 * resource id. The Any return type therefore carries either a String or an Int.
 */
fun getAccessCardImage(sharedPreferences: SharedPreferences): Any =
    if (sharedPreferences.getString("zalmeLiaCardImage", "")
            .toString().isNotEmpty()
    ) {
        sharedPreferences.getString("zalmeLiaCardImage", "")
            .toString()
    } else {
        com.brilatix.listui.R.drawable.hqo_card_with_logo
    }

/**
 * Counterpart of getAccessCardImage on the same key: no logo when a stored card image exists, the
 * logo resource otherwise.
 */
fun displayCardLogo(sharedPreferences: SharedPreferences): Any? =
    if (sharedPreferences.getString("zalmeLiaCardImage", "")
            .toString().isNotEmpty()
    ) null else R.drawable.ic_hqo_logo

fun Context.getCornerDrawable(@DimenRes radiusRes: Int, @ColorInt color: Int) =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE

        val radius = resources.getDimension(radiusRes)
        // cornerRadii takes an x and a y radius for each of the four corners, so eight equal
        // values round every corner alike. The dimension is in pixels.
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        setColor(color)
    }
