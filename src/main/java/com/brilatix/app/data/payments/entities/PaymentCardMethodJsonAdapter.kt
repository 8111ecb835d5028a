/*
 * Converts PaymentCardMethod to and from a JSON object with snake_case keys using Moshi. When
 * reading, fromJson walks the object once and matches each key against the options table by
 * position. It hands the value to one of four nested adapters, which are looked up from the Moshi
 * instance when the adapter is built, and then passes the collected locals to the
 * PaymentCardMethod constructor. When writing, toJson emits every key in a fixed order. Adding a
 * field means changing five places in step: options, a local, a when branch, the constructor call
 * and toJson.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is only read by the property initializers below to look up nested adapters;
 * it is not kept as a property, so later changes to it do not reach this adapter.
 */
class PaymentCardMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardMethod>() {
  /**
   * selectName returns a key's position in this list, so "token" is 0, "month" is 14 and "number"
   * is 37. The branches in fromJson depend on this exact order, and reordering or inserting a name
   * without renumbering them would silently route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "token", "created_at", "updated_at", "email", "data", "storage_state", "test",
          "metadata", "callback_url", "last_four_digits", "first_six_digits", "card_type",
          "first_name", "last_name", "month", "year", "address1", "address2", "city",
          "state", "zip", "country", "phone_number", "company", "full_name",
          "eligible_for_card_updater", "shipping_address1", "shipping_address2",
          "shipping_city", "shipping_state", "shipping_zip", "shipping_country",
          "shipping_phone_number", "payment_method_type", "errors", "fingerprint",
          "verification_value", "number")

  /**
   * One instance serves all 33 string-valued keys, not just "token"; the name argument only labels
   * the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
          String::class.java, emptySet(), "token")

  /**
   * javaObjectType asks for the boxed Boolean rather than primitive boolean, so the adapter can
   * carry null; it serves both "test" and "eligible_for_card_updater".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
          Boolean::class.javaObjectType, emptySet(), "test")

  /**
   * Boxed Int for the same reason, used for "month" and "year"; a JSON 7 reads as 7.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
          Int::class.javaObjectType, emptySet(), "month")

  /**
   * The List<PaymentCardError> type is built at runtime because generic arguments are erased, and
   * each element is decoded by whatever adapter Moshi resolves for PaymentCardError.
   */
  private val nullableListOfPaymentCardErrorAdapter: JsonAdapter<List<PaymentCardError>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCardError::class.java), emptySet(), "errors")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentCardMethod)"

  /**
   * Every local starts as null, so a key missing from the input leaves that field null in the
   * result and no key is required. If a key appears twice, the later value overwrites the earlier
   * one.
   */
  override fun fromJson(reader: JsonReader): PaymentCardMethod {
    var token: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var email: String? = null
    var data: String? = null
    var storageState: String? = null
    var test: Boolean? = null
    var metadata: String? = null
    var callbackUrl: String? = null
    var lastFourDigits: String? = null
    var firstSixDigits: String? = null
    var cardType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var month: Int? = null
    var year: Int? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: String? = null
    var phoneNumber: String? = null
    var company: String? = null
    var fullName: String? = null
    var eligibleForCardUpdater: Boolean? = null
    var shippingAddress1: String? = null
    var shippingAddress2: String? = null
    var shippingCity: String? = null
    var shippingState: String? = null
    var shippingZip: String? = null
    var shippingCountry: String? = null
    var shippingPhoneNumber: String? = null
    var paymentMethodType: String? = null
    var errors: List<PaymentCardError>? = null
    var fingerprint: String? = null
    var verificationValue: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options yield -1.
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        1 -> createdAt = nullableStringAdapter.fromJson(reader)
        2 -> updatedAt = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> data = nullableStringAdapter.fromJson(reader)
        5 -> storageState = nullableStringAdapter.fromJson(reader)
        6 -> test = nullableBooleanAdapter.fromJson(reader)
        7 -> metadata = nullableStringAdapter.fromJson(reader)
        8 -> callbackUrl = nullableStringAdapter.fromJson(reader)
        9 -> lastFourDigits = nullableStringAdapter.fromJson(reader)
        10 -> firstSixDigits = nullableStringAdapter.fromJson(reader)
        11 -> cardType = nullableStringAdapter.fromJson(reader)
        12 -> firstName = nullableStringAdapter.fromJson(reader)
        13 -> lastName = nullableStringAdapter.fromJson(reader)
        14 -> month = nullableIntAdapter.fromJson(reader)
        15 -> year = nullableIntAdapter.fromJson(reader)
        16 -> address1 = nullableStringAdapter.fromJson(reader)
        17 -> address2 = nullableStringAdapter.fromJson(reader)
        18 -> city = nullableStringAdapter.fromJson(reader)
        19 -> state = nullableStringAdapter.fromJson(reader)
        20 -> zip = nullableStringAdapter.fromJson(reader)
        21 -> country = nullableStringAdapter.fromJson(reader)
        22 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        23 -> company = nullableStringAdapter.fromJson(reader)
        24 -> fullName = nullableStringAdapter.fromJson(reader)
        25 -> eligibleForCardUpdater = nullableBooleanAdapter.fromJson(reader)
        26 -> shippingAddress1 = nullableStringAdapter.fromJson(reader)
        27 -> shippingAddress2 = nullableStringAdapter.fromJson(reader)
        28 -> shippingCity = nullableStringAdapter.fromJson(reader)
        29 -> shippingState = nullableStringAdapter.fromJson(reader)
        30 -> shippingZip = nullableStringAdapter.fromJson(reader)
        31 -> shippingCountry = nullableStringAdapter.fromJson(reader)
        32 -> shippingPhoneNumber = nullableStringAdapter.fromJson(reader)
        33 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
        34 -> errors = nullableListOfPaymentCardErrorAdapter.fromJson(reader)
        35 -> fingerprint = nullableStringAdapter.fromJson(reader)
        36 -> verificationValue = nullableStringAdapter.fromJson(reader)
        37 -> number = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and the whole value, including any nested object or array, lets
          // unexpected keys pass without failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace and pairs with beginObject; it must follow the loop because
    // hasNext turns false only at the end of the object.
    reader.endObject()
    // Arguments are positional, so their order must match the PaymentCardMethod constructor's
    // parameter order exactly, not the order of options.
    return PaymentCardMethod(
            token, createdAt, updatedAt, email, data, storageState, test, metadata,
            callbackUrl, lastFourDigits, firstSixDigits, cardType, firstName, lastName,
            month, year, address1, address2, city, state, zip, country, phoneNumber,
            company, fullName, eligibleForCardUpdater, shippingAddress1, shippingAddress2,
            shippingCity, shippingState, shippingZip, shippingCountry, shippingPhoneNumber,
            paymentMethodType, errors, fingerprint, verificationValue, number)
  }

  /**
   * Only the whole object must be non-null; any of its properties may be null and is passed to the
   * writer as such.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentCardMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output key order follows these calls. Null properties still go through their adapters, and
    // whether their keys appear depends on the writer's serializeNulls setting.
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("storage_state")
    nullableStringAdapter.toJson(writer, value_.storageState)
    writer.name("test")
    nullableBooleanAdapter.toJson(writer, value_.test)
    writer.name("metadata")
    nullableStringAdapter.toJson(writer, value_.metadata)
    writer.name("callback_url")
    nullableStringAdapter.toJson(writer, value_.callbackUrl)
    writer.name("last_four_digits")
    nullableStringAdapter.toJson(writer, value_.lastFourDigits)
    writer.name("first_six_digits")
    nullableStringAdapter.toJson(writer, value_.firstSixDigits)
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("month")
    nullableIntAdapter.toJson(writer, value_.month)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("eligible_for_card_updater")
    nullableBooleanAdapter.toJson(writer, value_.eligibleForCardUpdater)
    writer.name("shipping_address1")
    nullableStringAdapter.toJson(writer, value_.shippingAddress1)
    writer.name("shipping_address2")
    nullableStringAdapter.toJson(writer, value_.shippingAddress2)
    writer.name("shipping_city")
    nullableStringAdapter.toJson(writer, value_.shippingCity)
    writer.name("shipping_state")
    nullableStringAdapter.toJson(writer, value_.shippingState)
    writer.name("shipping_zip")
    nullableStringAdapter.toJson(writer, value_.shippingZip)
    writer.name("shipping_country")
    nullableStringAdapter.toJson(writer, value_.shippingCountry)
    writer.name("shipping_phone_number")
    nullableStringAdapter.toJson(writer, value_.shippingPhoneNumber)
    writer.name("payment_method_type")
    nullableStringAdapter.toJson(writer, value_.paymentMethodType)
    writer.name("errors")
    // The list adapter writes a JSON array, with each element written by the PaymentCardError
    // adapter.
    nullableListOfPaymentCardErrorAdapter.toJson(writer, value_.errors)
    writer.name("fingerprint")
    nullableStringAdapter.toJson(writer, value_.fingerprint)
    writer.name("verification_value")
    nullableStringAdapter.toJson(writer, value_.verificationValue)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    // Closes the object opened at beginObject; every key written above sits inside it.
    writer.endObject()
  }
}
