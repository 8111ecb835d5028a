/*
 * Errors go out at Timber's error level, while logs and info go out at info level.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.EmbraceEventsListener
import javax.inject.Inject
import timber.log.Timber

/**
 * Sends the app's errors and logs to the log output through Timber.
 */
class EmbraceEventsListenerImpl @Inject constructor() : EmbraceEventsListener {

    override fun sendError(error: Throwable, message: String) {
        Timber.e(error, message)
    }

    override fun sendLog(message: String) {
        Timber.i(message)
    }

    override fun logInfo(message: String, properties: Map<String, Any>?) {
        // orEmpty makes a null properties map print as {} rather than null.
        Timber.i("%s %s", message, properties.orEmpty())
    }

    override fun logError(
        message: String,
        error: Throwable?,
        properties: Map<String, Any>?,
        allowScreenShots: Boolean
    ) {
        // error may be null here, and Timber.e accepts a nullable Throwable.
        Timber.e(error, "%s %s", message, properties.orEmpty())
    }
}
