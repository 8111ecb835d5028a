// Stand-in (stubs/): the Origo SDK's log-file helpers, which the tree lacks; only the member `FileLogger`
// calls: the log directory is named after the app (its label, as the app's manifest gives it).
package com.selbevia.origo.api.logger

import android.content.Context

object LogFileUtils {
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
