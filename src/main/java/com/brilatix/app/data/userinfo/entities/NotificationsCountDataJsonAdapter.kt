/*
 * Parses and writes the single-key object {"count": n} for NotificationsCountData. Unlike the
 * nullable fields in the other adapters, count uses a non-null Int adapter, so an explicit JSON
 * null fails with an error naming count. A present count goes straight to the constructor. An
 * absent one goes through a cached, reflected constructor that applies the class default of 0.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class NotificationsCountDataJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsCountData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<NotificationsCountData>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NotificationsCountData").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NotificationsCountData {
        // The initial 0 does not supply the default. When count is absent, mask0 stays -1 and the
        // constructor applies the declared default.
        var count: Int? = 0
        // A cleared bit marks that "count" was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    // 0xfffffffe is -2, which is -1 with bit 0 cleared. It is assigned rather than
                    // ANDed because there is only one property.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // count!! cannot fail here, since this branch runs only after a non-null read.
            return NotificationsCountData(count!!)
        } else {
            @Suppress("RemoveRedundantSpreadOperator") 
            val localConstructor: Constructor<NotificationsCountData> = this.constructorRef ?:
                    NotificationsCountData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Reached only when count was absent, so mask0 is -1 and the passed count is replaced
            // by the default.
            return localConstructor.newInstance(count, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationsCountData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
