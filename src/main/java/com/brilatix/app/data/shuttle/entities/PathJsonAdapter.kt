/*
 * Reads and writes Path as a JSON object and maps snake_case keys such as route_id and
 * hide_details onto its properties. fromJson walks the object's keys and hands each value to a
 * per-type adapter taken from the Moshi instance at construction. It also records in a bit mask
 * which keys appeared. That mask decides whether Path is built directly or through its
 * default-arguments constructor, which is found by reflection once and then kept in
 * constructorRef. toJson writes the same eight keys in a fixed order.
 */
package com.brilatix.app.data.shuttle.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class PathJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Path>() {
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Path").append(')') }

  /**
   * The key order here fixes the indices that selectName returns: 0 for stops through 7 for
   * custom_schedule. These match the when branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stops", "id", "name", "route_id",
      "active", "schedule", "hide_details", "custom_schedule")

  private val nullableListOfStopAdapter: JsonAdapter<List<Stop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Stop::class.java), emptySet(),
      "stops")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "customSchedule")

  @Volatile
  private var constructorRef: Constructor<Path>? = null

  public override fun fromJson(reader: JsonReader): Path {
    var stops: List<Stop>? = null
    var id: String? = null
    var name: String? = null
    var routeId: String? = null
    var active: Boolean? = null
    var schedule: String? = null
    var hideDetails: Boolean? = null
    var customSchedule: Any? = null
    // A cleared bit marks a property that was present in the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null still counts as present and clears its bit. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          stops = nullableListOfStopAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          routeId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          schedule = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          hideDetails = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          customSchedule = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown keys are dropped along with their values, so extra fields in the input do not
          // make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 7 are all cleared only when all eight keys appeared, giving 0xffffff00. With only
    // id and name present, mask is -1 with bits 1 and 2 cleared, which is 0xfffffff9, so the other
    // branch runs.
    if (mask == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Path(
        stops = stops,
        id = id,
        name = name,
        routeId = routeId,
        active = active,
        schedule = schedule,
        hideDetails = hideDetails,
        customSchedule = customSchedule
      )
    } else {
      // Kotlin's default-arguments constructor takes the eight values, then the mask, then a
      // trailing marker passed as null. Each set bit in the mask selects that parameter's declared
      // default, which is null here.
      val localConstructorRef = this.constructorRef
              ?: Path::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, Boolean::class.javaObjectType, Any::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructorRef.newInstance(stops, id, name, routeId, active, schedule, hideDetails,
          customSchedule, mask, null)
    }
  }

  /**
   * The value must be non-null. All eight keys are written, and a writer whose serializeNulls is
   * off drops the key of any null value from the output.
   */
  public override fun toJson(writer: JsonWriter, value_: Path?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stops")
    nullableListOfStopAdapter.toJson(writer, value_.stops)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("route_id")
    nullableStringAdapter.toJson(writer, value_.routeId)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("schedule")
    nullableStringAdapter.toJson(writer, value_.schedule)
    writer.name("hide_details")
    nullableBooleanAdapter.toJson(writer, value_.hideDetails)
    writer.name("custom_schedule")
    nullableAnyAdapter.toJson(writer, value_.customSchedule)
    writer.endObject()
  }
}
