/*
 * Converts Theme objects to and from JSON objects with Moshi, mapping snake_case keys (plus the
 * camelCase buildingUuid) onto Theme's constructor parameters. fromJson matches each key against
 * the options table by index and routes the value through one of five delegate adapters taken from
 * the Moshi instance at construction. While reading, it records in a bit mask which defaulted
 * parameters were seen. If all of them were seen it calls Theme's constructor directly; otherwise
 * it reflectively calls Kotlin's synthetic defaults constructor, which is cached in constructorRef
 * and shared by later calls. toJson writes every property back under the same keys, in the same
 * order.
 */
package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are looked up once, here, so a failure to obtain one shows up when this
 * adapter is created rather than on the first parse; apart from the cached constructor, no state
 * carries over between calls.
 */
class ThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Theme>() {

    @Volatile
    @JvmField
    var constructorRef: Constructor<Theme>? = null

    /**
     * A name's position in this list is the index selectName returns and the case the when in
     * fromJson switches on. For indices 2 to 21 it is also the mask bit, so inserting or
     * reordering a name shifts every later case and bit, and the 0xffc00003 check must change to
     * match.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uuid", "name", "description", "header_image_url", "header_image_url_white",
        "portfolio_logo_url", "building_logo_url", "loading_image_url", "primary_color",
        "secondary_color", "accent_color", "gradient_1", "gradient_2", "display_building_image",
        "display_logo_for_title", "display_portfolio_logo", "icon_color", "utility_buttons_location",
        "template_name", "home_header_image_url", "header_title", "header_title_position",
        "app_icon_android", "app_icon_ios", "created_at", "updated_at", "deleted_at",
        "primary_font_color", "primary_font_weight", "secondary_font_color", "secondary_font_weight",
        "buildingUuid", "font", "header_logo_image_alt_text", "header_title_image_alt_text",
        "header_background_image_alt_text", "button_gradient_1", "button_gradient_2", "button_shape"
    )

    /**
     * Long::class.java here is the primitive long type and is used only for id. The third argument
     * only names the property in Moshi's lookup error messages.
     */
    @JvmField
    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "themeId")
    /**
     * Shared by every String property, whether it has a default or not.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean adapter, so a JSON null
     * is read as null instead of failing as it would for primitive boolean.
     */
    @JvmField
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayBuildingImage")
    @JvmField
    val nullableFontsHolderAdapter: JsonAdapter<FontsHolder?> =
        moshi.adapter(FontsHolder::class.java, emptySet(), "fontHolder")
    @JvmField
    val nullableUtilityButtonShapeAdapter: JsonAdapter<UtilityButtonShape?> =
        moshi.adapter(UtilityButtonShape::class.java, emptySet(), "utilityButtonShape")

    /**
     * This text is what appears when the adapter is printed, for instance in Moshi debugging
     * output.
     */
    override fun toString() = "GeneratedJsonAdapter(Theme)"

    /**
     * Reads one JSON object into locals, then builds Theme in one of two ways depending on which
     * defaulted keys appeared. Keys may come in any order. A repeated key overwrites the earlier
     * value, and a mask bit that was cleared stays cleared. A non-object input makes beginObject
     * throw.
     */
    override fun fromJson(reader: JsonReader): Theme {
        reader.beginObject()

        // Nullable only so that an absent id can be detected after the loop; id has no default and
        // no mask bit.
        var themeId: Long? = null

        // All nullable fields
        var uuid: String? = null
        // Each local stays null unless its key appears. For defaulted parameters that null is only
        // a placeholder, which the synthetic constructor replaces while the matching mask bit is
        // still set.
        var name: String? = null
        var description: String? = null
        var headerImageUrl: String? = null
        var headerImageUrlWhite: String? = null
        var portfolioLogoUrl: String? = null
        var buildingLogoUrl: String? = null
        var loadingImageUrl: String? = null
        var primaryColor: String? = null
        var secondaryColor: String? = null
        var accentColor: String? = null
        var gradient1: String? = null
        var gradient2: String? = null
        var displayBuildingImage: Boolean? = null
        var displayLogoForTitle: Boolean? = null
        var displayPortfolioLogo: Boolean? = null
        var iconColor: String? = null
        var utilityButtonsLocation: String? = null
        var templateName: String? = null
        var homeHeaderImageUrl: String? = null
        var headerTitle: String? = null
        var headerTitlePosition: String? = null
        var appIconAndroid: String? = null
        var appIconIos: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var primaryFontColor: String? = null
        var primaryFontWeight: String? = null
        var secondaryFontColor: String? = null
        var secondaryFontWeight: String? = null
        var buildingUuid: String? = null
        var fontHolder: FontsHolder? = null
        var headerLogoImageAltText: String? = null
        var headerTitleImageAltText: String? = null
        var headerBackgroundImageAltText: String? = null
        var buttonGradient1: String? = null
        var buttonGradient2: String? = null
        var utilityButtonShape: UtilityButtonShape? = null

        // A cleared bit marks a parameter with a default value as read from the JSON
        var mask0 = -1

        // mask0 starts at -1, so all 32 bits are set: every default applies until a key proves
        // otherwise.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id is rejected here as unexpectedNull, while an absent id is
                // caught after the loop as missingProperty, so the two faults produce different
                // errors.
                0 -> themeId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("themeId", "id", reader)
                // uuid (index 1) and indices 22 to 39 leave the mask alone. Their bits stay set
                // from the -1 start, which is exactly what the 0xffc00003 target expects for bits
                // 0, 1 and 22 to 31.
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                // Each defaulted key clears the bit for its own index even when the value is JSON
                // null, so an explicit null is kept rather than replaced by the default. For name,
                // 1 shl 2 is 4, and its inverse clears only bit 2.
                2 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4 -> { headerImageUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5 -> { headerImageUrlWhite = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6 -> { portfolioLogoUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
                7 -> { buildingLogoUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 7).inv() }
                8 -> { loadingImageUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
                9 -> { primaryColor = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 9).inv() }
                10 -> { secondaryColor = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
                11 -> { accentColor = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
                12 -> { gradient1 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
                13 -> { gradient2 = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
                // The three display flags go through the boxed Boolean adapter, so a null in JSON
                // stays null and still clears the bit.
                14 -> { displayBuildingImage = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
                15 -> { displayLogoForTitle = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
                16 -> { displayPortfolioLogo = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
                17 -> { iconColor = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
                18 -> { utilityButtonsLocation = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
                // Index 21 is the last defaulted key. Bits 2 through 21 are the twenty bits the
                // direct-call check needs cleared.
                19 -> { templateName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 19).inv() }
                20 -> { homeHeaderImageUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 20).inv() }
                21 -> { headerTitle = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 21).inv() }
                // From here on, keys only assign their local. If such a key is absent, null is
                // passed for it on both construction paths.
                22 -> headerTitlePosition = nullableStringAdapter.fromJson(reader)
                23 -> appIconAndroid = nullableStringAdapter.fromJson(reader)
                24 -> appIconIos = nullableStringAdapter.fromJson(reader)
                25 -> createdAt = nullableStringAdapter.fromJson(reader)
                26 -> updatedAt = nullableStringAdapter.fromJson(reader)
                27 -> deletedAt = nullableStringAdapter.fromJson(reader)
                28 -> primaryFontColor = nullableStringAdapter.fromJson(reader)
                29 -> primaryFontWeight = nullableStringAdapter.fromJson(reader)
                30 -> secondaryFontColor = nullableStringAdapter.fromJson(reader)
                31 -> secondaryFontWeight = nullableStringAdapter.fromJson(reader)
                32 -> buildingUuid = nullableStringAdapter.fromJson(reader)
                // The "font" key maps to fontHolder and is decoded by whatever adapter Moshi
                // supplied for FontsHolder.
                33 -> fontHolder = nullableFontsHolderAdapter.fromJson(reader)
                34 -> headerLogoImageAltText = nullableStringAdapter.fromJson(reader)
                35 -> headerTitleImageAltText = nullableStringAdapter.fromJson(reader)
                36 -> headerBackgroundImageAltText = nullableStringAdapter.fromJson(reader)
                37 -> buttonGradient1 = nullableStringAdapter.fromJson(reader)
                38 -> buttonGradient2 = nullableStringAdapter.fromJson(reader)
                // The "button_shape" key is decoded by the adapter Moshi resolved for
                // UtilityButtonShape.
                39 -> utilityButtonShape = nullableUtilityButtonShapeAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name is not in options. The name and its whole value, including
                    // any nested object or array, are skipped so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // at the right token.
        reader.endObject()

        // Every parameter with a default value was present: call the primary constructor directly
        if (mask0 == 0xffc00003.toInt()) {
            // Worked example: with all twenty defaulted keys present, bits 2 to 21 are cleared
            // while bits 0, 1 and 22 to 31 stay set, giving 0xffc00003 (as an Int, -4194301). If
            // only description is missing, bit 3 stays set, mask0 is 0xffc0000b, and this branch
            // is skipped. The elvis on themeId still throws when id never appeared.
            return Theme(
                themeId ?: throw Util.missingProperty("themeId", "id", reader),
                uuid, name, description, headerImageUrl, headerImageUrlWhite,
                portfolioLogoUrl, buildingLogoUrl, loadingImageUrl, primaryColor,
                secondaryColor, accentColor, gradient1, gradient2, displayBuildingImage,
                displayLogoForTitle, displayPortfolioLogo, iconColor, utilityButtonsLocation,
                templateName, homeHeaderImageUrl, headerTitle, headerTitlePosition,
                appIconAndroid, appIconIos, createdAt, updatedAt, deletedAt,
                primaryFontColor, primaryFontWeight, secondaryFontColor, secondaryFontWeight,
                buildingUuid, fontHolder, headerLogoImageAltText, headerTitleImageAltText,
                headerBackgroundImageAltText, buttonGradient1, buttonGradient2, utilityButtonShape
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<Theme> = this.constructorRef
            ?: Theme::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                FontsHolder::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                UtilityButtonShape::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The parameter types in the lookup above must match Theme's primary constructor in order,
        // followed by two Int masks and the marker class; if the signature changes,
        // getDeclaredConstructor throws NoSuchMethodException. In Kotlin's synthetic constructor,
        // a set bit means "use the declared default", and bits for parameters without a default
        // are ignored. mask0 covers parameters 0 to 31. The second mask covers 32 to 39 and is -1
        // because those keys never clear bits. The trailing null fills the marker slot. Reflection
        // wraps any exception thrown inside Theme's construction in InvocationTargetException.
        return localConstructor.newInstance(
            themeId ?: throw Util.missingProperty("themeId", "id", reader),
            uuid, name, description, headerImageUrl, headerImageUrlWhite,
            portfolioLogoUrl, buildingLogoUrl, loadingImageUrl, primaryColor,
            secondaryColor, accentColor, gradient1, gradient2, displayBuildingImage,
            displayLogoForTitle, displayPortfolioLogo, iconColor, utilityButtonsLocation,
            templateName, homeHeaderImageUrl, headerTitle, headerTitlePosition,
            appIconAndroid, appIconIos, createdAt, updatedAt, deletedAt,
            primaryFontColor, primaryFontWeight, secondaryFontColor, secondaryFontWeight,
            buildingUuid, fontHolder, headerLogoImageAltText, headerTitleImageAltText,
            headerBackgroundImageAltText, buttonGradient1, buttonGradient2, utilityButtonShape,
            mask0, -1, null
        )
    }

    /**
     * Writes every property under the same key and in the same order as options. A null Theme is
     * refused; the message points to nullSafe(), which wraps this adapter so that a null is
     * written as JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Theme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // id goes through the primitive long adapter. The nullable adapters below emit JSON null
        // for null properties, and whether those name/null pairs appear in the output depends on
        // the writer's serializeNulls setting.
        writer.name("id").let { longAdapter.toJson(writer, value_.themeId) }
        writer.name("uuid").let { nullableStringAdapter.toJson(writer, value_.uuid) }
        writer.name("name").let { nullableStringAdapter.toJson(writer, value_.name) }
        writer.name("description").let { nullableStringAdapter.toJson(writer, value_.description) }
        writer.name("header_image_url").let { nullableStringAdapter.toJson(writer, value_.headerImageUrl) }
        writer.name("header_image_url_white").let { nullableStringAdapter.toJson(writer, value_.headerImageUrlWhite) }
        writer.name("portfolio_logo_url").let { nullableStringAdapter.toJson(writer, value_.portfolioLogoUrl) }
        writer.name("building_logo_url").let { nullableStringAdapter.toJson(writer, value_.buildingLogoUrl) }
        writer.name("loading_image_url").let { nullableStringAdapter.toJson(writer, value_.loadingImageUrl) }
        writer.name("primary_color").let { nullableStringAdapter.toJson(writer, value_.primaryColor) }
        writer.name("secondary_color").let { nullableStringAdapter.toJson(writer, value_.secondaryColor) }
        writer.name("accent_color").let { nullableStringAdapter.toJson(writer, value_.accentColor) }
        writer.name("gradient_1").let { nullableStringAdapter.toJson(writer, value_.gradient1) }
        writer.name("gradient_2").let { nullableStringAdapter.toJson(writer, value_.gradient2) }
        writer.name("display_building_image").let { nullableBooleanAdapter.toJson(writer, value_.displayBuildingImage) }
        writer.name("display_logo_for_title").let { nullableBooleanAdapter.toJson(writer, value_.displayLogoForTitle) }
        writer.name("display_portfolio_logo").let { nullableBooleanAdapter.toJson(writer, value_.displayPortfolioLogo) }
        writer.name("icon_color").let { nullableStringAdapter.toJson(writer, value_.iconColor) }
        writer.name("utility_buttons_location").let { nullableStringAdapter.toJson(writer, value_.utilityButtonsLocation) }
        writer.name("template_name").let { nullableStringAdapter.toJson(writer, value_.templateName) }
        writer.name("home_header_image_url").let { nullableStringAdapter.toJson(writer, value_.homeHeaderImageUrl) }
        writer.name("header_title").let { nullableStringAdapter.toJson(writer, value_.headerTitle) }
        writer.name("header_title_position").let { nullableStringAdapter.toJson(writer, value_.headerTitlePosition) }
        writer.name("app_icon_android").let { nullableStringAdapter.toJson(writer, value_.appIconAndroid) }
        writer.name("app_icon_ios").let { nullableStringAdapter.toJson(writer, value_.appIconIos) }
        writer.name("created_at").let { nullableStringAdapter.toJson(writer, value_.createdAt) }
        writer.name("updated_at").let { nullableStringAdapter.toJson(writer, value_.updatedAt) }
        writer.name("deleted_at").let { nullableStringAdapter.toJson(writer, value_.deletedAt) }
        writer.name("primary_font_color").let { nullableStringAdapter.toJson(writer, value_.primaryFontColor) }
        writer.name("primary_font_weight").let { nullableStringAdapter.toJson(writer, value_.primaryFontWeight) }
        writer.name("secondary_font_color").let { nullableStringAdapter.toJson(writer, value_.secondaryFontColor) }
        writer.name("secondary_font_weight").let { nullableStringAdapter.toJson(writer, value_.secondaryFontWeight) }
        writer.name("buildingUuid").let { nullableStringAdapter.toJson(writer, value_.buildingUuid) }
        // fontHolder is written back under "font", mirroring index 33 in fromJson.
        writer.name("font").let { nullableFontsHolderAdapter.toJson(writer, value_.fontHolder) }
        writer.name("header_logo_image_alt_text").let { nullableStringAdapter.toJson(writer, value_.headerLogoImageAltText) }
        writer.name("header_title_image_alt_text").let { nullableStringAdapter.toJson(writer, value_.headerTitleImageAltText) }
        writer.name("header_background_image_alt_text").let { nullableStringAdapter.toJson(writer, value_.headerBackgroundImageAltText) }
        writer.name("button_gradient_1").let { nullableStringAdapter.toJson(writer, value_.buttonGradient1) }
        writer.name("button_gradient_2").let { nullableStringAdapter.toJson(writer, value_.buttonGradient2) }
        writer.name("button_shape").let { nullableUtilityButtonShapeAdapter.toJson(writer, value_.utilityButtonShape) }
        writer.endObject()
    }
}
