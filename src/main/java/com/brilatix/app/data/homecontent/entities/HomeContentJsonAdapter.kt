/*
 * Converts between JSON objects and HomeContent, mapping seventeen snake_case keys such as
 * image_url and navigation_command onto its camelCase properties. fromJson reads the object in one
 * pass and skips unknown keys. Strings go through one shared String adapter, while the enum,
 * Boolean, NavigationCommand and Discount list values use their own adapters from the Moshi
 * instance. A bitmask tracks which keys after uuid were seen: if all sixteen were, the primary
 * constructor is called, otherwise a reflectively found constructor gets the mask so missing
 * properties use their defaults. toJson writes all seventeen keys back in the order of the options
 * list.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @source [HomeContent]
 */
@StabilityInferred(parameters = 0)
class HomeContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeContent>() {
  /**
   * Positions here are the branch numbers in fromJson, so reordering or inserting a name means
   * renumbering the branches and the mask bits; note that subtitle maps to subTitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "uuid", "type", "title", "subtitle", "description", "image_url", "image_alt_text", "cta_url",
      "cta_label", "url", "directions", "display_calendar_icon", "display_start_at", "start_at",
      "end_at", "navigation_command", "discounts")

  /**
   * Shared by all thirteen string-valued keys, from uuid through end_at.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "uuid")

  /**
   * Enum decoding is left to whatever adapter Moshi resolves for HomeContentType;
   * HomeContentType.forTypeName is not used here.
   */
  private val nullableHomeContentTypeAdapter: JsonAdapter<HomeContentType?> =
      moshi.adapter(HomeContentType::class.java, setOf(), "type")

  /**
   * The boxed class matches the nullable property and the boxed Boolean parameter in the
   * reflective constructor lookup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "displayCalendarIcon")

  private val nullableNavigationCommandAdapter: JsonAdapter<NavigationCommand?> =
      moshi.adapter(NavigationCommand::class.java, setOf(), "navigationCommand")

  /**
   * The List<Discount> type is built at runtime because generic arguments are erased from class
   * literals.
   */
  private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(),
      "discounts")

  /**
   * 33 is the exact length of the text built, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HomeContent").append(')') }

  /**
   * Filled on the first read that misses a key and reused afterwards; parallel first calls may
   * each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HomeContent>? = null

  public override fun fromJson(reader: JsonReader): HomeContent {
    var uuid: String? = null
    var type: HomeContentType? = null
    var title: String? = null
    var subTitle: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var imageAltText: String? = null
    var ctaUrl: String? = null
    var ctaLabel: String? = null
    var url: String? = null
    var directions: String? = null
    var displayCalendarIcon: Boolean? = null
    var displayStartAt: String? = null
    var startAt: String? = null
    var endAt: String? = null
    var navigationCommand: NavigationCommand? = null
    var discounts: List<Discount>? = null
    // Each defaulted property read clears its bit; bits still set mark properties that take their defaults.
    var localMaskCount = -1
    reader.beginObject()
    // A key repeated in one object overwrites the earlier value; its bit is already clear, so the
    // mask is unaffected.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips the unmatched name and its whole value, including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
        // uuid clears no bit, so the mask test below ignores it; an absent uuid stays null and is
        // passed as null on both construction paths.
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // As with every field below, a JSON null still clears the bit, so the adapter's result
          // replaces the default.
          type = nullableHomeContentTypeAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 1).inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 2).inv()
        }
        3 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 3).inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 4).inv()
        }
        5 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 5).inv()
        }
        6 -> {
          imageAltText = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 6).inv()
        }
        7 -> {
          ctaUrl = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 7).inv()
        }
        8 -> {
          ctaLabel = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 8).inv()
        }
        9 -> {
          url = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 9).inv()
        }
        10 -> {
          directions = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 10).inv()
        }
        11 -> {
          displayCalendarIcon = nullableBooleanAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 11).inv()
        }
        12 -> {
          displayStartAt = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 12).inv()
        }
        13 -> {
          startAt = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 13).inv()
        }
        14 -> {
          endAt = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 14).inv()
        }
        15 -> {
          navigationCommand = nullableNavigationCommandAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 15).inv()
        }
        16 -> {
          discounts = nullableListOfDiscountAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 16).inv()
        }
      }
    }
    reader.endObject()
    // -131071 is -1 with bits 1 to 16 cleared and bit 0 left set by uuid. A body lacking only
    // discounts keeps bit 16 set, giving -65535, so the reflective path applies the default for
    // discounts.
    if (localMaskCount == -131071) {
      return HomeContent(
          uuid = uuid,
          type = type,
          title = title,
          subTitle = subTitle,
          description = description,
          imageUrl = imageUrl,
          imageAltText = imageAltText,
          ctaUrl = ctaUrl,
          ctaLabel = ctaLabel,
          url = url,
          directions = directions,
          displayCalendarIcon = displayCalendarIcon,
          displayStartAt = displayStartAt,
          startAt = startAt,
          endAt = endAt,
          navigationCommand = navigationCommand,
          discounts = discounts
      )
    }
    // The parameter classes must mirror HomeContent's seventeen constructor parameters in order,
    // followed by the mask int and the marker type. Any mismatch makes getDeclaredConstructor
    // throw NoSuchMethodException on the first partial body.
    val localConstructor: Constructor<HomeContent> = this.constructorRef
        ?: HomeContent::class.java.getDeclaredConstructor(String::class.java,
            HomeContentType::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, NavigationCommand::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters to default; the trailing null fills the
    // marker slot.
    return localConstructor.newInstance(
        uuid,
        type,
        title,
        subTitle,
        description,
        imageUrl,
        imageAltText,
        ctaUrl,
        ctaLabel,
        url,
        directions,
        displayCalendarIcon,
        displayStartAt,
        startAt,
        endAt,
        navigationCommand,
        discounts,
        localMaskCount,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Under Moshi's default writer setting, null
    // properties are omitted, so reading such output back goes through the reflective defaults
    // path.
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("type")
    nullableHomeContentTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("image_alt_text")
    nullableStringAdapter.toJson(writer, value_.imageAltText)
    writer.name("cta_url")
    nullableStringAdapter.toJson(writer, value_.ctaUrl)
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("directions")
    nullableStringAdapter.toJson(writer, value_.directions)
    writer.name("display_calendar_icon")
    nullableBooleanAdapter.toJson(writer, value_.displayCalendarIcon)
    writer.name("display_start_at")
    nullableStringAdapter.toJson(writer, value_.displayStartAt)
    writer.name("start_at")
    nullableStringAdapter.toJson(writer, value_.startAt)
    writer.name("end_at")
    nullableStringAdapter.toJson(writer, value_.endAt)
    writer.name("navigation_command")
    nullableNavigationCommandAdapter.toJson(writer, value_.navigationCommand)
    writer.name("discounts")
    nullableListOfDiscountAdapter.toJson(writer, value_.discounts)
    writer.endObject()
  }

}
