/*
 * Converts OIDCProvider to and from JSON with Moshi. fromJson matches keys through a prebuilt
 * Options table and decodes each value with a shared nullable Int or String adapter. It also
 * records in a bitmask which keys appeared. When all ten keys were seen it calls the primary
 * constructor directly. Otherwise it calls the Kotlin default-argument constructor, so that
 * missing properties take their declared defaults. toJson writes the same ten keys in a fixed
 * order.
 */
package com.brilatix.app.data.sso.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("warnings") // generated code
class OIDCProviderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OIDCProvider>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "name",
        "redirect_uri",
        "issuer",
        "client_id",
        "client_secret",
        "created_at",
        "updated_at",
        "callback_uri",
    )

    /**
     * A boxed Int type, used only for id. The String adapter below is shared by all nine String
     * fields, and the name argument only labels errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    /**
     * The default-argument constructor is found by reflection once and then cached. Volatile makes
     * the cached reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OIDCProvider>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OIDCProvider").append(')')
    }

    override fun fromJson(reader: JsonReader): OIDCProvider {
        var id: Int? = null
        var uuid: String? = null
        var name: String? = null
        var redirectUri: String? = null
        var issuer: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var callbackUri: String? = null
        // Starts with every bit set. Each key read clears its own bit, from bit 0 for id up to bit
        // 9 for callback_uri. A bit left set tells the constructor to use that parameter's
        // default. Example: a body with only id and name gives -1 and not 1 and not 4, which is
        // 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that arrives with an explicit JSON null still clears its bit, so it counts as
            // present, not defaulted.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    redirectUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    issuer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    clientSecret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    callbackUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Unknown keys are skipped with their whole value, so extra fields from the
                    // server don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals the mask only when bits 0 to 9 are all cleared, meaning all ten keys were
        // seen and no default is needed.
        if (mask0 == 0xfffffc00.toInt()) {
            return OIDCProvider(
                id = id,
                uuid = uuid,
                name = name,
                redirect_uri = redirectUri,
                issuer = issuer,
                client_id = clientId,
                client_secret = clientSecret,
                createdAt = createdAt,
                updatedAt = updatedAt,
                callbackUri = callbackUri
            )
        } else {
            // The parameter types mirror the primary constructor, followed by the Int mask and the
            // marker, which is how Kotlin declares the default-argument constructor. Adding,
            // removing or retyping a property in OIDCProvider requires matching changes here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OIDCProvider> = this.constructorRef ?: OIDCProvider::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot. Because every default is null, this path
            // yields the same values as the direct call, just through reflection.
            return localConstructor.newInstance(
                id,
                uuid,
                name,
                redirectUri,
                issuer,
                clientId,
                clientSecret,
                createdAt,
                updatedAt,
                callbackUri,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OIDCProvider?) {
        // A null value is rejected rather than written as JSON null, so the caller must choose the
        // null handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in declaration order with the same names that options reads, so the
        // output parses back through fromJson into an equal object.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("redirect_uri")
        nullableStringAdapter.toJson(writer, value_.redirect_uri)
        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value_.issuer)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value_.client_id)
        writer.name("client_secret")
        nullableStringAdapter.toJson(writer, value_.client_secret)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("callback_uri")
        nullableStringAdapter.toJson(writer, value_.callbackUri)
        writer.endObject()
    }
}
