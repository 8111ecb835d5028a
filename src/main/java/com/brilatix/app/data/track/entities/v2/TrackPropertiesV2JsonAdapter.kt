/*
 * Converts TrackPropertiesV2 to and from JSON objects with Moshi. Reading matches each key against
 * a fixed name table and decodes its value with one of five shared per-type adapters. Each
 * recognized key clears one bit of a 32-bit mask, and that mask picks the constructor: the plain
 * one when every key was seen, otherwise a reflected one that fills the absent properties with
 * their defaults. That reflected constructor is looked up once and cached in a volatile field
 * shared across calls. Writing emits the same 32 names in the same order, so written output is
 * readable by fromJson.
 */
package com.brilatix.app.data.track.entities.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to resolve the nested adapters once;
 * afterwards the adapter holds no per-call state apart from the cached constructor.
 */
public class TrackPropertiesV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackPropertiesV2>() {
  /**
   * A name's position here is the index selectName returns, the when branch that handles it and
   * the mask bit it clears. For example, "error_type" at index 8 clears bit 8 (0xfffffeff).
   * "screen" and "sessionInitiator" are not snake_case, and toJson writes the same spellings.
   * Inserting or reordering a name shifts every later index, the branches, the bits and the
   * constructor arguments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "sessionInitiator",
      "content", "page_view_uuid", "ordered_array_of_company_uuid", "company_uuid",
      "prior_page_view_uuid", "door_opened", "error_type", "scanning_type", "scan_timestamp",
      "connection_start_timestamp", "connection_end_timestamp", "unlock_attempt_at",
      "onboarding_type", "provider", "credential_id", "utility_button_uuid",
      "app_instance_config_uuid", "vertical", "content_uuid", "cta_url", "cta_type",
      "cta_button_label", "credential_request_status", "invitation_code", "onboarding_session_uuid",
      "status", "unread", "invitation_code_expiration", "onboarding_request_timestamp",
      "amenity_uuid")

  /**
   * This one instance decodes and encodes all 23 String properties, not just screen.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "screen")

  /**
   * Handles the nested content object; a JSON null yields null instead of calling into the nested
   * adapter.
   */
  private val nullableTrackPropertiesContentV2Adapter: JsonAdapter<TrackPropertiesContentV2?> =
      moshi.adapter(TrackPropertiesContentV2::class.java, emptySet(), "content")

  /**
   * The list and each of its elements may be null, matching List<String?>?.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "orderedArrayOfCompanyUuid")

  /**
   * javaObjectType requests boxed java.lang.Long, so a JSON null can map to null. It is shared by
   * the six Long properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "scanTimestamp")

  /**
   * Boxed Boolean, used only for unread.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unread")

  /**
   * Filled lazily by fromJson. Volatile makes a stored constructor visible to other threads. Two
   * first calls racing may both look it up, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<TrackPropertiesV2>? = null

  /**
   * The capacity 39 is the exact length of the built text: 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TrackPropertiesV2").append(')') }

  public override fun fromJson(reader: JsonReader): TrackPropertiesV2 {
    // -1 has all 32 bits set, one per property. Bit i stays set until the key at options index i
    // is read.
    var mask0 = -1
    var screen: String? = null
    var sessionInitiator: String? = null
    var content: TrackPropertiesContentV2? = null
    var pageViewUuid: String? = null
    var orderedArrayOfCompanyUuid: List<String?>? = null
    var companyUuid: String? = null
    var priorPageViewUuid: String? = null
    var doorOpened: String? = null
    var errorType: String? = null
    var scanningType: String? = null
    var scanTimestamp: Long? = null
    var connectionStartTimestamp: Long? = null
    var connectionEndTimestamp: Long? = null
    var unlockAttemptAt: Long? = null
    var onboardingType: String? = null
    var provider: String? = null
    var credentialId: String? = null
    var utilityButtonUuid: String? = null
    var appInstanceConfigUuid: String? = null
    var vertical: String? = null
    var contentUuid: String? = null
    var ctaUrl: String? = null
    var ctaType: String? = null
    var ctaButtonLabel: String? = null
    var credentialRequestStatus: String? = null
    var invitationCode: String? = null
    var onboardingSessionUuid: String? = null
    var status: String? = null
    var unread: Boolean? = null
    var invitationCodeExpiration: Long? = null
    var onboardingRequestTimestamp: Long? = null
    var amenityUuid: String? = null
    reader.beginObject()
    // Keys may come in any order. A repeated key overwrites the earlier value, and its bit is
    // simply cleared again.
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          screen = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null. So {"screen": null} passes an
          // explicit null instead of letting the property's default apply.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sessionInitiator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          content = nullableTrackPropertiesContentV2Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pageViewUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON array becomes the list; a JSON null leaves the property null.
          orderedArrayOfCompanyUuid =
              nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          companyUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          priorPageViewUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          doorOpened = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          errorType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          scanningType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // Read as a JSON number; the boxed adapter accepts null.
          scanTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          connectionStartTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          connectionEndTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          unlockAttemptAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          onboardingType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          credentialId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          utilityButtonUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          appInstanceConfigUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          vertical = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          contentUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          ctaUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          ctaType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          ctaButtonLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          credentialRequestStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          invitationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          onboardingSessionUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // The only Boolean key; null leaves unread null while still clearing bit 28.
          unread = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          invitationCodeExpiration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          onboardingRequestTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          amenityUuid = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 0x7fffffff clears the last of the 32 bits. The single Int
          // mask has no spare bits left.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It runs only after hasNext reports no more keys.
    reader.endObject()
    // Zero means every one of the 32 keys appeared at least once. No defaults are needed then, so
    // reflection is avoided.
    if (mask0 == 0) {
      // Named arguments make this call independent of parameter order. The reflected path below
      // still depends on that order.
      return TrackPropertiesV2(
        screen = screen,
        sessionInitiator = sessionInitiator,
        content = content,
        pageViewUuid = pageViewUuid,
        orderedArrayOfCompanyUuid = orderedArrayOfCompanyUuid,
        companyUuid = companyUuid,
        priorPageViewUuid = priorPageViewUuid,
        doorOpened = doorOpened,
        errorType = errorType,
        scanningType = scanningType,
        scanTimestamp = scanTimestamp,
        connectionStartTimestamp = connectionStartTimestamp,
        connectionEndTimestamp = connectionEndTimestamp,
        unlockAttemptAt = unlockAttemptAt,
        onboardingType = onboardingType,
        provider = provider,
        credentialId = credentialId,
        utilityButtonUuid = utilityButtonUuid,
        appInstanceConfigUuid = appInstanceConfigUuid,
        vertical = vertical,
        contentUuid = contentUuid,
        ctaUrl = ctaUrl,
        ctaType = ctaType,
        ctaButtonLabel = ctaButtonLabel,
        credentialRequestStatus = credentialRequestStatus,
        invitationCode = invitationCode,
        onboardingSessionUuid = onboardingSessionUuid,
        status = status,
        unread = unread,
        invitationCodeExpiration = invitationCodeExpiration,
        onboardingRequestTimestamp = onboardingRequestTimestamp,
        amenityUuid = amenityUuid
      )
    } else {
      // The volatile field is copied into a local, so it is read once and the null check and the
      // use see the same value.
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      var localConstructorRef: Constructor<TrackPropertiesV2>? = this.constructorRef
      if (localConstructorRef == null) {
        // The 32 property types in declaration order, followed by the Int mask and
        // DefaultConstructorMarker: the shape of Kotlin's synthetic constructor for default
        // arguments. Nullable Long and Boolean appear as boxed types. If TrackPropertiesV2's
        // parameters change type or order, this list must change too, or the lookup throws
        // NoSuchMethodException.
        localConstructorRef = TrackPropertiesV2::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, TrackPropertiesContentV2::class.java, String::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Once stored, later calls skip the reflective lookup.
        this.constructorRef = localConstructorRef
      }
      // Example: {"screen":"a","content":{}} leaves mask0 = -1 & ~1 & ~4 = 0xfffffffa. Bits 0 and
      // 2 are clear, so the constructor keeps those two values. Each set bit makes it ignore the
      // null passed for that parameter and compute the default instead. The final null fills the
      // marker slot.
      return localConstructorRef.newInstance(
          /* p0 =  */ screen,
          /* p1 =  */ sessionInitiator,
          /* p2 =  */ content,
          /* p3 =  */ pageViewUuid,
          /* p4 =  */ orderedArrayOfCompanyUuid,
          /* p5 =  */ companyUuid,
          /* p6 =  */ priorPageViewUuid,
          /* p7 =  */ doorOpened,
          /* p8 =  */ errorType,
          /* p9 =  */ scanningType,
          /* p10 =  */ scanTimestamp,
          /* p11 =  */ connectionStartTimestamp,
          /* p12 =  */ connectionEndTimestamp,
          /* p13 =  */ unlockAttemptAt,
          /* p14 =  */ onboardingType,
          /* p15 =  */ provider,
          /* p16 =  */ credentialId,
          /* p17 =  */ utilityButtonUuid,
          /* p18 =  */ appInstanceConfigUuid,
          /* p19 =  */ vertical,
          /* p20 =  */ contentUuid,
          /* p21 =  */ ctaUrl,
          /* p22 =  */ ctaType,
          /* p23 =  */ ctaButtonLabel,
          /* p24 =  */ credentialRequestStatus,
          /* p25 =  */ invitationCode,
          /* p26 =  */ onboardingSessionUuid,
          /* p27 =  */ status,
          /* p28 =  */ unread,
          /* p29 =  */ invitationCodeExpiration,
          /* p30 =  */ onboardingRequestTimestamp,
          /* p31 =  */ amenityUuid,
          /* p32 =  */ mask0,
          /* p33 =  */ null
      )
    }
  }

  /**
   * Always writes one object with all 32 names, whether or not a property holds a value.
   */
  public override fun toJson(writer: JsonWriter, value_: TrackPropertiesV2?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Write order matches the options order. Null property values go to the writer, which keeps or
    // drops the name according to its serializeNulls setting. fromJson treats a dropped name as
    // absent, so that property gets its default.
    writer.name("screen")
    nullableStringAdapter.toJson(writer, value_.screen)
    writer.name("sessionInitiator")
    nullableStringAdapter.toJson(writer, value_.sessionInitiator)
    writer.name("content")
    // Delegates the nested object, so its key names come from TrackPropertiesContentV2's own
    // adapter.
    nullableTrackPropertiesContentV2Adapter.toJson(writer, value_.content)
    writer.name("page_view_uuid")
    nullableStringAdapter.toJson(writer, value_.pageViewUuid)
    writer.name("ordered_array_of_company_uuid")
    // Writes an array; null elements are written as JSON null entries.
    nullableListOfNullableStringAdapter.toJson(writer, value_.orderedArrayOfCompanyUuid)
    writer.name("company_uuid")
    nullableStringAdapter.toJson(writer, value_.companyUuid)
    writer.name("prior_page_view_uuid")
    nullableStringAdapter.toJson(writer, value_.priorPageViewUuid)
    writer.name("door_opened")
    nullableStringAdapter.toJson(writer, value_.doorOpened)
    writer.name("error_type")
    nullableStringAdapter.toJson(writer, value_.errorType)
    writer.name("scanning_type")
    nullableStringAdapter.toJson(writer, value_.scanningType)
    writer.name("scan_timestamp")
    // Timestamps are written as plain JSON numbers, with no conversion.
    nullableLongAdapter.toJson(writer, value_.scanTimestamp)
    writer.name("connection_start_timestamp")
    nullableLongAdapter.toJson(writer, value_.connectionStartTimestamp)
    writer.name("connection_end_timestamp")
    nullableLongAdapter.toJson(writer, value_.connectionEndTimestamp)
    writer.name("unlock_attempt_at")
    nullableLongAdapter.toJson(writer, value_.unlockAttemptAt)
    writer.name("onboarding_type")
    nullableStringAdapter.toJson(writer, value_.onboardingType)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("credential_id")
    nullableStringAdapter.toJson(writer, value_.credentialId)
    writer.name("utility_button_uuid")
    nullableStringAdapter.toJson(writer, value_.utilityButtonUuid)
    writer.name("app_instance_config_uuid")
    nullableStringAdapter.toJson(writer, value_.appInstanceConfigUuid)
    writer.name("vertical")
    nullableStringAdapter.toJson(writer, value_.vertical)
    writer.name("content_uuid")
    nullableStringAdapter.toJson(writer, value_.contentUuid)
    writer.name("cta_url")
    nullableStringAdapter.toJson(writer, value_.ctaUrl)
    writer.name("cta_type")
    nullableStringAdapter.toJson(writer, value_.ctaType)
    writer.name("cta_button_label")
    nullableStringAdapter.toJson(writer, value_.ctaButtonLabel)
    writer.name("credential_request_status")
    nullableStringAdapter.toJson(writer, value_.credentialRequestStatus)
    writer.name("invitation_code")
    nullableStringAdapter.toJson(writer, value_.invitationCode)
    writer.name("onboarding_session_uuid")
    nullableStringAdapter.toJson(writer, value_.onboardingSessionUuid)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("unread")
    // Written as a JSON boolean, or handed to the writer as null when unset.
    nullableBooleanAdapter.toJson(writer, value_.unread)
    writer.name("invitation_code_expiration")
    nullableLongAdapter.toJson(writer, value_.invitationCodeExpiration)
    writer.name("onboarding_request_timestamp")
    nullableLongAdapter.toJson(writer, value_.onboardingRequestTimestamp)
    writer.name("amenity_uuid")
    nullableStringAdapter.toJson(writer, value_.amenityUuid)
    // Closes the object. It must match the beginObject above, or the writer is left inside the
    // object.
    writer.endObject()
  }
}
