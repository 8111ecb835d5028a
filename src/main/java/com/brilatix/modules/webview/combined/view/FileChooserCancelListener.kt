/*
 * Handles a cancelled file chooser dialog by clearing both pending capture URIs and ending the
 * page's pending file request.
 */
package com.brilatix.modules.webview.combined.view

import android.content.DialogInterface

class FileChooserCancelListener(private val fragment: CombinedWebViewFragment) :
    DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        fragment.photoUri = null
        fragment.videoUri = null
        // The page gets an empty array as its answer, and the field is then cleared so the same
        // callback is not answered again.
        fragment.fileChooserPathCallback?.onReceiveValue(arrayOf())
        fragment.fileChooserPathCallback = null
    }
}
