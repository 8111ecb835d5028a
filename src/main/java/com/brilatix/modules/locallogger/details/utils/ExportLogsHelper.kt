/*
 * Builds log text and shares it. listOfLogs turns entries into one formatted string, or falls back
 * to the given JSON or a no-logs message. shareIntent writes that string to a file in the
 * activity's files directory and exposes it through a FileProvider URI, and exportLogs wraps that
 * send intent in a chooser. The sdkName property goes into both the file name and the text header,
 * so set it before exporting. Without a context, most steps produce empty strings, and the stream
 * URI is null.
 */
package com.brilatix.modules.locallogger.details.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import timber.log.Timber

class ExportLogsHelper @Inject constructor(val context: Context?) {

    /**
     * Formats each entry's timestamp and always uses Locale.US, while the file-name time uses the
     * default locale.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.US
    )
    var sdkName: String? = null

    fun exportLogs(
        currentActivity: FragmentActivity,
        logs: List<LocalLoggerDataEntity?>? = listOf(),
        json: String = ""
    ) {
        try {
            val shareIntent = shareIntent(currentActivity, logs, json)
            val intent = Intent.createChooser(
                shareIntent,
                "",
            )
            intent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                shareIntent
            )
            currentActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Unable to share logs")
            Toast.makeText(currentActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun generateFileName(): String {
        return context?.let {
            val generateTime = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Calendar.getInstance().time)
            `$InternalALPlugin`.getStringNoDefaultValue(
                it,
                R.string.logs_for_sdk,
                sdkName,
                generateTime
            )
        } ?: run {
            ""
        }
    }

    @VisibleForTesting
    fun shareIntent(
        currentActivity: FragmentActivity?,
        logs: List<LocalLoggerDataEntity?>? = listOf(),
        json: String = ""
    ): Intent {
        val shareIntent =
            Intent(Intent.ACTION_SEND)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setType("*/*")
        // Kotlin's toByteArray encodes the text as UTF-8 by default.
        val list = listOfLogs(logs, json).toByteArray()
        var uri: Uri? = null
        context?.let { contextLocal ->
            val fileName = generateFileName()
            // writeBytes replaces any existing file. The name is precise only to the second, so
            // two exports in the same second for the same sdkName share one file.
            val file = File(currentActivity?.filesDir, fileName)
            file.writeBytes(list)
            uri = FileProvider.getUriForFile(
                contextLocal,
                "com.coretrust" + FILE_PROVIDER,
                file
            )
        }
        return shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    }

    fun listOfLogs(logs: List<LocalLoggerDataEntity?>? = listOf(), json: String? = ""): String {
        // Entries take precedence over json. json is used only when the list is null or empty and
        // json is non-empty; for example, an empty list with json "{}" returns "{}".
        return if (!logs.isNullOrEmpty()) {
            context?.let { contextLocal ->
                val sdkNameAndTime = generateFileName().replace(".txt", "")
                val listOfLogs = logs.map {
                    val time = it?.time?.let { time -> dateFormat.format(time) }.orEmpty()
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        contextLocal,
                        R.string.local_logger_data,
                        "$BRACKET_START${time}$BRACKET_END",
                        "$BRACKET_START${it?.sdkName}$BRACKET_END",
                        it?.message
                    )
                }
                `$InternalALPlugin`.getStringNoDefaultValue(
                    contextLocal,
                    R.string.generate_file,
                    sdkNameAndTime,
                    listOfLogs.toString().removeSurrounding(BRACKET_START, BRACKET_END)
                ).orEmpty()
            }.orEmpty()
        } else if (json.isNullOrEmpty()) {
            context?.let {
                `$InternalALPlugin`.getStringNoDefaultValue(it, R.string.no_logs)
            }.orEmpty()
        } else {
            json
        }
    }

    companion object {
        private const val FILE_PROVIDER = ".hqo_app_fileprovider"
        private const val BRACKET_START = "["
        private const val BRACKET_END = "]"
    }

}
