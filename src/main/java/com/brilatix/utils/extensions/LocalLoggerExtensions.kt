/*
 * Logs authentication and SSO messages through the listener, always under the same category and
 * with the same default fields.
 */
package com.brilatix.utils.extensions

import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity

fun LocalLoggerListener.logAuthAndSSOEvent(
    message: String,
    properties: Map<String, Any>? = null,
    error: Throwable? = null
) {
    // Only message, properties and error vary per call; the remaining arguments are constant.
    log(
        LocalLoggerDataEntity(
            "Authentication and SSO",
            message,
            "",
            false,
            error = error,
            properties = properties
        ),
        false
    )
}
