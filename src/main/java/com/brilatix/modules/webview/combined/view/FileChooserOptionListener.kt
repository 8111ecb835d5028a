/*
 * Handles a choice in the file chooser dialog by starting the matching activity-result launcher
 * held by the fragment: a content picker for files, or the given camera intent for a photo or a
 * video. For a capture it first copies the prepared URI onto the fragment, the same fields
 * FileChooserCancelListener clears on cancel. Any launcher that is null makes the chosen option do
 * nothing.
 */
package com.brilatix.modules.webview.combined.view

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.utils.extensions.resolveIfOrElse
import timber.log.Timber

class FileChooserOptionListener(
    private val fragment: CombinedWebViewFragment,
    private val params: WebChromeClient.FileChooserParams?,
    private val callback: ValueCallback<*>?,
    private val photoUri: Uri?,
    private val takePictureIntent: Intent,
    private val videoUri: Uri?,
    private val takeVideoIntent: Intent
) :
    DialogInterface.OnClickListener {
    // Option index: 0 = pick a file, 1 = take a photo, 2 = record a video
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                // If either content launcher is missing, the click ends without launching and
                // without answering the callback.
                if (fragment.multipleContentResultLauncher == null || fragment.contentResultLauncher == null) return
                // With MODE_OPEN_MULTIPLE the launcher comes from MultipleContentLauncherAction
                // class 1, otherwise from ScheduleOrContentLauncherAction class 1, which returns
                // fragment.contentResultLauncher; a null params counts as the single mode.
                @Suppress("UNCHECKED_CAST")
                val fileLauncher: ActivityResultLauncher<String> = resolveIfOrElse(
                    params?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE,
                    MultipleContentLauncherAction(fragment, 1),
                    ScheduleOrContentLauncherAction(fragment, 1)
                ) as ActivityResultLauncher<String>
                val acceptType: String = params?.createIntent()?.type ?: "*/*"
                // With a null callback the picker is not launched at all.
                if (callback != null) {
                    try {
                        fileLauncher.launch(acceptType)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "Unable to open file chooser")
                        // No chooser activity exists, so the page gets an empty answer and the
                        // stored path callback is dropped.
                        @Suppress("UNCHECKED_CAST")
                        val pendingCallback = callback as ValueCallback<Any?>
                        pendingCallback.onReceiveValue(null)
                        fragment.fileChooserPathCallback = null
                    }
                }
            }
            1 -> {
                // Unlike option 0, the callback is not checked here; photoUri is stored before the
                // launch, and only when a launcher exists.
                fragment.takePhotoLauncher?.let {
                    fragment.photoUri = photoUri
                    it.launch(takePictureIntent)
                }
            }
            2 -> {
                // The same order as the photo option: store videoUri, then launch.
                fragment.captureVideoLauncher?.let {
                    fragment.videoUri = videoUri
                    it.launch(takeVideoIntent)
                }
            }
            else -> {}
        }
    }
}
