/*
 * Maps a company JSON object with 23 snake_case keys, such as address_1, menu_link and
 * is_ordering_enabled, to the camelCase properties of Company and back. Every property is
 * nullable: the strings share one String adapter and the two flags share one Boolean adapter, both
 * from Moshi. fromJson reads the keys in any order and tracks which ones were present in a 32-bit
 * mask. It then picks either the plain constructor or a constructor found by reflection, cached
 * after first use, that fills in defaults for absent keys. toJson writes all 23 keys in the order
 * of the options list.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {

  /**
   * selectName returns a key's position in this list, and that index decides both the key's when
   * branch and its mask bit: index n clears bit 1 shl n, so phone_number at 19 clears 0x80000.
   * Adding, removing or reordering a key means changing the list, the branches and the bits
   * together, along with the constructor argument lists.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uuid", "name", "address_1", "city", "state", "zipcode",
      "latitude", "longitude", "tagline", "url", "menu_link",
      "hero_image_url", "logo_url", "description", "directions",
      "starting_time", "ending_time", "twitter_handle", "facebook_handle", "phone_number",
      "is_vendor", "is_ordering_enabled", "type")

  /**
   * Serves all 21 string properties; latitude and longitude stay strings, with no numeric parsing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "uuid")

  /**
   * Handles only is_vendor and is_ordering_enabled, which are kept as nullable Booleans.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVendor")

  @Volatile
  private var constructorRef: Constructor<Company>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Company)"

  override fun fromJson(reader: JsonReader): Company {
    reader.beginObject()
    var uuid: String? = null
    var name: String? = null
    var address1: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var tagline: String? = null
    var url: String? = null
    var menuLink: String? = null
    var heroImageUrl: String? = null
    var logoUrl: String? = null
    var description: String? = null
    var directions: String? = null
    var startingTime: String? = null
    var endingTime: String? = null
    var twitterHandle: String? = null
    var facebookHandle: String? = null
    var phoneNumber: String? = null
    var isVendor: Boolean? = null
    var isOrderingEnabled: Boolean? = null
    var type: String? = null
    // Each cleared bit marks a property read from JSON; properties left set take their defaults.
    var mask0 = -1
    // Keys may arrive in any order. Each branch reads its value with the matching adapter and
    // clears that key's bit even when the value is JSON null. So an explicit null gives null,
    // while an absent key gets the constructor default. If a key repeats, the later value
    // overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          uuid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          address1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          city = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          state = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          zipcode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          latitude = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          longitude = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          tagline = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          url = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          menuLink = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          heroImageUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          logoUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          directions = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          startingTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          endingTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          twitterHandle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          facebookHandle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          phoneNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          isVendor = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          isOrderingEnabled = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        -1 -> {
          // selectName returns -1 for keys not in the list. Skipping both the name and the value
          // moves the reader to the next key, so unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 through 22 turns -1 into 0xff800000, so this check passes only when all 23
    // keys appeared. A payload with just uuid and name leaves 0xfffffffc, which fails the check
    // and sends the other 21 properties to their defaults.
    if (mask0 == 0xff800000.toInt()) {
      return Company(
          uuid = uuid,
          name = name,
          address1 = address1,
          city = city,
          state = state,
          zipcode = zipcode,
          latitude = latitude,
          longitude = longitude,
          tagline = tagline,
          url = url,
          menuLink = menuLink,
          heroImageUrl = heroImageUrl,
          logoUrl = logoUrl,
          description = description,
          directions = directions,
          startingTime = startingTime,
          endingTime = endingTime,
          twitterHandle = twitterHandle,
          facebookHandle = facebookHandle,
          phoneNumber = phoneNumber,
          isVendor = isVendor,
          isOrderingEnabled = isOrderingEnabled,
          type = type
      )
    } else {
      // The parameter list follows Company's constructor order: 20 Strings, two Booleans and type,
      // then the Int mask and the marker that Kotlin's default-argument constructor expects. If a
      // property changes type or position in Company, the same change must be made here and in the
      // newInstance call below.
      val localConstructor: Constructor<Company> = this.constructorRef
        ?: Company::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // mask0 is passed unchanged, and its set bits tell Kotlin which arguments to replace with
      // defaults; the final null fills the marker slot.
      return localConstructor.newInstance(
          uuid,
          name,
          address1,
          city,
          state,
          zipcode,
          latitude,
          longitude,
          tagline,
          url,
          menuLink,
          heroImageUrl,
          logoUrl,
          description,
          directions,
          startingTime,
          endingTime,
          twitterHandle,
          facebookHandle,
          phoneNumber,
          isVendor,
          isOrderingEnabled,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null Company instead of writing JSON null. Every key is written with the
   * snake_case name from the options list, whatever order the input used.
   */
  override fun toJson(writer: JsonWriter, value_: Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    this.nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address_1")
    this.nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("city")
    this.nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    this.nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zipcode")
    this.nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("latitude")
    this.nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    this.nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("tagline")
    this.nullableStringAdapter.toJson(writer, value_.tagline)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("menu_link")
    this.nullableStringAdapter.toJson(writer, value_.menuLink)
    writer.name("hero_image_url")
    this.nullableStringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("logo_url")
    this.nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("directions")
    this.nullableStringAdapter.toJson(writer, value_.directions)
    writer.name("starting_time")
    this.nullableStringAdapter.toJson(writer, value_.startingTime)
    writer.name("ending_time")
    this.nullableStringAdapter.toJson(writer, value_.endingTime)
    writer.name("twitter_handle")
    this.nullableStringAdapter.toJson(writer, value_.twitterHandle)
    writer.name("facebook_handle")
    this.nullableStringAdapter.toJson(writer, value_.facebookHandle)
    writer.name("phone_number")
    this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("is_vendor")
    this.nullableBooleanAdapter.toJson(writer, value_.isVendor)
    writer.name("is_ordering_enabled")
    this.nullableBooleanAdapter.toJson(writer, value_.isOrderingEnabled)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
