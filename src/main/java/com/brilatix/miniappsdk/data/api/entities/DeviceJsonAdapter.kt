/*
 * Reads and writes Device as a JSON object of six string fields. fromJson loops over the object's
 * keys, maps each known one by index to a nullable local and discards the others, then requires
 * all six before constructing Device. toJson emits every field in the same key order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {

    /**
     * Index positions follow this list, carrier 0 to osver 5. Reordering it without changing the
     * when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carrier",
        "make",
        "model",
        "ver",
        "os",
        "osver"
    )

    /**
     * One String adapter reads and writes all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "carrier"
    )

    /**
     * Duplicated keys are not rejected; the last occurrence overwrites earlier ones.
     */
    override fun fromJson(reader: JsonReader): Device {
        reader.beginObject()

        var carrier: String? = null
        var make: String? = null
        var model: String? = null
        var ver: String? = null
        var os: String? = null
        var osver: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A known key carrying JSON null throws immediately via unexpectedNull.
                0 -> carrier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carrier", "carrier", reader)
                1 -> make = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("make", "make", reader)
                2 -> model = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("model", "model", reader)
                3 -> ver = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ver", "ver", reader)
                4 -> os = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("os", "os", reader)
                5 -> osver = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("osver", "osver", reader)
            }
        }

        reader.endObject()
        // Each missing key throws missingProperty, checked in parameter order, so JSON lacking
        // both make and os reports make.
        return Device(
            carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
            make = make ?: throw Util.missingProperty("make", "make", reader),
            model = model ?: throw Util.missingProperty("model", "model", reader),
            ver = ver ?: throw Util.missingProperty("ver", "ver", reader),
            os = os ?: throw Util.missingProperty("os", "os", reader),
            osver = osver ?: throw Util.missingProperty("osver", "osver", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Device?) {
        // Passing null throws, so nullable writes need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are always written, even when a value is an empty string.
        writer.beginObject()
        writer.name("carrier")
        stringAdapter.toJson(writer, value_.carrier)
        writer.name("make")
        stringAdapter.toJson(writer, value_.make)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("ver")
        stringAdapter.toJson(writer, value_.ver)
        writer.name("os")
        stringAdapter.toJson(writer, value_.os)
        writer.name("osver")
        stringAdapter.toJson(writer, value_.osver)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Device)"
}
