/*
 * Converts BranchDeepLink to and from a JSON object with Moshi, mapping each of its 26 properties
 * to a fixed key. fromJson matches each key against options by index and hands its value to a
 * per-type adapter. It also records in mask0 which keys appeared. Once the object closes, it calls
 * the constructor directly if all 26 keys appeared, or otherwise calls a reflective
 * default-arguments constructor that fills absent properties with their declared defaults. toJson
 * writes every key in the same order. The sub-adapters are fetched once from the Moshi instance at
 * construction, while the reflective constructor is looked up lazily and cached in constructorRef.
 */
package com.brilatix.modules.main.entities

import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchDeepLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchDeepLink>() {
    /**
     * Key order defines the index selectName returns in fromJson and the bit that key clears in
     * mask0: index i clears bit 1 shl i, so "$marketing_title" is bit 0 (value 1) and
     * "open?_branch_referrer" is index 25 (value 33554432). The ${'$'} template yields a literal
     * dollar sign in the key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("${'$'}marketing_title",
        "~creation_source", "+click_timestamp", "~feature", "~marketing", "~id", "${'$'}one_time_use",
        "~referring_link", "building_uuid", "building_uuids", "content_uuid", "content_type",
        "referee_uuid", "referral", "app_install", "+is_first_session", "+clicked_branch_link",
        "screen", "amenity_uuid", "+match_guaranteed", "sdk_module", "vertical_module", "action",
        "navigation_command", "is_notification_navigation_command", "open?_branch_referrer")

    /**
     * One adapter per value type, shared by every property of that type; the trailing name labels
     * only the first user, so this adapter also reads feature, referringLink, buildingUuid,
     * contentUuid, contentType, amenityUuid and openBranchReferrer.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "marketingTitle")

    /**
     * Looked up with the boxed Long type so a JSON null can come back as null for creationSource,
     * clickTimestamp and id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "creationSource")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "marketing")

    @Volatile
    private var constructorRef: Constructor<BranchDeepLink>? = null

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "buildingUuids")

    /**
     * Non-null String adapter for refereeUuid; fromJson turns a null result into the exception
     * built by Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "refereeUuid")

    /**
     * Primitive boolean adapter shared by isFirstSession, clickedBranchLink, matchGuaranteed and
     * isNotificationNavigationCommand, the four Boolean properties that may not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstSession")

    private val nullableDeepLinkScreenAdapter: JsonAdapter<DeepLinkScreen?> =
        moshi.adapter(DeepLinkScreen::class.java, emptySet(), "screen")

    private val nullableBranchSdkModuleAdapter: JsonAdapter<BranchSdkModule?> =
        moshi.adapter(BranchSdkModule::class.java, emptySet(), "sdkModule")

    private val nullableBranchVerticalModuleAdapter: JsonAdapter<BranchVerticalModule?> =
        moshi.adapter(BranchVerticalModule::class.java, emptySet(), "verticalModule")

    private val nullableBranchActionsAdapter: JsonAdapter<BranchActions?> =
        moshi.adapter(BranchActions::class.java, emptySet(), "action")

    private val nullableNavigationCommandAdapter: JsonAdapter<NavigationCommand?> =
        moshi.adapter(NavigationCommand::class.java, emptySet(), "navigationCommand")

    /**
     * Capacity 36 is exactly the length of "GeneratedJsonAdapter(BranchDeepLink)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BranchDeepLink").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A property
     * whose key never appears gets the constructor's default, not the local null or false it
     * starts with.
     */
    override fun fromJson(reader: JsonReader): BranchDeepLink {
        var marketingTitle: String? = null
        var creationSource: Long? = null
        var clickTimestamp: Long? = null
        var feature: String? = null
        var marketing: Boolean? = null
        var id: Long? = null
        var oneTimeUse: Boolean? = null
        var referringLink: String? = null
        var buildingUuid: String? = null
        var buildingUuids: List<String>? = null
        var contentUuid: String? = null
        var contentType: String? = null
        var refereeUuid: String? = null
        var referral: Boolean? = null
        var appInstall: Boolean? = null
        // Starts at false, not null, because the reflective constructor takes a primitive boolean
        // here and newInstance cannot unbox null when the key is absent; the same holds for
        // clickedBranchLink, matchGuaranteed and isNotificationNavigationCommand.
        var isFirstSession: Boolean? = false
        var clickedBranchLink: Boolean? = false
        var screen: DeepLinkScreen? = null
        var amenityUuid: String? = null
        var matchGuaranteed: Boolean? = false
        var sdkModule: BranchSdkModule? = null
        var verticalModule: BranchVerticalModule? = null
        var action: BranchActions? = null
        var navigationCommand: NavigationCommand? = null
        var isNotificationNavigationCommand: Boolean? = false
        var openBranchReferrer: String? = null
        // Presence bitmask: every bit starts set, and reading key index i clears bit i whatever
        // its value, so a bit still set after the loop means that key was absent. Only the low 26
        // bits are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null stores null and still clears the bit, so an explicit null
                    // overrides the constructor default, unlike an absent key.
                    marketingTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    creationSource = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    clickTimestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    feature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    marketing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    oneTimeUse = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    referringLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    buildingUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    buildingUuids = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    contentUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    // A JSON null for refereeUuid throws, naming both the property and its JSON
                    // key.
                    refereeUuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "refereeUuid", "referee_uuid", reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    referral = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    appInstall = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    isFirstSession = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFirstSession", "+is_first_session", reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    clickedBranchLink = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clickedBranchLink", "+clicked_branch_link",
                        reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    screen = nullableDeepLinkScreenAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    amenityUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    matchGuaranteed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchGuaranteed", "+match_guaranteed", reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    sdkModule = nullableBranchSdkModuleAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    verticalModule = nullableBranchVerticalModuleAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }
                22 -> {
                    action = nullableBranchActionsAdapter.fromJson(reader)
                    mask0 = mask0 and (4194304.inv())
                }
                23 -> {
                    navigationCommand = nullableNavigationCommandAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }
                24 -> {
                    isNotificationNavigationCommand = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNotificationNavigationCommand",
                        "is_notification_navigation_command", reader)
                    mask0 = mask0 and (16777216.inv())
                }
                25 -> {
                    openBranchReferrer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (33554432.inv())
                }
            }
        }
        reader.endObject()

        // -67108864 is -1 with bits 0 through 25 cleared (0xFC000000), so this branch runs only
        // when all 26 keys appeared. If only "screen" (index 17) were missing, mask0 would be
        // -67108864 + 131072 = -66977792 and the else branch would run.
        @Suppress("LocalVariableName")
        if (mask0 == -67108864) {
            // Each cast holds here: the four non-null Booleans start non-null and are only ever
            // set from the throwing path, and refereeUuid was read through that path because its
            // key appeared.
            @Suppress("UNCHECKED_CAST")
            return BranchDeepLink(
                marketingTitle = marketingTitle,
                creationSource = creationSource,
                clickTimestamp = clickTimestamp,
                feature = feature,
                marketing = marketing,
                id = id,
                oneTimeUse = oneTimeUse,
                referringLink = referringLink,
                buildingUuid = buildingUuid,
                buildingUuids = buildingUuids,
                contentUuid = contentUuid,
                contentType = contentType,
                refereeUuid = refereeUuid as String,
                referral = referral,
                appInstall = appInstall,
                isFirstSession = isFirstSession as Boolean,
                clickedBranchLink = clickedBranchLink as Boolean,
                screen = screen,
                amenityUuid = amenityUuid,
                matchGuaranteed = matchGuaranteed as Boolean,
                sdkModule = sdkModule,
                verticalModule = verticalModule,
                action = action,
                navigationCommand = navigationCommand,
                isNotificationNavigationCommand = isNotificationNavigationCommand as Boolean,
                openBranchReferrer = openBranchReferrer
            )
        } else {
            // This is Kotlin's synthetic default-arguments constructor: the 26 property types in
            // declaration order, followed by the Int mask and a DefaultConstructorMarker. Non-null
            // Booleans appear as primitive types and nullable ones as boxed types. The list must
            // match BranchDeepLink's primary constructor exactly or getDeclaredConstructor throws
            // NoSuchMethodException, so adding, removing or reordering a property must change this
            // list, options, the when branches and toJson together.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BranchDeepLink> =
                this.constructorRef ?:
                BranchDeepLink::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, Long::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                DeepLinkScreen::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, BranchSdkModule::class.java,
                BranchVerticalModule::class.java, BranchActions::class.java,
                NavigationCommand::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the parameter order above. mask0 tells the constructor which
            // arguments to replace with defaults, and the trailing null fills the marker
            // parameter; an exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                marketingTitle,
                creationSource,
                clickTimestamp,
                feature,
                marketing,
                id,
                oneTimeUse,
                referringLink,
                buildingUuid,
                buildingUuids,
                contentUuid,
                contentType,
                refereeUuid,
                referral,
                appInstall,
                isFirstSession,
                clickedBranchLink,
                screen,
                amenityUuid,
                matchGuaranteed,
                sdkModule,
                verticalModule,
                action,
                navigationCommand,
                isNotificationNavigationCommand,
                openBranchReferrer,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 26 keys in the same order and spelling as options, so output that keeps every key
     * reads back through the all-present branch. Null nullable values go through the same
     * adapters, so whether their keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BranchDeepLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("${'$'}marketing_title")
        nullableStringAdapter.toJson(writer, value_.marketingTitle)
        writer.name("~creation_source")
        nullableLongAdapter.toJson(writer, value_.creationSource)
        writer.name("+click_timestamp")
        nullableLongAdapter.toJson(writer, value_.clickTimestamp)
        writer.name("~feature")
        nullableStringAdapter.toJson(writer, value_.feature)
        writer.name("~marketing")
        nullableBooleanAdapter.toJson(writer, value_.marketing)
        writer.name("~id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("${'$'}one_time_use")
        nullableBooleanAdapter.toJson(writer, value_.oneTimeUse)
        writer.name("~referring_link")
        nullableStringAdapter.toJson(writer, value_.referringLink)
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.name("building_uuids")
        nullableListOfStringAdapter.toJson(writer, value_.buildingUuids)
        writer.name("content_uuid")
        nullableStringAdapter.toJson(writer, value_.contentUuid)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("referee_uuid")
        stringAdapter.toJson(writer, value_.refereeUuid)
        writer.name("referral")
        nullableBooleanAdapter.toJson(writer, value_.referral)
        writer.name("app_install")
        nullableBooleanAdapter.toJson(writer, value_.appInstall)
        writer.name("+is_first_session")
        booleanAdapter.toJson(writer, value_.isFirstSession)
        writer.name("+clicked_branch_link")
        booleanAdapter.toJson(writer, value_.clickedBranchLink)
        writer.name("screen")
        nullableDeepLinkScreenAdapter.toJson(writer, value_.screen)
        writer.name("amenity_uuid")
        nullableStringAdapter.toJson(writer, value_.amenityUuid)
        writer.name("+match_guaranteed")
        booleanAdapter.toJson(writer, value_.matchGuaranteed)
        writer.name("sdk_module")
        nullableBranchSdkModuleAdapter.toJson(writer, value_.sdkModule)
        writer.name("vertical_module")
        nullableBranchVerticalModuleAdapter.toJson(writer, value_.verticalModule)
        writer.name("action")
        nullableBranchActionsAdapter.toJson(writer, value_.action)
        writer.name("navigation_command")
        nullableNavigationCommandAdapter.toJson(writer, value_.navigationCommand)
        writer.name("is_notification_navigation_command")
        booleanAdapter.toJson(writer, value_.isNotificationNavigationCommand)
        // This key string must match options index 25 character for character, or fromJson skips
        // it as unknown and openBranchReferrer falls back to its default.
        writer.name("open?_branch_referrer")
        nullableStringAdapter.toJson(writer, value_.openBranchReferrer)
        writer.endObject()
    }
}
