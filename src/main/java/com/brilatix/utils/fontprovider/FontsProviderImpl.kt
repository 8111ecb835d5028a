/*
 * Loads, saves and serves seven optional typefaces built from asset files: header, title and five
 * body variants. Each role keeps a family name in SharedPreferences, under a key read from a
 * string resource, and an AtomicReference holding the Typeface made from that name. The references
 * are filled at construction from the saved names and read by the property getters. Each setter
 * writes the new name and then replaces its reference. handleCustomFonts reads a JSON asset and
 * sends each role's value through the matching setter, while removeCustomFonts clears both the
 * saved names and the references; a role whose name is missing, blank or fails to load reads as
 * null.
 */
package com.brilatix.utils.fontprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.services.FontsProvider
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class FontsProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : FontsProvider {

    /**
     * Property initializers run in declaration order when the object is constructed, so each
     * reference starts from the name saved by an earlier setter; a key that was never saved makes
     * getString return its null default, which gives a null typeface.
     */
    private val headerFontRef =
        AtomicReference(createTypeface(sharedPreferences.getString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_header_font), null)))
    private val titleFontRef =
        AtomicReference(createTypeface(sharedPreferences.getString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_title_font), null)))
    private val bodyFontRef =
        AtomicReference(createTypeface(sharedPreferences.getString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_font), null)))
    private val bodyLightFontRef =
        AtomicReference(createTypeface(sharedPreferences.getString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_light_font), null)))
    private val bodyRegularFontRef =
        AtomicReference(createTypeface(sharedPreferences.getString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_regular_font), null)))
    private val bodyBoldFontRef =
        AtomicReference(createTypeface(sharedPreferences.getString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_bold_font), null)))
    private val bodyBlackFontRef =
        AtomicReference(createTypeface(sharedPreferences.getString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_black_font), null)))

    /**
     * Returns null without touching assets for a null, empty or whitespace-only name, for example
     * " ". Any other name is formatted into R.string.font_asset_path_format, and the resulting
     * asset path is loaded.
     */
    fun createTypeface(fontFamily: String?): Typeface? =
        try {
            if (fontFamily.isNullOrBlank()) {
                null
            } else {
                Typeface.createFromAsset(
                    context.assets,
                    `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.font_asset_path_format, fontFamily)
                )
            }
        } catch (error: RuntimeException) {
            // Typeface.createFromAsset throws a RuntimeException when the asset cannot be loaded.
            // The error is logged and turned into null, so a bad name leaves that role unset
            // instead of failing construction or the setter that called it.
            Timber.e(error)
            null
        }

    /**
     * Each getter only reads its current reference, so it reflects the latest setter or
     * removeCustomFonts call on any thread without touching SharedPreferences.
     */
    override val bodyBlackFont: Typeface?
        get() = bodyBlackFontRef.get()

    override val bodyBoldFont: Typeface?
        get() = bodyBoldFontRef.get()

    override val bodyFont: Typeface?
        get() = bodyFontRef.get()

    override val bodyLightFont: Typeface?
        get() = bodyLightFontRef.get()

    override val bodyRegularFont: Typeface?
        get() = bodyRegularFontRef.get()

    override val headerFont: Typeface?
        get() = headerFontRef.get()

    override val titleFont: Typeface?
        get() = titleFontRef.get()

    override fun handleCustomFonts() {
        // Each role's value is read with optString, which yields an empty string when the key is
        // absent. That empty string is still saved, so the key exists afterwards, and
        // createTypeface turns it into a null typeface.
        val onJsonFileLoaded: (String) -> Unit = {
            val json = JSONObject(it)
            setHeaderFontFamily(json.optString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_header_font)))
            setTitleFontFamily(json.optString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_title_font)))
            setBodyFontFamily(json.optString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_font)))
            setBodyFontLightFamily(json.optString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_light_font)))
            setBodyFontRegularFamily(json.optString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_regular_font)))
            setBodyFontBoldFamily(json.optString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_bold_font)))
            setBodyFontBlackFamily(json.optString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_black_font)))
        }

        var inputStream: InputStream? = null

        try {
            // The asset path of the JSON file comes from a string resource instead of being fixed
            // in code.
            val jsonFilePath = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_fonts_file)
            inputStream = context.assets.open(jsonFilePath)

            // The buffer is sized from available(), and one read call fills it with the file's
            // bytes.
            val size = inputStream.available()

            val buffer = ByteArray(size)

            inputStream.read(buffer)

            inputStream.close()

            // The bytes are decoded as UTF-8 before they are parsed as JSON.
            val json = String(buffer, Charset.forName("UTF-8"))

            // Parsing and all seven setters run inside the try, after the stream has already been
            // closed.
            onJsonFileLoaded.invoke(json)
        } catch (exception: IOException) {
            exception.printStackTrace()
            // When the file cannot be opened or read, every saved name and typeface is cleared, so
            // a failed load leaves no custom fonts behind.
            removeCustomFonts()
        } finally {
            // Runs on every path; inputStream is still null here if open itself threw.
            inputStream?.close()
        }
    }

    /**
     * Only the header, title and body keys are checked, so the four weighted body keys do not
     * affect the result. A key holding an empty string still counts as present.
     */
    override fun isCustomFontsExist(): Boolean =
        sharedPreferences.contains(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_header_font)) &&
                sharedPreferences.contains(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_title_font)) &&
                sharedPreferences.contains(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_font))

    override fun removeCustomFonts() {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so the cleared keys are visible right away.
        sharedPreferences.edit()
            .remove(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_header_font))
            .remove(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_title_font))
            .remove(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_font))
            .remove(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_light_font))
            .remove(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_regular_font))
            .remove(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_bold_font))
            .remove(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_black_font))
            .apply()

        // The references are cleared too, so the getters return null immediately instead of only
        // after the next construction.
        headerFontRef.set(null)
        titleFontRef.set(null)
        bodyFontRef.set(null)
        bodyLightFontRef.set(null)
        bodyRegularFontRef.set(null)
        bodyBoldFontRef.set(null)
        bodyBlackFontRef.set(null)
    }

    /**
     * Each setter saves the name first and then builds and stores its typeface. A null name passed
     * to putString removes the key, and the typeface becomes null.
     */
    override fun setBodyFontBlackFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_black_font), fontFamily)
            .apply()
        // createTypeface runs on the calling thread, so this setter reads an asset every time it
        // gets a name that is not blank.
        bodyBlackFontRef.set(createTypeface(fontFamily))
    }

    override fun setBodyFontBoldFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_bold_font), fontFamily)
            .apply()
        bodyBoldFontRef.set(createTypeface(fontFamily))
    }

    override fun setBodyFontFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_font), fontFamily)
            .apply()
        bodyFontRef.set(createTypeface(fontFamily))
    }

    override fun setBodyFontLightFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_light_font), fontFamily)
            .apply()
        bodyLightFontRef.set(createTypeface(fontFamily))
    }

    override fun setBodyFontRegularFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(
                `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_body_regular_font),
                fontFamily
            )
            .apply()
        bodyRegularFontRef.set(createTypeface(fontFamily))
    }

    override fun setHeaderFontFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_header_font), fontFamily)
            .apply()
        headerFontRef.set(createTypeface(fontFamily))
    }

    override fun setTitleFontFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(`$InternalALPlugin`.getStringNoDefaultValue(context, R.string.custom_title_font), fontFamily)
            .apply()
        titleFontRef.set(createTypeface(fontFamily))
    }

    companion object {
        const val FONT_WEIGHT_THIN = 100
        const val FONT_WEIGHT_EXTRA_LIGHT = 200
        const val FONT_WEIGHT_LIGHT = 300
        const val FONT_WEIGHT_NORMAL = 400
        const val FONT_WEIGHT_MEDIUM = 500
        const val FONT_WEIGHT_SEMI_BOLD = 600
        const val FONT_WEIGHT_BOLD = 700
        const val FONT_WEIGHT_EXTRA_BOLD = 800
        const val FONT_WEIGHT_BLACK = 900
    }
}
