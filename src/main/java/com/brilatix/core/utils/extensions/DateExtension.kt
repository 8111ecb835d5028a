/*
 * Formats and parses Date values with SimpleDateFormat in the default locale. The TZ variants
 * shift the instant by the default zone's offset before formatting.
 */
package com.brilatix.core.utils.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Two dates match when both day-of-year and year agree in the default calendar and time zone.
 */
fun Date.isSameDay(secondDate: Date): Boolean {
    val firstCal = Calendar.getInstance()
    val secondCal = Calendar.getInstance()

    firstCal.time = this@isSameDay
    secondCal.time = secondDate

    return firstCal.get(Calendar.DAY_OF_YEAR) == secondCal.get(Calendar.DAY_OF_YEAR) &&
            firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR)
}

fun Date.formatUIDate(): String = formatUIDateTime("MMMM dd, yyyy")

fun Date.formatUITimeWithoutTZOffset(): String = formatUIDateTime("h:mm a")

fun Date.formatUITime(): String = formatWithTZ(SimpleDateFormat("h:mm a", Locale.getDefault()))

fun Date.formatUIDateTime(): String = formatUIDateTime("yyyy-MM-dd HH:mm:ss")

fun Date.formatUIDateTZ(): String = formatWithTZ(SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()))

fun Date.formatTimezoneName(): String = formatUIDateTime("z")

fun Date.formatStartEventDateTime(): String =
        formatWithTZ(SimpleDateFormat("EEEE, MMMM dd, yyyy h:mm a", Locale.getDefault()))

/**
 * Adds the default zone's offset at this instant to the epoch time before formatting. In a UTC+2
 * zone, 7,200,000 ms are added.
 */
fun Date.formatWithTZ(format: SimpleDateFormat): String {
    val calendarDefault = Calendar.getInstance()
    calendarDefault.time = this
    val timeZone = calendarDefault.timeZone
    val location = Date(calendarDefault.timeInMillis + timeZone.getOffset(time))
    val formattedDate = format.format(location)
    return if (formattedDate[0] == '0') formattedDate[1].toString() else formattedDate
}

fun Date.formatUIDateTime(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Applies the same shift as formatWithTZ but returns the raw milliseconds. Null input gives null.
 */
fun Date?.getTimeWithTimeZoneOffset() =
        this?.run { time + Calendar.getInstance().timeZone.getOffset(time) }

/**
 * Null or blank input returns null without parsing, and a ParseException is logged and also yields
 * null.
 */
fun String?.parseDate(formatPattern: String): Date? {
    val inputFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
    var outputDate: Date? = null
    try {
        if (this != null && this.isNotBlank())
            outputDate = inputFormat.parse(this)
    } catch (pe: ParseException) {
        Timber.e(pe)
    }

    return outputDate
}
