package ru.rambler.featuring.data.models.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes VideoResponse against a fixed key table, in the style of the other generated
 * adapters of this package.
 */
class VideoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VideoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "url", "image", "title", "description", "resource", "resource_url", "duration", "views",
        "publication_time"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "views")

    override fun fromJson(reader: JsonReader): VideoResponse? {
        var id: Int? = null
        var url: String? = null
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var resource: String? = null
        var resourceUrl: String? = null
        var duration: Long? = null
        var views: Int? = null
        var publicationTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> resource = nullableStringAdapter.fromJson(reader)
                6 -> resourceUrl = nullableStringAdapter.fromJson(reader)
                7 -> duration = nullableLongAdapter.fromJson(reader)
                8 -> views = nullableIntAdapter.fromJson(reader)
                9 -> publicationTime = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VideoResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            image = image,
            title = title,
            description = description,
            resource = resource,
            resourceUrl = resourceUrl,
            duration = duration,
            views = views,
            publicationTime = publicationTime
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("resource")
        nullableStringAdapter.toJson(writer, value.resource)
        writer.name("resource_url")
        nullableStringAdapter.toJson(writer, value.resourceUrl)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("views")
        nullableIntAdapter.toJson(writer, value.views)
        writer.name("publication_time")
        nullableStringAdapter.toJson(writer, value.publicationTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoResponse)"
}
