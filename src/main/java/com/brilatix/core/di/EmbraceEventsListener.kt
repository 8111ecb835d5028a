/*
 * Declares logging and error-reporting calls; properties default to an empty map, error to null
 * and allowScreenShots to true.
 */
package com.brilatix.core.di

interface EmbraceEventsListener {
    fun sendError(error: Throwable, message: String)

    fun sendLog(message: String)

    fun logInfo(
        message: String, properties: Map<String, Any>? = emptyMap()
    )

    fun logError(
        message: String,
        error: Throwable? = null,
        properties: Map<String, Any>? = emptyMap(),
        allowScreenShots: Boolean = true
    )
}
