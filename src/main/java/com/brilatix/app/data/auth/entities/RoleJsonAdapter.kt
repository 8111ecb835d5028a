/*
 * Converts Role to and from JSON with Moshi. fromJson matches each key against the options table,
 * reads the value through the adapter for that property's type and builds Role once the object is
 * closed. toJson writes all ten keys in a fixed order. The adapters are looked up once at
 * construction and shared by both directions.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [Role]. */
class RoleJsonAdapter(moshi: Moshi) : JsonAdapter<Role>() {
  /**
   * Position in this list is the index selectName returns, so it must stay in step with the when
   * in fromJson: for example, index 3, display_name, goes to displayName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name",
      "display_name", "description", "global", "created_at", "updated_at", "deleted_at",
      "permissions")

  /**
   * Typed as the primitive long, matching id, the one non-nullable property of Role.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One instance serves all seven String properties, for reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "global")

  private val nullableListOfPermissionAdapter: JsonAdapter<List<Permission>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
      emptySet(), "permissions")

  override fun toString(): String = "GeneratedJsonAdapter(Role)"

  /**
   * For id, a null local means the key has not been seen yet. For the other properties, an absent
   * key and an explicit JSON null both end as null. A repeated key is read again, so the last
   * value wins.
   */
  override fun fromJson(reader: JsonReader): Role {
    var id: Long? = null
    var uuid: String? = null
    var name: String? = null
    var displayName: String? = null
    var description: String? = null
    var global: Boolean? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var permissions: List<Permission>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> displayName = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> global = nullableBooleanAdapter.fromJson(reader)
        6 -> createdAt = nullableStringAdapter.fromJson(reader)
        7 -> updatedAt = nullableStringAdapter.fromJson(reader)
        8 -> deletedAt = nullableStringAdapter.fromJson(reader)
        9 -> permissions = nullableListOfPermissionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its whole value,
          // nested objects included, must be consumed before the loop goes on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If id was never seen, the exception from Util.missingProperty is thrown here, after the
    // whole object has been read.
    return Role(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uuid = uuid,
        name = name,
        displayName = displayName,
        description = description,
        global = global,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        permissions = permissions
    )
  }

  /**
   * Writes every property, null ones included; whether null values appear in the output is left to
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Role?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("global")
    nullableBooleanAdapter.toJson(writer, value_.global)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("permissions")
    nullableListOfPermissionAdapter.toJson(writer, value_.permissions)
    writer.endObject()
  }
}
