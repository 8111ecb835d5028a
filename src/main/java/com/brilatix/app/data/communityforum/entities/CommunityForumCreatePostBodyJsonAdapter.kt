/*
 * Reads and writes CommunityForumCreatePostBody as JSON with the keys category_name, subject and
 * body, using one shared nullable string adapter for all three. fromJson tracks which keys it has
 * seen with a bitmask. When all three appear, it calls the constructor directly. Otherwise the
 * default-argument constructor fills in the missing ones.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CommunityForumCreatePostBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunityForumCreatePostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category_name", "subject", "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryName")

  @Volatile
  private var constructorRef: Constructor<CommunityForumCreatePostBody>? = null

  override fun fromJson(reader: JsonReader): CommunityForumCreatePostBody {
    var categoryName: String? = null
    var subject: String? = null
    var body: String? = null
    // Bits 0 to 2 stand for category_name, subject and body. A key that appears more than once
    // keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
      }
    }
    reader.endObject()
    // -8 means all three bits were cleared. Example: {"subject":"Hi"} leaves the mask at -3, with
    // bits 0 and 2 still set, so categoryName becomes "" and body stays null.
    return if (mask0 == -8) {
      CommunityForumCreatePostBody(
        categoryName = categoryName,
        subject = subject,
        body = body
      )
    } else {
      // Found by reflection once and cached in constructorRef. The Int mask tells it which
      // parameters get their defaults, and the trailing null fills the marker slot.
      val localConstructor = this.constructorRef ?: CommunityForumCreatePostBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          categoryName,
          subject,
          body,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommunityForumCreatePostBody?) {
    // Null is refused here. Callers that must write null have to wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  /**
   * 50 equals the length of the returned text: 21 + 28 + 1 characters.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CommunityForumCreatePostBody").append(')') }
}
