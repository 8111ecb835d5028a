/*
 * Gives each thread its own reusable Date, created on first get.
 */
package com.selbevia.origo.api.logger

import java.util.Date

class DateHolder : ThreadLocal<Date>() {
    override fun initialValue(): Date {
        return Date()
    }
}
