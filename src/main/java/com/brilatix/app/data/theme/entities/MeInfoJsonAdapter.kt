/*
 * Reads and writes MeInfo JSON with Moshi, using the same snake_case keys as the data class
 * annotations. fromJson stores each key's value in a local and records in a bit mask which
 * defaulted properties were seen. If all were present, it calls the primary constructor; otherwise
 * it calls Kotlin's default-argument constructor, found by reflection and cached. toJson writes
 * all twelve keys in a fixed order.
 */
package com.brilatix.app.data.theme.entities

import com.brilatix.app.data.shared.entities.Company
import com.brilatix.app.data.shared.entities.EmbeddedBuilding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeInfo>() {
  /**
   * The position of each name is the index selectName returns, and fromJson's when branches depend
   * on it. Reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "email",
      "first_name", "last_name", "hid_user_id", "stripe_customer_id", "confirmed", "avatar_url",
      "default_building_id", "company", "buildings")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "myId")
  /**
   * One instance serves all five String properties, since they share a type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hidUserIdval")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmedval")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "defaultBuildingId")
  private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
      emptySet(), "company")
  /**
   * Built from a parameterized List<EmbeddedBuilding> type, so Moshi can supply an element adapter
   * for the buildings array.
   */
  private val nullableListOfEmbeddedBuildingAdapter: JsonAdapter<List<EmbeddedBuilding>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmbeddedBuilding::class.java),
      emptySet(), "embeddedBuildings")

  /**
   * Holds the reflected constructor after its first lookup. Volatile makes a stored value visible
   * across threads, and two racing threads would at worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<MeInfo>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("MeInfo").append(')') }

  /**
   * Every local starts null so that a missing key can be told apart from one that was read. If a
   * key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): MeInfo {
    var myId: Long? = null
    var uuid: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var hidUserIdval: Int? = null
    var stripeCustomerId: String? = null
    var confirmedval: Boolean? = null
    var avatarUrl: String? = null
    var defaultBuildingId: Long? = null
    var company: Company? = null
    var embeddedBuildings: List<EmbeddedBuilding>? = null
    // Starts with all bits set. Each defaulted property found clears the bit at its constructor
    // position, from uuid at bit 1 to embeddedBuildings at bit 11.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is required and has no default, so it never touches the mask. A JSON null fails the
        // read with an error naming both the property and the key.
        0 -> myId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("myId", "id", reader)
        1 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1. The later branches clear bits 2 to 9 and bit 11 in the same
          // way.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hidUserIdval = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          stripeCustomerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          confirmedval = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          defaultBuildingId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        // company has no default, so bit 10 is never cleared. An absent key just leaves it null.
        10 -> company = nullableCompanyAdapter.fromJson(reader)
        11 -> {
          embeddedBuildings = nullableListOfEmbeddedBuildingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are consumed and ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is the start mask with bits 1 to 9 and 11 cleared, meaning every defaulted key
    // appeared. For example, JSON without avatar_url leaves bit 8 set, so mask0 is 0xfffff501, and
    // the reflective branch runs so avatarUrl gets its empty-string default.
    if (mask0 == 0xfffff401.toInt()) {
      return MeInfo(
          myId = myId ?: throw Util.missingProperty("myId", "id", reader),
          uuid = uuid,
          email = email,
          firstName = firstName,
          lastName = lastName,
          hidUserIdval = hidUserIdval,
          stripeCustomerId = stripeCustomerId,
          confirmedval = confirmedval,
          avatarUrl = avatarUrl,
          defaultBuildingId = defaultBuildingId,
          company = company,
          embeddedBuildings = embeddedBuildings
      )
    } else {
      // The parameter types must match MeInfo's declared order, followed by the int mask and the
      // marker the default-argument constructor takes. Any mismatch makes getDeclaredConstructor
      // throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MeInfo> = this.constructorRef ?:
          MeInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Company::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Set mask bits make the constructor use the declared defaults for those arguments, so the
      // null locals of missing keys are ignored. Keys present with an explicit null keep null. The
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          myId ?: throw Util.missingProperty("myId", "id", reader),
          uuid,
          email,
          firstName,
          lastName,
          hidUserIdval,
          stripeCustomerId,
          confirmedval,
          avatarUrl,
          defaultBuildingId,
          company,
          embeddedBuildings,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written with the same names and in the same order as options, so output read back
   * through fromJson restores every property. Null property values are passed through to the
   * delegate adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: MeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.myId)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("hid_user_id")
    nullableIntAdapter.toJson(writer, value_.hidUserIdval)
    writer.name("stripe_customer_id")
    nullableStringAdapter.toJson(writer, value_.stripeCustomerId)
    writer.name("confirmed")
    nullableBooleanAdapter.toJson(writer, value_.confirmedval)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("default_building_id")
    nullableLongAdapter.toJson(writer, value_.defaultBuildingId)
    writer.name("company")
    nullableCompanyAdapter.toJson(writer, value_.company)
    writer.name("buildings")
    nullableListOfEmbeddedBuildingAdapter.toJson(writer, value_.embeddedBuildings)
    writer.endObject()
  }
}
