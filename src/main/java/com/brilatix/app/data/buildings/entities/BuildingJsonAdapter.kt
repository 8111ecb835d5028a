/*
 * Reads and writes a Building as a flat JSON object of eighteen optional fields. Every field is
 * nullable, so none is required. fromJson records which keys appeared in a bit mask. It calls the
 * plain constructor only when all eighteen keys were seen. Otherwise it calls Kotlin's synthetic
 * default-argument constructor, found by reflection and cached, so absent keys take the class's
 * declared defaults. toJson writes all eighteen keys in a fixed order.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuildingJsonAdapter(moshi: Moshi) : JsonAdapter<Building>() {

  /**
   * selectName returns the position of a name in this list, so the order here must match the when
   * branches in fromJson: index 0 is "address" and index 17 is "uuid".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "allows_guest_signup",
      "asset_uuid", "currency_type", "description", "display_name", "hero_image_url", "image_url",
      "locale", "name", "portfolio_company_uuid", "portfolio_uuid", "route", "secondary_content",
      "street_number", "timezone", "url", "uuid")

  /**
   * One adapter serves all sixteen String fields; the name passed to Moshi only labels errors and
   * lookups.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowsGuestSignUp")

  private val nullableSecondaryContentAdapter: JsonAdapter<SecondaryContent?> =
      moshi.adapter(SecondaryContent::class.java, emptySet(), "secondaryContent")

  @Volatile
  private var constructorRef: Constructor<Building>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Building)"

  override fun fromJson(reader: JsonReader): Building {
    var address: String? = null
    var allowsGuestSignUp: Boolean? = null
    var assetUuid: String? = null
    var currencyType: String? = null
    var description: String? = null
    var displayName: String? = null
    var heroImageUrl: String? = null
    var imageUrl: String? = null
    var locale: String? = null
    var name: String? = null
    var portfolioCompanyUuid: String? = null
    var portfolioUuid: String? = null
    var route: String? = null
    var secondaryContent: SecondaryContent? = null
    var streetNumber: String? = null
    var timezone: String? = null
    var url: String? = null
    var uuid: String? = null
    // Starts with all 32 bits set. Bit n is cleared when the key at options index n is read. Bits
    // still set after the loop mark the parameters that should fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null is passed rather than the default;
          // only a key that is entirely absent keeps its default.
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv().toInt())
        }
        1 -> {
          allowsGuestSignUp = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv().toInt())
        }
        2 -> {
          assetUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv().toInt())
        }
        3 -> {
          currencyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv().toInt())
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv().toInt())
        }
        5 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv().toInt())
        }
        6 -> {
          heroImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv().toInt())
        }
        7 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv().toInt())
        }
        8 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv().toInt())
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv().toInt())
        }
        10 -> {
          portfolioCompanyUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x400.inv().toInt())
        }
        11 -> {
          portfolioUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x800.inv().toInt())
        }
        12 -> {
          route = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000.inv().toInt())
        }
        13 -> {
          secondaryContent = nullableSecondaryContentAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000.inv().toInt())
        }
        14 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000.inv().toInt())
        }
        15 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000.inv().toInt())
        }
        16 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10000.inv().toInt())
        }
        17 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20000.inv().toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all 18 keys appeared, bits 0 to 17 are clear and only bits 18 to 31 remain, giving
    // 0xfffc0000. If only "uuid" is missing, bit 0x20000 stays set, the mask is 0xfffe0000, and
    // the reflective branch runs.
    return if (mask0 == 0xfffc0000.toInt()) {
      Building(
          address = address,
          allowsGuestSignUp = allowsGuestSignUp,
          assetUuid = assetUuid,
          currencyType = currencyType,
          description = description,
          displayName = displayName,
          heroImageUrl = heroImageUrl,
          imageUrl = imageUrl,
          locale = locale,
          name = name,
          portfolioCompanyUuid = portfolioCompanyUuid,
          portfolioUuid = portfolioUuid,
          route = route,
          secondaryContent = secondaryContent,
          streetNumber = streetNumber,
          timezone = timezone,
          url = url,
          uuid = uuid
      )
    } else {
      // The lookup matches the synthetic signature: the 18 field types, an Int mask, and the
      // default-constructor marker type. It fails at runtime if the Building constructor's
      // parameters differ in order or type.
      val localConstructor: Constructor<Building> = this.constructorRef ?:
          Building::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          SecondaryContent::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The mask goes in the Int slot and null fills the marker slot; the mask tells the synthetic
      // constructor which arguments to replace with defaults.
      localConstructor.newInstance(
          address,
          allowsGuestSignUp,
          assetUuid,
          currencyType,
          description,
          displayName,
          heroImageUrl,
          imageUrl,
          locale,
          name,
          portfolioCompanyUuid,
          portfolioUuid,
          route,
          secondaryContent,
          streetNumber,
          timezone,
          url,
          uuid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Building?) {
    // A null Building cannot be written by this adapter directly; nullSafe() wraps it to emit JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written before its value, and null fields are handed to the adapter. Whether a
    // null pair appears in the output then depends on the writer's serializeNulls setting.
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("allows_guest_signup")
    nullableBooleanAdapter.toJson(writer, value.allowsGuestSignUp)
    writer.name("asset_uuid")
    nullableStringAdapter.toJson(writer, value.assetUuid)
    writer.name("currency_type")
    nullableStringAdapter.toJson(writer, value.currencyType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("hero_image_url")
    nullableStringAdapter.toJson(writer, value.heroImageUrl)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value.locale)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("portfolio_company_uuid")
    nullableStringAdapter.toJson(writer, value.portfolioCompanyUuid)
    writer.name("portfolio_uuid")
    nullableStringAdapter.toJson(writer, value.portfolioUuid)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value.route)
    writer.name("secondary_content")
    nullableSecondaryContentAdapter.toJson(writer, value.secondaryContent)
    writer.name("street_number")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value.timezone)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
