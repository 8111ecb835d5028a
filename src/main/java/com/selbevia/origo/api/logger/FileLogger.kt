/*
 * Holds logging settings built through a fluent LogConfig. Its constructor fills defaults from the
 * context, the chainable methods adjust fields, and build validates them and wraps the config in a
 * FileLogger. The logger only exposes the config it was created with, and the sink defaults to a
 * NullLogSink.
 */
package com.selbevia.origo.api.logger

import android.content.Context
import android.text.TextUtils

/**
 * The constructor is private, so instances come only from LogConfig.build.
 */
class FileLogger private constructor(private val logConfig: LogConfig)
{
    val config: LogConfig
        get() = logConfig

    class LogConfig(context: Context)
    {

        val appContext: Context

        private var logDirectory: String
    fun getLogDirectory(): String = logDirectory
        private var backupCount: Int = 3

    fun getBackupCount():Int = backupCount
        private var fileName: String

        var formatter: LogFormatter? = null
        get() = field
        private set
        private var enabled: Boolean = false
        private var mode: Int = 0
        fun getMode():Int = mode
        private var fileCount: Int = 0
        private var maxFileSize: Long = 0
        private var maxTotalSize: Long = 0
        private var tag: String
        fun getTag(): String =tag
        private   var sink: LogSink = NullLogSink()

        fun getSink(): LogSink =sink

            init {

                // Keeps the application context rather than the passed one, so a short-lived
                // context is not retained.
                this.appContext = context.applicationContext
                logDirectory = com.selbevia.origo.api.logger.LogFileUtils.getAppName(context)
                mode = 1
                maxFileSize =  5242880L
                maxTotalSize =  15728640L
                tag = "".intern()
                fileName = context.filesDir.toString() + ""
            }


        fun build(): FileLogger {
            // Refills an empty directory name from the app name before building.
            if (TextUtils.isEmpty(logDirectory)) {
                logDirectory = com.selbevia.origo.api.logger.LogFileUtils.getAppName(appContext)
            }
            // Checks run only when enabled, and a disabled config builds with a null formatter and
            // no validation.
            if (enabled) {
                if (formatter == null) {
                    formatter = com.selbevia.origo.api.logger.DefaultLogFormatter()
                }
                if (mode < 0) {
                    throw IllegalArgumentException("" + mode)
                }
                // Mode 1 requires a positive backupCount (default 3) and mode 2 a positive
                // maxTotalSize, while other non-negative modes pass unchecked.
                when (mode) {
                    1 -> if (backupCount <= 0) {
                        throw IllegalArgumentException("")
                    }
                    2 -> if (maxTotalSize <= 0) {
                        throw IllegalArgumentException("")
                    }
                }
            }
            return FileLogger(this)
        }

        /**
         * Must be called before build for the default formatter and the checks to apply.
         */
        fun enable(): LogConfig {
            enabled = true
            return this
        }

        fun useDefaultMode(): LogConfig {
            mode = 1
            return this
        }

        fun isEnabled(): Boolean = enabled


        fun withDefaultTotalSize(): LogConfig {
            maxTotalSize = 15728640L
            return this
        }

        fun clearFileCount(): LogConfig {
            fileCount = 0
            return this
        }

        fun getMaxTotalSize(): Long = maxTotalSize


        fun getFileCount(): Int = fileCount


        fun withDefaultFileSize(): LogConfig {
            maxFileSize = 5242880L
            return this
        }

    }
    class NullLogSink : LogSink
}
