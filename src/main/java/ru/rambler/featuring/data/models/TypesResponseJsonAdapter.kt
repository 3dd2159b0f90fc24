/*
 * Converts the JSON object carrying paper_type, display_type and info into TypesResponse and back.
 * fromJson matches keys against the options table and skips unknown ones. After closing the object
 * it requires only paper_type, which is stored as clusterType. info is decoded by whatever adapter
 * Moshi supplies for InfoResponse, so its rules live there.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TypesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypesResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(TypesResponse)"

    /**
     * The index order here fixes the when branches: paper_type is 0, display_type is 1 and info is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paper_type", "display_type", "info")

    private val clusterTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clusterType")
    private val displayTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayType")
    private val infoResponseAdapter: JsonAdapter<InfoResponse?> =
        moshi.adapter(InfoResponse::class.java, emptySet(), "infoResponse")

    override fun fromJson(reader: JsonReader): TypesResponse {
        reader.beginObject()
        var clusterType: String? = null
        var displayType: String? = null
        var infoResponse: InfoResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for paper_type fails at once, naming clusterType and paper_type.
                    // An absent key is caught instead by the check after endObject.
                    clusterType = clusterTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("clusterType", "paper_type", reader)
                }

                1 -> {
                    displayType = displayTypeAdapter.fromJson(reader)
                }

                2 -> {
                    infoResponse = infoResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (clusterType == null) {
            throw missingProperty("clusterType", "paper_type", reader)
        }

        return TypesResponse(
            clusterType = clusterType,
            displayType = displayType,
            infoResponse = infoResponse
        )
    }

    /**
     * The Kotlin name clusterType is written back under the key paper_type, mirroring the read
     * path.
     */
    override fun toJson(writer: JsonWriter, value: TypesResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("paper_type")
        clusterTypeAdapter.toJson(writer, value.clusterType)
        writer.name("display_type")
        displayTypeAdapter.toJson(writer, value.displayType)
        writer.name("info")
        infoResponseAdapter.toJson(writer, value.infoResponse)
        writer.endObject()
    }
}
