/*
 * Inserts an empty MediaStore row in the external image or video collection and returns its
 * content URI. The result is null when the resolver does not create the row.
 */
package com.brilatix.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * New, empty media entries that a camera app can write a photo or video into.
 */
object FilesUtils {

    fun getNewImageUri(context: Context): Uri? =
        getNewMediaUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg")

    fun getNewVideoUri(context: Context): Uri? =
        getNewMediaUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4")

    /**
     * Both public helpers pass their collection and MIME type here, so the two differ only in
     * those values.
     */
    private fun getNewMediaUri(context: Context, collection: Uri, mimeType: String): Uri? {
        val values = ContentValues().apply {
            // The display name is the current time in epoch milliseconds with no extension added,
            // so only the MIME type marks the format.
            put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
        return context.contentResolver.insert(collection, values)
    }
}
