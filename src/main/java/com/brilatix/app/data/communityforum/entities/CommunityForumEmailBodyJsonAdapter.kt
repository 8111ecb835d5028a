/*
 * Converts the email body with fields "to", "body" and "subject" to and from JSON. fromJson
 * matches names by index through options, clears one mask bit per field found and skips any other
 * name with its value. When all three fields arrived it calls the plain constructor. Otherwise the
 * default-arguments constructor, looked up once by reflection and cached in constructorRef, fills
 * the missing fields with their declared empty-string defaults. toJson writes all three names in a
 * fixed order.
 */
package com.brilatix.app.data.communityforum.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class CommunityForumEmailBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityForumEmailBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("to", "body", "subject")

  /**
   * All three properties are String?, so this one adapter serves every field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "to")

  @Volatile
  private var constructorRef: Constructor<CommunityForumEmailBody>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CommunityForumEmailBody").append(')') }

  public override fun fromJson(reader: JsonReader): CommunityForumEmailBody {
    var to: String? = null
    var body: String? = null
    var subject: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          to = nullableStringAdapter.fromJson(reader)
          // Bits 0, 1 and 2 stand for to, body and subject, matching their order in options.
          // Reading a field, even as JSON null, clears its bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every field was present. If only
    // "to" and "subject" are sent, mask0 is 0xfffffffa, bit 1 stays set and body becomes "".
    if (mask0 == 0xfffffff8.toInt()) {
      return CommunityForumEmailBody(
        to = to,
        body = body,
        subject = subject,
      )
    } else {
      // Absent properties take their defaults through the synthetic default-arguments constructor
      val localConstructor: Constructor<CommunityForumEmailBody> = this.constructorRef ?:
          CommunityForumEmailBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          to,
          body,
          subject,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CommunityForumEmailBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to")
    nullableStringAdapter.toJson(writer, value_.to)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.endObject()
  }
}
