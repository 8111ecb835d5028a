package com.brilatix.core.data.exception

/**
 * The server answered 429 (too many requests).
 */
class TooManyRequestsException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
