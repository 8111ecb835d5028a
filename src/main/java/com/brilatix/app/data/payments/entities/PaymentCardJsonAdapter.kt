/*
 * Reads and writes a PaymentCard as a flat JSON object of 23 snake_case fields, each mapped to one
 * nullable property. Three shared adapters do the value work: boxed Long for id and user_id, boxed
 * Int for the stripe source and gateway ids, and String for the rest. fromJson walks the object
 * once, routing each name through the options table into a local variable, and builds the object
 * at the end. toJson writes the fields back in the same fixed order.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [PaymentCard] */
class PaymentCardJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCard>() {

  /**
   * Position in this list is the index that selectName returns and that the when branches use, so
   * card_last_four is 15 and deleted_at is 22. Inserting or reordering a name here shifts every
   * later index unless the when is renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "user_id", "payment_method_type", "payment_method_stripe_source_id",
      "payment_token", "payment_method_tokenization_method", "payment_method_name",
      "payment_method_address_city", "payment_method_address_country",
      "payment_method_address_line1", "payment_method_address_line2",
      "payment_method_address_state", "payment_method_address_zip", "payment_method_country",
      "card_brand", "card_last_four", "card_exp_month", "card_exp_year", "card_id",
      "payment_gateway_id", "created_at", "updated_at", "deleted_at")

  /**
   * javaObjectType asks for the boxed java.lang.Long, whose adapter accepts JSON null. The
   * trailing name only labels the request, and the same adapter serves both id and user_id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Shared by all nineteen string fields even though it is requested under paymentMethodType.
   * JsonReader.nextString also accepts numbers, so a card_exp_month sent as 7 reads as the string
   * "7".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentMethodType")

  /**
   * Used for payment_method_stripe_source_id and payment_gateway_id. A number that is fractional
   * or outside Int range fails the read instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentMethodStripeSourceId")

  override fun fromJson(reader: JsonReader): PaymentCard {
    // Every property starts null, so a field that is absent from the input, or sent as JSON null,
    // ends up null in the result.
    var id: Long? = null
    var userId: Long? = null
    var paymentMethodType: String? = null
    var paymentMethodStripeSourceId: Int? = null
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
    var cardId: String? = null
    var paymentGatewayId: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched name and returns its index; for an unknown name it returns
      // -1 and leaves the name in place.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          // user_id
          userId = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          // payment_method_type
          paymentMethodType = nullableStringAdapter.fromJson(reader)
        }
        // Read as Int, unlike the String used for payment_method_type, so a non-numeric value here
        // fails the whole parse.
        3 -> {
          // payment_method_stripe_source_id
          paymentMethodStripeSourceId = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          // payment_token
          paymentToken = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // payment_method_tokenization_method
          paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // payment_method_name
          paymentMethodName = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // payment_method_address_city
          paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          // payment_method_address_country
          paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          // payment_method_address_line1
          paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          // payment_method_address_line2
          paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          // payment_method_address_state
          paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          // payment_method_address_zip
          paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          // payment_method_country
          paymentMethodCountry = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          // card_brand
          cardBrand = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          // card_last_four
          cardLastFour = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          // card_exp_month
          cardExpMonth = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          // card_exp_year
          cardExpYear = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          // card_id
          cardId = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          // payment_gateway_id
          paymentGatewayId = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
          // created_at
          createdAt = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
          // updated_at
          updatedAt = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
          // deleted_at
          deletedAt = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because the unmatched name was not consumed. skipValue then
          // drops the whole value, nested objects included, so extra fields in the input are
          // ignored.
          reader.skipValue()
        }
      }
    }
    // endObject needs the loop to have consumed every pair, and the -1 branch does this for
    // unknown names.
    reader.endObject()
    // If a name appeared twice, the later value has already overwritten the earlier one by this
    // point.
    return PaymentCard(
        id = id,
        userId = userId,
        paymentMethodType = paymentMethodType,
        paymentMethodStripeSourceId = paymentMethodStripeSourceId,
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
        cardExpYear = cardExpYear,
        cardId = cardId,
        paymentGatewayId = paymentGatewayId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
    // Writing null is rejected here. Callers that want null output wrap the adapter with
    // nullSafe(), which writes JSON null without calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null. With the writer's serializeNulls off,
    // Moshi drops those pairs, so absent fields and null fields both disappear from the output.
    writer.beginObject()
    writer.name("id")
    // Field order matches the options table, although fromJson here does not depend on that order.
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("payment_method_type")
    nullableStringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("payment_method_stripe_source_id")
    nullableIntAdapter.toJson(writer, value_.paymentMethodStripeSourceId)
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
    writer.name("card_id")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("payment_gateway_id")
    nullableIntAdapter.toJson(writer, value_.paymentGatewayId)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.endObject()
  }

  /**
   * Yields GeneratedJsonAdapter(PaymentCard) when the adapter is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(${"PaymentCard"})"
}
