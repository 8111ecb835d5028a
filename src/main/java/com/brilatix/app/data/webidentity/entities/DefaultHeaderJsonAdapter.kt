/*
 * Reads and writes DefaultHeader as a JSON object with Moshi. fromJson matches each name against
 * the options table and hands the value to a shared Boolean or String adapter. It records the keys
 * it has seen in a bit mask. When all five were seen it builds the object directly; otherwise it
 * goes through Kotlin's defaults constructor, and the reflective lookup for that constructor is
 * cached in constructorRef.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultHeader>() {
    /**
     * Order matters: selectName returns the index of the matched key in this list, and the when
     * branches 0 to 4 in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_on_load", "title",
        "icon", "action_url", "work_mode")

    /**
     * The boxed Boolean type lets a JSON null give a null showOnLoad. One String adapter serves
     * all four string properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "showOnLoad")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "title")
    @Volatile
    private var constructorRef: Constructor<DefaultHeader>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DefaultHeader").append(')')
    }

    override fun fromJson(reader: JsonReader): DefaultHeader {
        var showOnLoad: Boolean? = null
        var title: String? = null
        var icon: String? = null
        var actionUrl: String? = null
        var workMode: String? = null
        // All 32 bits start set. Each key read clears its bit, from bit 0 for showOnLoad to bit 4
        // for workMode, and a repeated key only clears it again. A bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    showOnLoad = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    actionUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    workMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was seen, even if its
        // value was null. For example, JSON with only title and icon gives mask 0xfffffff9, so the
        // else branch runs with bits 0, 3 and 4 set.
        return if (mask == 0xffffffe0.toInt()) {
            // Every parameter was read, invoke the constructor directly.
            DefaultHeader(
                showOnLoad = showOnLoad,
                title = title,
                icon = icon,
                actionUrl = actionUrl,
                workMode = workMode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DefaultHeader> =
                this.constructorRef ?: DefaultHeader::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                showOnLoad,
                title,
                icon,
                actionUrl,
                workMode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DefaultHeader?) {
        // Every key is written, including null values. Whether those nulls appear in the output
        // depends on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_on_load")
        nullableBooleanAdapter.toJson(writer, value_.showOnLoad)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("action_url")
        nullableStringAdapter.toJson(writer, value_.actionUrl)
        writer.name("work_mode")
        nullableStringAdapter.toJson(writer, value_.workMode)
        writer.endObject()
    }
}
