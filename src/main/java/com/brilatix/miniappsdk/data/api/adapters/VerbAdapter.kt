package com.brilatix.miniappsdk.data.api.adapters

import com.brilatix.miniappsdk.data.api.entities.Verb
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Writes a Verb as its numeric value and reads it back from that value.
 */
internal class VerbAdapter {
    @ToJson
    fun toJson(verb: Verb): Int = verb.value

    @FromJson
    fun fromJson(value: Int): Verb? = Verb.values().firstOrNull { it.value == value }
}
