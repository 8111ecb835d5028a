/*
 * Reads and writes PaymentCardValidation as a flat JSON object with seven keys. Only three field
 * adapters are looked up from Moshi, one per value type, and each is shared by all properties of
 * that type: strings for activeElement and cardType, booleans for validNumber, validCvv and
 * luhnValid, and integers for numberLength and cvvLength. fromJson fills local variables key by
 * key and builds the object only after endObject. toJson writes all seven names in the same order
 * as options.
 */
package com.brilatix.app.data.payments.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class PaymentCardValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentCardValidation>() {

    /**
     * selectName returns the position of the matched name, and the numbers in fromJson's when
     * depend on this order, from activeElement at 0 to luhnValid at 6. Inserting a name shifts
     * every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activeElement",
        "cardType",
        "validNumber",
        "numberLength",
        "validCvv",
        "cvvLength",
        "luhnValid",
    )

    /**
     * The "activeElement" argument only labels this lookup. The same adapter also reads and writes
     * cardType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "activeElement",
    )

    /**
     * The boxed Boolean class is requested so that this adapter's values can be null, matching the
     * nullable properties. The adapter serves validNumber, validCvv and luhnValid.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "validNumber",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "numberLength",
    )

    override fun fromJson(reader: JsonReader): PaymentCardValidation {
        var activeElement: String? = null
        var cardType: String? = null
        var validNumber: Boolean? = null
        var numberLength: Int? = null
        var validCvv: Boolean? = null
        var cvvLength: Int? = null
        var luhnValid: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values. A repeated key
            // overwrites the earlier value, and a key that never appears leaves its local at null.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> activeElement = nullableStringAdapter.fromJson(reader)
                1 -> cardType = nullableStringAdapter.fromJson(reader)
                2 -> validNumber = nullableBooleanAdapter.fromJson(reader)
                3 -> numberLength = nullableIntAdapter.fromJson(reader)
                4 -> validCvv = nullableBooleanAdapter.fromJson(reader)
                5 -> cvvLength = nullableIntAdapter.fromJson(reader)
                6 -> luhnValid = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PaymentCardValidation(
            activeElement = activeElement,
            cardType = cardType,
            validNumber = validNumber,
            numberLength = numberLength,
            validCvv = validCvv,
            cvvLength = cvvLength,
            luhnValid = luhnValid,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardValidation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeElement"); nullableStringAdapter.toJson(writer, value_.activeElement)
        writer.name("cardType"); nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("validNumber"); nullableBooleanAdapter.toJson(writer, value_.validNumber)
        writer.name("numberLength"); nullableIntAdapter.toJson(writer, value_.numberLength)
        writer.name("validCvv"); nullableBooleanAdapter.toJson(writer, value_.validCvv)
        writer.name("cvvLength"); nullableIntAdapter.toJson(writer, value_.cvvLength)
        writer.name("luhnValid"); nullableBooleanAdapter.toJson(writer, value_.luhnValid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardValidation)"
}
