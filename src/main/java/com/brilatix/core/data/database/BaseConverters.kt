/*
 * Room type converters that store a list of strings as one JSON text column and read it back,
 * using a Moshi adapter for List<String> in both directions.
 */
package com.brilatix.core.data.database

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BaseConverters {

    @TypeConverter
    fun jsonToList(value: String): List<String>? {
        // A new Moshi instance and adapter are built on every call.
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun listToJson(value: List<String>?): String {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String?>>(type)
        return adapter.toJson(value)
    }
}
