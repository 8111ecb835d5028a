/*
 * Converts SamlProvider to and from a JSON object with ten string keys. fromJson reads the keys in
 * any order into locals and clears one bit of a mask for each key it sees. When all ten keys were
 * seen, it calls the constructor directly; otherwise it calls the defaults-aware constructor with
 * that mask, so missing fields take their null defaults. toJson writes all ten keys in a fixed
 * order through one shared nullable String adapter. The constructor found by reflection is looked
 * up once and then cached.
 */
package com.brilatix.app.data.sso.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SamlProviderJsonAdapter(moshi: Moshi) : JsonAdapter<SamlProvider>() {
    /**
     * A name's position in this list is what selectName returns, and it picks both the when branch
     * and the mask bit that fromJson clears. For example, uuid at 0 clears 0x1 and callback_uri at
     * 9 clears 0x200, so this order must stay in step with the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name",
            "idp_entity_id", "single_signon_service", "single_signout_service", "created_at",
            "updated_at", "issuer_id", "relay_state", "callback_uri")

    /**
     * A single adapter is shared by all ten fields because every one of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<SamlProvider>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SamlProvider").append(')') }

    override fun fromJson(reader: JsonReader): SamlProvider {
        var uuid: String? = null
        var name: String? = null
        var idpEntityId: String? = null
        var singleSignonService: String? = null
        var singleSignoutService: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var issuerId: String? = null
        var relayState: String? = null
        var callbackUri: String? = null

        // Starts with all 32 bits set. Each key read clears its own bit, so a cleared bit means
        // the value came from JSON, even when that value was null. A key repeated in the input is
        // overwritten, and the last value wins.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    idpEntityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    singleSignonService = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    singleSignoutService = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    issuerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    relayState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    callbackUri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // selectName returns -1 for names not in options. Skipping both the name and
                    // its value lets extra keys pass without breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with its low ten bits cleared, meaning every key was present. For
        // example, JSON missing only relay_state leaves bit 0x100 set, giving 0xfffffd00 and
        // taking the else branch.
        if (mask == 0xfffffc00.toInt()) {
            // All parameters are present in the canonical ctor.
            return SamlProvider(
                    uuid =  uuid,
                    name =  name,
                    idpEntityId =  idpEntityId,
                    singleSignonService =  singleSignonService,
                    singleSignoutService =  singleSignoutService,
                    createdAt =  createdAt,
                    updatedAt =  updatedAt,
                    issuerId =  issuerId,
                    relayState =  relayState,
                    callbackUri =  callbackUri
            )
        } else {
            // Kotlin provides this constructor for default arguments: the ten Strings, then an Int
            // bitmask and a marker parameter. Each set bit tells it to replace that parameter with
            // its declared default.
            val localConstructor: Constructor<SamlProvider> = constructorRef ?:
            SamlProvider::class
                    .java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Arguments whose mask bits are still set are ignored in favour of the defaults, which
            // are all null here, and null fills the marker slot.
            val `instance`: SamlProvider = localConstructor.newInstance(
                    uuid,
                    name,
                    idpEntityId,
                    singleSignonService,
                    singleSignoutService,
                    createdAt,
                    updatedAt,
                    issuerId,
                    relayState,
                    callbackUri,
                    mask,
                    null
            )
            return `instance`
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; to write null, callers wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SamlProvider?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is passed to the writer, including those with null values. Whether null
        // entries appear in the output depends on the writer's serializeNulls setting.
        writer.name("uuid")
        this.nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("idp_entity_id")
        this.nullableStringAdapter.toJson(writer, value.idpEntityId)
        writer.name("single_signon_service")
        this.nullableStringAdapter.toJson(writer, value.singleSignonService)
        writer.name("single_signout_service")
        this.nullableStringAdapter.toJson(writer, value.singleSignoutService)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        this.nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("issuer_id")
        this.nullableStringAdapter.toJson(writer, value.issuerId)
        writer.name("relay_state")
        this.nullableStringAdapter.toJson(writer, value.relayState)
        writer.name("callback_uri")
        this.nullableStringAdapter.toJson(writer, value.callbackUri)
        writer.endObject()
    }
}
