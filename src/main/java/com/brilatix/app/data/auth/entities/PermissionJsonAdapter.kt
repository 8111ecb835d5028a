/*
 * Reads and writes Permission as a JSON object for Moshi, using the same keys the @Json
 * annotations declare. fromJson gathers each known key into a local variable, skips keys it does
 * not know, and builds the Permission only after the object closes, so key order in the input does
 * not matter. toJson writes all eight keys in one fixed order.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Permission>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for "id" through
   * 7 for "PermissionRole", or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "display_name",
      "description", "created_at", "updated_at", "deleted_at", "PermissionRole")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * One nullable String adapter is shared by all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullablePermissionRoleAdapter: JsonAdapter<PermissionRole?> =
      moshi.adapter(PermissionRole::class.java, emptySet(), "permissionRole")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Permission").append(')')
  }

  override fun fromJson(reader: JsonReader): Permission {
    var id: Long? = null
    var name: String? = null
    var displayName: String? = null
    var description: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var permissionRole: PermissionRole? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails at once, because id is the only non-nullable field of
          // Permission.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> createdAt = nullableStringAdapter.fromJson(reader)
        5 -> updatedAt = nullableStringAdapter.fromJson(reader)
        6 -> deletedAt = nullableStringAdapter.fromJson(reader)
        7 -> permissionRole = nullablePermissionRoleAdapter.fromJson(reader)
        -1 -> reader.skipName()
                  .also { reader.skipValue() }
      }
    }
    reader.endObject()
    // A missing id key fails here, while any other absent key just leaves its field null. Example:
    // {"id": 5, "extra": 1} yields Permission(id = 5) with every other field null and "extra"
    // skipped.
    return Permission(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name,
      displayName = displayName,
      description = description,
      createdAt = createdAt,
      updatedAt = updatedAt,
      deletedAt = deletedAt,
      permissionRole = permissionRole
    )
  }

  override fun toJson(writer: JsonWriter, value_: Permission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("PermissionRole")
    nullablePermissionRoleAdapter.toJson(writer, value_.permissionRole)
    writer.endObject()
  }
}
