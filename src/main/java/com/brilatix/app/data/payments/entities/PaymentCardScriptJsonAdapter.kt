/*
 * Converts a PaymentCardScript to and from a JSON object with the keys "errors", "validation" and
 * "paymentMethodData". Each key is handled by its own adapter, which is looked up once from the
 * given Moshi when this adapter is built and then reused for every read and write. Reading starts
 * every field at null, so a key missing from the input leaves its field null, and an empty object
 * yields a script with all three fields null. Writing emits the three names in that fixed order.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class PaymentCardScriptJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentCardScript>() {

    /**
     * selectName returns the position of the matched name, so this order must match the when
     * branches in fromJson: "errors" is 0, "validation" is 1 and "paymentMethodData" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errors",
        "validation",
        "paymentMethodData",
    )

    private val nullableListOfPaymentCardErrorAdapter: JsonAdapter<List<PaymentCardError>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentCardError::class.java),
            emptySet(),
            "errors",
        )

    private val nullablePaymentCardValidationAdapter: JsonAdapter<PaymentCardValidation?> =
        moshi.adapter(
            PaymentCardValidation::class.java,
            emptySet(),
            "validation",
        )

    private val nullablePaymentCardMethodDataAdapter: JsonAdapter<PaymentCardMethodData?> =
        moshi.adapter(
            PaymentCardMethodData::class.java,
            emptySet(),
            "paymentMethodData",
        )

    override fun fromJson(reader: JsonReader): PaymentCardScript {
        var errors: List<PaymentCardError>? = null
        var validation: PaymentCardValidation? = null
        var paymentMethodData: PaymentCardMethodData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and both its name and its value are skipped, so
            // unknown keys are ignored. A key that appears twice is read twice, and the later
            // value wins.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> errors = nullableListOfPaymentCardErrorAdapter.fromJson(reader)
                1 -> validation = nullablePaymentCardValidationAdapter.fromJson(reader)
                2 -> paymentMethodData = nullablePaymentCardMethodDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PaymentCardScript(
            errors = errors,
            validation = validation,
            paymentMethodData = paymentMethodData,
        )
    }

    /**
     * A null script throws here instead of writing JSON null. Callers that must write null need
     * the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCardScript?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfPaymentCardErrorAdapter.toJson(writer, value_.errors)
        writer.name("validation")
        nullablePaymentCardValidationAdapter.toJson(writer, value_.validation)
        writer.name("paymentMethodData")
        nullablePaymentCardMethodDataAdapter.toJson(writer, value_.paymentMethodData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardScript)"
}
