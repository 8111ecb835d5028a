package com.oblevex.justinmobile.sdk.util.commons.util.logger

import com.oblevex.justinmobile.obscured.ClassNames
import com.oblevex.justinmobile.obscured.LogcatLogger

/**
 * Utility LoggerFactory class providing {@link ILogger} instances.
 */
object LoggerFactory {
	/**
	 * Method to create and get a new JUSTIN MOBILE Logcat logger instance.
	 *
	 * @param clazz The Class associated with the logger.
	 * @return A new instance of a JUSTIN MOBILE Logcat logger.
	 */
	@JvmStatic
    fun getLogcatLogger(clazz: Class<*>): ILogger = LogcatLogger()

	/**
	 * Method to get an instance of a JUSTIN MOBILE logger associated with the class specified.
	 *
	 * @param clazz The Class associated with the logger.
	 * @return An instance of the default JUSTIN MOBILE logger.
	 */
	@JvmStatic
	fun getLogger(clazz: Class<*>) = getLogger(ClassNames.nameOf(clazz))

	/**
	 * Custom logger types are not supported; this call has no effect.
	 *
	 * @param type The type of logger to use.
	 */
	@JvmStatic
    fun <T: ILogger> setCustomLoggerType(type: Class<T>) {
        // Do nothing
    }

	/**
	 * Method to get an instance of the default JUSTIN MOBILE logger.
	 *
	 * @param name The name associated with the logger.
	 * @return A new instance of the default JUSTIN MOBILE logger.
	 */
	@JvmStatic
    fun getLogger(name: String): ILogger = LogcatLogger()
}
