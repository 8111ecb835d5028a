/*
 * Sorts failures from network calls into unauthorized, offline and no-access cases. A null
 * receiver matches none of them because each is-check fails on null.
 */
package com.brilatix.core.utils.extensions

import com.brilatix.core.data.exception.NoConnectivityException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun Throwable?.isUnauthorized() =
    this is HttpException && (this.code() == 403 || this.code() == 502)

fun Throwable?.isNoConnectionError() = this is UnknownHostException
        || this is SocketTimeoutException
        || this is NoConnectivityException

fun Throwable?.noCredentialsForContent() = this is HttpException && (this.code() == 403
        || this.code() == 404)
