/*
 * Reads and writes CommunityForumCategory as a JSON object with the keys id, uuid, name,
 * created_at, updated_at and deleted_at. fromJson matches each key by its position in the options
 * table and reads the value with the shared long or string adapter. It clears one bit of a mask
 * for each key it sees, and the mask then decides between the plain constructor and the one that
 * fills in defaults. toJson writes all six keys in a fixed order.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CommunityForumCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunityForumCategory>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the branches
   * of the when block in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name",
      "created_at", "updated_at", "deleted_at")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  @Volatile
  private var constructorRef: Constructor<CommunityForumCategory>? = null

  override fun fromJson(reader: JsonReader): CommunityForumCategory {
    var id: Long? = null
    var uuid: String? = null
    var name: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    // All bits start set, and each known key clears its own bit, from bit 0 for id to bit 5 for
    // deleted_at. A repeated key overwrites the earlier value and clears the same bit again.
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
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
      }
    }
    reader.endObject()
    // -64 means the low six bits are all clear, so every key appeared, even if its value was null.
    // Example: JSON holding only id leaves the mask at -2, so the other five properties take their
    // defaults.
    return if (mask0 == -64) {
      CommunityForumCategory(
        id = id,
        uuid = uuid,
        name = name,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
      )
    } else {
      // This is Kotlin's default-argument constructor: each bit still set in the Int mask makes it
      // use that parameter's declared default. The trailing null fills the marker slot.
      val localConstructor = this.constructorRef ?: CommunityForumCategory::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id,
          uuid,
          name,
          createdAt,
          updatedAt,
          deletedAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommunityForumCategory?) {
    // Refuses null. Callers that must write null have to wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.endObject()
  }

  /**
   * The capacity of 44 is exactly the length of the returned text: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CommunityForumCategory").append(')') }
}
