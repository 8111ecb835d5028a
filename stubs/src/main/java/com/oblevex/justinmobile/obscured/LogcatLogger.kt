// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
package com.oblevex.justinmobile.obscured

import android.util.Log
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger

class LogcatLogger(private val tag: String = "JustinMobile") : ILogger {
    override fun debug(message: String) { Log.d(tag, message) }
    override fun info(message: String) { Log.i(tag, message) }
    override fun warn(message: String) { Log.w(tag, message) }
    override fun error(message: String) { Log.e(tag, message) }
}
