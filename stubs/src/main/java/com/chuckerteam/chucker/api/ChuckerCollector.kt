// Stand-in for Chucker's ChuckerCollector (com.github.chuckerteam.chucker, not served in the registry we use).
// It records nothing; it only lets the app's OkHttp wiring build.
package com.chuckerteam.chucker.api

import android.content.Context

class ChuckerCollector @JvmOverloads constructor(
    val context: Context,
    val showNotification: Boolean = true
)
