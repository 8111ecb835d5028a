/*
 * Converts PaymentCardMethodData to and from JSON, handing the nested paymentMethod object to
 * whatever adapter the given Moshi instance supplies for PaymentCardMethod. Both adapters are
 * looked up once at construction and reused on every call.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [PaymentCardMethodData] */
class PaymentCardMethodDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentCardMethodData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("token", "paymentMethod")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * Requested at construction, so if the Moshi instance cannot supply a PaymentCardMethod adapter,
   * creating this adapter fails instead of a later read.
   */
  private val nullablePaymentCardMethodAdapter: JsonAdapter<PaymentCardMethod?> =
      moshi.adapter(PaymentCardMethod::class.java, emptySet(), "paymentMethod")

  override fun fromJson(reader: JsonReader): PaymentCardMethodData {
    var token: String? = null
    var paymentMethod: PaymentCardMethod? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is token and 1 is paymentMethod, following the order in options; -1 leaves an unknown
      // name unread for the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // token
          token = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // paymentMethod
          paymentMethod = nullablePaymentCardMethodAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their property null.
    return PaymentCardMethodData(
        token = token,
        paymentMethod = paymentMethod
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentCardMethodData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even for null values, so the writer's serializeNulls setting decides
    // whether those pairs appear.
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("paymentMethod")
    nullablePaymentCardMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PaymentCardMethodData"})"
}
