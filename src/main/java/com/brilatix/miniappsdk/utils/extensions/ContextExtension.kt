/*
 * Reads an asset file as UTF-8 text and returns null after printing the trace if an IOException
 * occurs.
 */
package com.brilatix.miniappsdk.utils.extensions

import android.content.Context

import java.io.IOException
import java.nio.charset.Charset

fun Context.loadJSONFromAssets(fileName: String): String? {
    return try {
        val inputStream = assets.open(fileName)
        // The value of available() is used as the buffer length, and a single read() fills it.
        val size = inputStream.available()
        val buffer = ByteArray(size)

        inputStream.read(buffer)
        inputStream.close()

        String(buffer, Charset.forName("UTF-8"))
    } catch (ex: IOException) {
        ex.printStackTrace()
        return null
    }
}
