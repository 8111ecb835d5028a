/*
 * Forwards each OkHttp logging-interceptor message to Timber at debug level.
 */
package com.ixtarex.stidcontroller

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class StidApiInterceptorLogger : HttpLoggingInterceptor.Logger {
  override fun log(message: String) {
    Timber.d(message)
  }
}
