/*
 * Converts the reply body, a JSON object with a single "body" field, to and from Kotlin for Moshi.
 * fromJson records in a bit mask whether "body" appeared. It then builds the object through the
 * plain constructor, or through the reflective default-arguments constructor when the field was
 * absent, caching that constructor in constructorRef for later calls. toJson always writes the
 * "body" name followed by its value.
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
public class CommunityForumCreatePostReplyBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityForumCreatePostReplyBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  @Volatile
  private var constructorRef: Constructor<CommunityForumCreatePostReplyBody>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CommunityForumCreatePostReplyBody").append(')') }

  public override fun fromJson(reader: JsonReader): CommunityForumCreatePostReplyBody {
    var body: String? = null
    // Starts with every bit set. Bit 0 is cleared once "body" is read, and a bit left set tells
    // the default-arguments constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present: body becomes null and bit 0 is cleared,
          // so the default is not applied.
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals -2 only when "body" was read. For {} mask0 stays -1, so the reflective path
    // runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return CommunityForumCreatePostReplyBody(
        body = body,
      )
    } else {
      // Absent properties take their defaults through the synthetic default-arguments constructor
      val localConstructor: Constructor<CommunityForumCreatePostReplyBody> = this.constructorRef ?:
          CommunityForumCreatePostReplyBody::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          body,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CommunityForumCreatePostReplyBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
