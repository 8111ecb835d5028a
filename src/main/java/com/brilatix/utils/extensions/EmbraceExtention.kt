/*
 * Stops an Embrace span by id, doing nothing when the id is null or no span matches.
 */
package com.brilatix.utils.extensions

import android.annotation.SuppressLint
import io.embrace.android.embracesdk.Embrace

@SuppressLint("CheckResult")
fun Embrace.stopSpan(spanId: String?) {
    spanId?.let {
        getSpan(it)?.stop()
    }
}
