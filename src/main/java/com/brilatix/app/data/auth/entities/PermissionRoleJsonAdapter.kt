/*
 * Converts PermissionRole to and from a JSON object with the keys "permission_id" and "role_id".
 * Both ids go through one nullable Long adapter, so a missing or null id is accepted and left
 * null.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PermissionRoleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermissionRole>() {
  private val options: JsonReader.Options = JsonReader.Options.of("permission_id", "role_id")

  /**
   * javaObjectType asks for the boxed Long adapter, which allows JSON null; the primitive
   * Long::class.java adapter used for Permission.id does not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "permissionId")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PermissionRole").append(')')
  }

  override fun fromJson(reader: JsonReader): PermissionRole {
    var permissionId: Long? = null
    var roleId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes 0 and 1 follow the order of names in options; unknown keys are skipped together
        // with their values.
        0 -> permissionId = nullableLongAdapter.fromJson(reader)
        1 -> roleId = nullableLongAdapter.fromJson(reader)
        -1 -> reader.skipName()
                  .also { reader.skipValue() }
      }
    }
    reader.endObject()
    return PermissionRole(permissionId = permissionId, roleId = roleId)
  }

  override fun toJson(writer: JsonWriter, value_: PermissionRole?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permission_id")
    nullableLongAdapter.toJson(writer, value_.permissionId)
    writer.name("role_id")
    nullableLongAdapter.toJson(writer, value_.roleId)
    writer.endObject()
  }
}
