/*
 * Reads and writes SsoDomainProvider as a JSON object with Moshi. fromJson walks the keys and
 * matches each one by index against options. It decodes the value with that field's adapter and
 * clears one bit of mask0 for each key seen. If every key was present, the primary constructor is
 * called directly. Otherwise a reflective constructor that takes the mask fills in the declared
 * defaults, and this constructor is cached in constructorRef. toJson writes all five keys in a
 * fixed order.
 */
package com.brilatix.app.data.sso.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SsoDomainProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SsoDomainProvider>() {
    /**
     * This order fixes the indices that selectName returns in fromJson: domain is 0 and
     * saml_providers is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domain",
        "transaction_uuid", "sso_required", "oidc_providers", "saml_providers")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "domain")

    /**
     * javaObjectType requests the boxed Boolean, so JSON null can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "ssoRequired")

    private val nullableListOfOIDCProviderAdapter: JsonAdapter<List<OIDCProvider>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OIDCProvider::class.java),
            emptySet(), "oidcProviders")

    private val nullableListOfSamlProviderAdapter: JsonAdapter<List<SamlProvider>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SamlProvider::class.java),
            emptySet(), "samlProviders")

    /**
     * Volatile so that a constructor looked up on one thread is visible to the others; if two
     * threads race, both do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SsoDomainProvider>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SsoDomainProvider").append(')') }

    override fun fromJson(reader: JsonReader): SsoDomainProvider {
        var domain: String? = null
        var transactionUuid: String? = null
        var ssoRequired: Boolean? = null
        var oidcProviders: List<OIDCProvider>? = null
        var samlProviders: List<SamlProvider>? = null

        // All bits start set, and bits 0 to 4 are cleared as their keys are read. A cleared bit
        // tells the constructor to keep the passed value instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    domain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    transactionUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    ssoRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    oidcProviders = nullableListOfOIDCProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    samlProviders = nullableListOfSamlProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys give -1, and both the name and the value are skipped, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all five keys leaves exactly 0xffffffe0. If only domain and sso_required arrive,
        // mask0 is 0xfffffffa, which takes the reflective path so the missing fields get their
        // defaults.
        if (mask0 == 0xffffffe0.toInt()) {

            return SsoDomainProvider(
                domain = domain,
                transactionUuid = transactionUuid,
                ssoRequired = ssoRequired,
                oidcProviders = oidcProviders,
                samlProviders = samlProviders,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are the five fields, an int mask and a marker; Kotlin adds this
                // constructor because the class declares default values.
                constructorRef = SsoDomainProvider::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaObjectType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker slot. A key repeated in the JSON keeps its last
            // value, because each read reassigns the local.
            return constructorRef.newInstance(
                domain,transactionUuid, ssoRequired,
                oidcProviders,samlProviders,mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SsoDomainProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named; whether a null value appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("transaction_uuid")
        nullableStringAdapter.toJson(writer, value_.transactionUuid)
        writer.name("sso_required")
        nullableBooleanAdapter.toJson(writer, value_.ssoRequired)
        writer.name("oidc_providers")
        nullableListOfOIDCProviderAdapter.toJson(writer, value_.oidcProviders)
        writer.name("saml_providers")
        nullableListOfSamlProviderAdapter.toJson(writer, value_.samlProviders)
        writer.endObject()
    }
}
