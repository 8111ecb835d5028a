package com.brilatix.miniappsdk.data.api.adapters

import com.brilatix.miniappsdk.data.api.entities.Currency
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Writes a Currency as its numeric code and reads it back from that code.
 */
internal class CurrencyAdapter {
    @ToJson
    fun toJson(currency: Currency): Int = currency.value

    @FromJson
    fun fromJson(value: Int): Currency? = Currency.values().firstOrNull { it.value == value }
}
