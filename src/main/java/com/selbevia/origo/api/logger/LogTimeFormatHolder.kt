/*
 * Supplies each thread its own English-locale SimpleDateFormat, used by DefaultLogFormatter for
 * the short time form.
 */
package com.selbevia.origo.api.logger

import java.text.SimpleDateFormat
import java.util.Locale

class LogTimeFormatHolder : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("".intern(), Locale.ENGLISH)
    }
}
