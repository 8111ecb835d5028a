/*
 * Converts PaymentAddCard values to and from a JSON object with fifteen snake_case string fields.
 * All fifteen fields are read and written through one nullable String adapter taken from the
 * supplied Moshi instance. fromJson matches each incoming name to an index in the options table,
 * keeps the value read for that field, skips unknown names, and builds the object only after the
 * closing brace. toJson writes the fifteen names in the same fixed order. Any reordering of the
 * options table has to be mirrored in the numbered branches of fromJson.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class PaymentAddCardJsonAdapter(
    moshi: Moshi


) : JsonAdapter<PaymentAddCard>() {
    /**
     * selectName returns a position in this table, so "payment_method_type" is 0 and
     * "card_exp_year" is 14. Inserting or moving a name shifts every later index and routes values
     * into the wrong fields unless the when branches are renumbered to match.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "payment_method_type",
        "payment_token",
        "payment_method_tokenization_method",
        "payment_method_name",
        "payment_method_address_city",
        "payment_method_address_country",
        "payment_method_address_line1",
        "payment_method_address_line2",
        "payment_method_address_state",
        "payment_method_address_zip",
        "payment_method_country",
        "card_brand",
        "card_last_four",
        "card_exp_month",
        "card_exp_year"
    )

    /**
     * A single adapter serves every field because all of them are nullable strings, so a JSON null
     * is read as null rather than rejected. "paymentMethodType" is only the field name Moshi
     * attaches to a failed lookup.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentMethodType"


    )

    /**
     * The reader must be positioned at the start of an object, otherwise beginObject throws before
     * any field is read.
     */
    override fun fromJson(reader: JsonReader): PaymentAddCard {
        reader.beginObject()
        // Each local starts as null, so any key missing from the input leaves that property null;
        // there is no required-field check.
        var paymentMethodType: String? = null
        var paymentToken: String? = null
        var paymentMethodTokenizationMethod: String? = null
        var paymentMethodName: String? = null
        var paymentMethodAddressCity: String? = null
        var paymentMethodAddressCountry: String? = null
        var paymentMethodAddressLine1: String? = null
        var paymentMethodAddressLine2: String? = null
        var paymentMethodAddressState: String? = null
        var paymentMethodAddressZip: String? = null
        var paymentMethodCountry: String? = null
        var cardBrand: String? = null
        var cardLastFour: String? = null
        var cardExpMonth: String? = null
        var cardExpYear: String? = null

        while (reader.hasNext()) {
            // For input such as {"card_brand":"x"}, selectName returns 11 and the value goes to
            // cardBrand. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
                1 -> paymentToken = nullableStringAdapter.fromJson(reader)
                2 -> paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
                5 -> paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
                6 -> paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
                7 -> paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
                8 -> paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
                9 -> paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
                10 -> paymentMethodCountry = nullableStringAdapter.fromJson(reader)
                11 -> cardBrand = nullableStringAdapter.fromJson(reader)
                12 -> cardLastFour = nullableStringAdapter.fromJson(reader)
                13 -> cardExpMonth = nullableStringAdapter.fromJson(reader)
                14 -> cardExpYear = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName returned -1 without consuming
                    // the unmatched name. skipValue then discards the value whatever its type,
                    // including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the caller's reader resumes just after this object.
        reader.endObject()
        return PaymentAddCard(
            paymentMethodType = paymentMethodType,
            paymentToken = paymentToken,
            paymentMethodTokenizationMethod = paymentMethodTokenizationMethod,
            paymentMethodName = paymentMethodName,
            paymentMethodAddressCity = paymentMethodAddressCity,
            paymentMethodAddressCountry = paymentMethodAddressCountry,
            paymentMethodAddressLine1 = paymentMethodAddressLine1,
            paymentMethodAddressLine2 = paymentMethodAddressLine2,
            paymentMethodAddressState = paymentMethodAddressState,
            paymentMethodAddressZip = paymentMethodAddressZip,
            paymentMethodCountry = paymentMethodCountry,
            cardBrand = cardBrand,
            cardLastFour = cardLastFour,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentAddCard?
    ) {
        // This adapter itself rejects null. A caller that needs to write a nullable PaymentAddCard
        // wraps it with nullSafe, which emits the JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. For example, a value with only
        // cardBrand set produces card_brand plus fourteen null entries, and the writer drops those
        // unless it is set to serialize nulls.
        writer.beginObject()
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("payment_token")
        nullableStringAdapter.toJson(writer, value_.paymentToken)
        writer.name("payment_method_tokenization_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethodTokenizationMethod)
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value_.paymentMethodName)
        writer.name("payment_method_address_city")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressCity)
        writer.name("payment_method_address_country")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressCountry)
        writer.name("payment_method_address_line1")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressLine1)
        writer.name("payment_method_address_line2")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressLine2)
        writer.name("payment_method_address_state")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressState)
        writer.name("payment_method_address_zip")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressZip)
        writer.name("payment_method_country")
        nullableStringAdapter.toJson(writer, value_.paymentMethodCountry)
        writer.name("card_brand")
        nullableStringAdapter.toJson(writer, value_.cardBrand)
        writer.name("card_last_four")
        nullableStringAdapter.toJson(writer, value_.cardLastFour)
        writer.name("card_exp_month")
        nullableStringAdapter.toJson(writer, value_.cardExpMonth)
        writer.name("card_exp_year")
        nullableStringAdapter.toJson(writer, value_.cardExpYear)
        writer.endObject()
    }

    /**
     * This label is what appears when the adapter is printed, for example in Moshi error or debug
     * output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PaymentAddCard)"
}
