/*
 * Converts JSON objects to ResourceResponse and back, with adapters obtained once from Moshi.
 * fromJson scans the keys once, keeping the last value for each known key and skipping the rest.
 * It then requires rambler_id, title and url; only id may be null or missing. toJson writes the
 * four keys in the same order as the options table.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResourceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResourceResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(ResourceResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("id", "rambler_id", "title", "url")

    /**
     * id uses the boxed Integer type so that a JSON null reads as null, while ramblerId uses the
     * primitive Int type.
     */
    private val idAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val ramblerIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "ramblerId")
    /**
     * This String adapter also reads and writes url; its "title" label does not restrict it.
     */
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ResourceResponse {
        reader.beginObject()
        var id: Int? = null
        var ramblerId: Int? = null
        var title: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                }

                1 -> {
                    ramblerId = ramblerIdAdapter.fromJson(reader)
                        ?: throw unexpectedNull("ramblerId", "rambler_id", reader)
                }

                2 -> {
                    title = titleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "title", reader)
                }

                3 -> {
                    // A null url fails here with its own property and key names, even though the
                    // adapter is shared with title.
                    url = titleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("url", "url", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run after the object is closed. For example, {"id":1,"title":"t","url":"u"}
        // fails with missingProperty for rambler_id.
        if (ramblerId == null) {
            throw missingProperty("ramblerId", "rambler_id", reader)
        }
        if (title == null) {
            throw missingProperty("title", "title", reader)
        }
        if (url == null) {
            throw missingProperty("url", "url", reader)
        }

        return ResourceResponse(
            id = id,
            ramblerId = ramblerId,
            title = title,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: ResourceResponse?) {
        // Follows the same contract as the other adapters: a null value must be handled by a
        // nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("rambler_id")
        ramblerIdAdapter.toJson(writer, value.ramblerId)

        writer.name("title")
        titleAdapter.toJson(writer, value.title)

        writer.name("url")
        titleAdapter.toJson(writer, value.url)

        writer.endObject()
    }
}
