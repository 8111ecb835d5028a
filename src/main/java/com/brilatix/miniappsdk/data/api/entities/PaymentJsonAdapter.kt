/*
 * Reads and writes Payment as a 24-key JSON object for Moshi, mapping snake_case keys to
 * properties. fromJson reads keys in any order, skips unknown ones and lets a repeated key
 * overwrite the earlier value. id must be present and non-null, while 20 of the other keys each
 * clear a bit in a mask when seen. If all 20 were seen, it calls the constructor directly;
 * otherwise it passes the mask to a cached reflective constructor that fills in defaults. toJson
 * writes all 24 keys in the order listed in options.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
  /**
   * selectName returns a name's position in this list, so the indices 0 to 23 in fromJson follow
   * this order; reordering the names without the cases sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id",
      "payment_method_type", "payment_method_stripe_source_id",
      "payment_method_tokenization_method", "payment_method_name", "payment_method_address_city",
      "payment_method_address_country", "payment_method_address_line1",
      "payment_method_address_line2", "payment_method_address_state", "payment_method_address_zip",
      "payment_method_country", "card_brand", "card_cvc_check", "card_last_four",
      "card_exp_month", "card_exp_year", "card_id", "payment_gateway_id", "payment_token",
      "created_at", "updated_at", "deleted_at")

  /**
   * id uses the primitive long adapter because it is the one non-nullable property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  /**
   * One String? adapter serves all 20 string properties, which are exactly the 20 keys tracked in
   * the mask.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paymentMethodStripeSourceId")

  @Volatile
  private var constructorRef: Constructor<Payment>? = null

  /**
   * 29 is the exact length: 21 for the prefix, 7 for Payment and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }

  override fun fromJson(reader: JsonReader): Payment {
    // id starts as null so that a missing key can be told apart from any real value.
    var id: Long? = null
    var userId: Long? = null
    var paymentMethodType: String? = null
    var paymentMethodStripeSourceId: Int? = null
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
    var cardCvcCheck: String? = null
    var cardLastFour: String? = null
    var cardExpMonth: String? = null
    var cardExpYear: String? = null
    var cardId: String? = null
    var paymentGatewayId: Int? = null
    var paymentToken: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    // All 32 bits start set; reading the key at index i clears bit i, so a bit that is still set
    // asks the constructor to default that parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: skip its name and whole value so the next hasNext sees the following
          // entry.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id is rejected here, and a missing id is rejected after the loop; id
        // never touches the mask.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // userId, paymentMethodStripeSourceId and paymentGatewayId clear no bit, so an absent key
        // leaves them null and they are passed as read.
        1 -> userId = nullableLongAdapter.fromJson(reader)
        2 -> {
          paymentMethodType = nullableStringAdapter.fromJson(reader)
          // Index 2 clears bit 2; an explicit JSON null still counts as present, so the default is
          // not used.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> paymentMethodStripeSourceId = nullableIntAdapter.fromJson(reader)
        4 -> {
          paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          paymentMethodName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          paymentMethodCountry = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          cardBrand = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          cardCvcCheck = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          cardLastFour = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          cardExpMonth = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          cardExpYear = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        // Like indices 1 and 3, paymentGatewayId clears no bit.
        19 -> paymentGatewayId = nullableIntAdapter.fromJson(reader)
        20 -> {
          paymentToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffefffff.toInt()
        }
        21 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffdfffff.toInt()
        }
        22 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffbfffff.toInt()
        }
        23 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          // Index 23 clears bit 23, the highest tracked bit; bits above it are never touched.
          mask = mask and 0xff7fffff.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 0, 1, 3 and 19 belong to keys that never clear, and bits 24 to 31 are never touched, so
    // 0xff08000b means all 20 mask-tracked keys arrived. Example: a body with only id and
    // card_brand clears just bit 13, leaving 0xffffdfff, so it fails this test and takes the
    // reflective path.
    if (mask == 0xff08000b.toInt()) {
      // A direct call avoids reflection when no parameter needs its default.
      return Payment(
          id ?: throw Util.missingProperty("id", "id", reader),
          userId,
          paymentMethodType,
          paymentMethodStripeSourceId,
          paymentMethodTokenizationMethod,
          paymentMethodName,
          paymentMethodAddressCity,
          paymentMethodAddressCountry,
          paymentMethodAddressLine1,
          paymentMethodAddressLine2,
          paymentMethodAddressState,
          paymentMethodAddressZip,
          paymentMethodCountry,
          cardBrand,
          cardCvcCheck,
          cardLastFour,
          cardExpMonth,
          cardExpYear,
          cardId,
          paymentGatewayId,
          paymentToken,
          createdAt,
          updatedAt,
          deletedAt
      )
    } else {
      val localConstructor: Constructor<Payment>? = constructorRef
      // This parameter list must match the synthetic constructor exactly: the 24 property types, a
      // Boolean for a 25th parameter that has no JSON key, the Int mask and the marker type. Any
      // change to Payment's constructor has to be mirrored here.
      val constructor = localConstructor
          ?: Payment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // id is checked again because the reflective path needs it too. The null after deletedAt
      // fills the 25th parameter, whose mask bit 24 is never cleared, so the constructor uses that
      // parameter's default; the final null fills the marker.
      return constructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          userId,
          paymentMethodType,
          paymentMethodStripeSourceId,
          paymentMethodTokenizationMethod,
          paymentMethodName,
          paymentMethodAddressCity,
          paymentMethodAddressCountry,
          paymentMethodAddressLine1,
          paymentMethodAddressLine2,
          paymentMethodAddressState,
          paymentMethodAddressZip,
          paymentMethodCountry,
          cardBrand,
          cardCvcCheck,
          cardLastFour,
          cardExpMonth,
          cardExpYear,
          cardId,
          paymentGatewayId,
          paymentToken,
          createdAt,
          updatedAt,
          deletedAt,
          null,
          mask,
          null
      )
    }
  }

  /**
   * Writes every property, null ones included; whether a null value appears in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      // A null Payment is rejected; use nullSafe() on this adapter to write JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id goes through the primitive adapter, so it is always written as a number.
    longAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("payment_method_type")
    nullableStringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("payment_method_stripe_source_id")
    nullableIntAdapter.toJson(writer, value_.paymentMethodStripeSourceId)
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
    writer.name("card_cvc_check")
    nullableStringAdapter.toJson(writer, value_.cardCvcCheck)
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
    writer.name("payment_token")
    nullableStringAdapter.toJson(writer, value_.paymentToken)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.endObject()
  }
}
