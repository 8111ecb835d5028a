/*
 * Top-level helpers that send log entries to a LocalLoggerListener, open an email app chooser,
 * check Bluetooth, return a placeholder card list and show a tinted alert dialog. Each logging
 * helper reads the building id from SharedPreferences and stamps the entry with the current time
 * before handing it to the listener along with the sendHelix flag. Two of them also resolve the
 * SDK name from preferences and read the Bluetooth state when they are called.
 */
package com.brilatix.macmanager.utils

import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.R
import timber.log.Timber
import java.util.Date

fun sendLocalLoggerEvent(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    sdkName: String,
    message: String,
    bleStatus: Boolean,
    error: Throwable? = null,
    eventType: TrackEventType? = null,
    properties: Map<String, Any>? = null,
    sendHelix: Boolean = false
) {
    // A missing "Building" key falls back to the empty default, so buildingUuid is never null.
    val buildingUuid = sharedPreferences.getString("Building", "").toString()

    // Directly pass the data to the localLoggerListener
    localLoggerListener.log(
        LocalLoggerDataEntity(
            sdkName = sdkName,
            message = message,
            buildingUuid = buildingUuid,
            error = error,
            bleStatus = bleStatus,
            properties = properties,
            time = Date(),
            eventType = eventType
        ),
        sendHelix
    )
}

/**
 * Unlike the overload above, the caller does not pass a BLE status or properties. The status is
 * read live through isBluetoothEnabled, and properties are derived from the SDK name and the
 * building.
 */
fun sendLocalLoggerEvent(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    message: String,
    sdkName: String? = null,
    error: Throwable? = null,
    eventType: TrackEventType? = null,
    sendHelix: Boolean = false
) {
    val buildingUuid = sharedPreferences.getString("Building", "").toString()

    // A null or blank sdkName, such as " ", falls back to the stored "macImplementation" value,
    // which is itself "" when that key is absent.
    val sdk = if (sdkName.isNullOrBlank()) sharedPreferences.getString("macImplementation", "").toString() else sdkName

    localLoggerListener.log(LocalLoggerDataEntity(
        sdkName = sdk,
        message = message,
        buildingUuid = buildingUuid,
        error = error,
        bleStatus = isBluetoothEnabled(),
        properties = mapOf(sdk to message, "Building" to buildingUuid),
        time = Date(),
        eventType = eventType
    ),
        sendHelix
    )
}

/**
 * Builds and logs the same entity as the message-first sendLocalLoggerEvent overload, with the
 * same SDK fallback and the same live Bluetooth status.
 */
fun sendLocalLoggerEventProps(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    message: String,
    sdkName: String? = null,
    error: Throwable? = null,
    eventType: TrackEventType? = null,
    sendHelix: Boolean = false
) {
    val buildingUuid = sharedPreferences.getString("Building", "").toString()

    val sdk = if (sdkName.isNullOrBlank()) sharedPreferences.getString("macImplementation", "").toString() else sdkName

    localLoggerListener.log(LocalLoggerDataEntity(
        sdkName = sdk,
        message = message,
        buildingUuid = buildingUuid,
        error = error,
        bleStatus = isBluetoothEnabled(),
        properties = mapOf(sdk to message, "Building" to buildingUuid),
        time = Date(),
        eventType = eventType
    ),
        sendHelix
    )
}

/**
 * Returns true only after the chooser has been started and at least one support address is
 * non-empty. Returns false when no activity can handle the chooser.
 */
fun sendEmail(activity: FragmentActivity?, supportEmail: Array<String> = emptyArray(),
              ccSupportEmail: Array<String> = emptyArray(),
              subject: String? = null, text: String? = null): Boolean {
    val intent = Intent(Intent.ACTION_SEND).apply {
        data = Uri.parse("mailto:")
        type = "text/plain"

        // Each extra is attached only when it has content, so empty arrays or strings add nothing
        // to the intent.
        if (supportEmail.isNotEmpty()) {
            putExtra(Intent.EXTRA_EMAIL, supportEmail)
        }
        if (ccSupportEmail.isNotEmpty()) {
            putExtra(Intent.EXTRA_CC, ccSupportEmail)
        }
        if (!subject.isNullOrEmpty()) {
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        if (!text.isNullOrEmpty()) {
            putExtra(Intent.EXTRA_TEXT, text)
        }
    }
    return try {
        val customChooser = CustomChooser()
        val chooserIntent = customChooser.createEmailChooser(
            activity!!,
            intent,
            R.string.proxy_support_email_chooser
        )
        activity.startActivity(chooserIntent)
        var containsSupportEmail = false
        // For example, ["", "help@x"] yields true, while [] or [""] yields false. Addresses given
        // only as CC never affect the result.
        supportEmail.forEach {
            if (it != "") {
                containsSupportEmail = true
            }
        }
        containsSupportEmail
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "Unable to start email app")
        false
    }
}

/**
 * A device without a Bluetooth adapter makes getDefaultAdapter return null, which is reported as
 * disabled.
 */
fun isBluetoothEnabled() = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false

fun getGeneratingCards() : List<CardEntity> {
    // This is a single placeholder card with empty fields in the GENERATING state.
    return listOf(CardEntity("", "", CardState.GENERATING))
}

fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveButtonText: String?,
    drawable: Int,
    primaryColor: Int,
    onBackClick: () -> Unit
) {
    // The dialog cannot be cancelled, so the positive button is the only way to close it. That
    // button dismisses the dialog first and then runs onBackClick.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setIcon(drawable)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { dialog, _ ->
            dialog.dismiss()
            onBackClick()
        }
        .setCancelable(false)
        .show().apply {
            // Tinting happens on the dialog returned by show(), after its views exist. SRC_IN
            // keeps the icon's shape but replaces its colours with primaryColor.
            findViewById<ImageView>(android.R.id.icon)
                ?.setColorFilter(
                    PorterDuffColorFilter(
                        primaryColor,
                        PorterDuff.Mode.SRC_IN
                    )
                )
            getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(primaryColor)
        }
}
