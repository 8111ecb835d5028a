package com.brilatix.core.data.exception

import java.io.IOException

/**
 * Thrown by NetworkConnectionInterceptor when the device has no connection.
 */
class NoConnectivityException : IOException("No connectivity exception")
