/*
 * Converts PaperResponse to and from JSON with Moshi's streaming reader and writer, one key at a
 * time. The constructor asks Moshi for a delegate adapter per property type, and fromJson and
 * toJson route each key through them. Reading matches keys by position in options and buffers
 * values in local variables. It builds the object only after the closing brace, so required keys
 * may appear in any order. The key spellings appear both in options and in toJson, and they must
 * match the @Json names on PaperResponse.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.rambler.featuring.data.models.video.VideoResponse

class PaperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaperResponse>() {

    /**
     * selectName returns the position of a key in this list, so each number in the when of
     * fromJson is tied to this order, and inserting or moving a name here shifts every later
     * branch; for example "title" is at index 3 and lands in branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "types",
        "rambler_id",
        "title",
        "short_title",
        "annotation",
        "body",
        "publication_time",
        "modification_time",
        "author",
        "video_url",
        "video_id",
        "video",
        "trash",
        "images",
        "resource",
        "compilation",
        "compilation_elements",
        "sharing_url",
        "is_favorite"
    )

    /**
     * Int::class.java is the primitive int type, while nullableIntAdapter asks for the boxed
     * Integer; the last argument is used to name the property when Moshi reports a problem with
     * the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val typesResponseAdapter: JsonAdapter<TypesResponse> =
        moshi.adapter(TypesResponse::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ramblerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Moshi's built-in String adapter returns null for a JSON null, so stringAdapter and this one
     * read alike, and the required fields differ only by the explicit null checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shortTitle")

    private val videoResponseAdapter: JsonAdapter<VideoResponse> =
        moshi.adapter(VideoResponse::class.java, emptySet(), "video")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trash")

    private val listImageAdapter: JsonAdapter<List<ImageResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageResponse::class.java),
            emptySet(),
            "images"
        )

    private val resourceResponseAdapter: JsonAdapter<ResourceResponse> =
        moshi.adapter(ResourceResponse::class.java, emptySet(), "resource")

    private val listCompilationAdapter: JsonAdapter<List<CompilationResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CompilationResponse::class.java),
            emptySet(),
            "compilationElements"
        )

    /**
     * Every local starts as null and is overwritten only by its own branch, so an absent optional
     * key and one sent as JSON null both give null in the result, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): PaperResponse? {
        reader.beginObject()
        var id: Int? = null
        var type: TypesResponse? = null
        var ramblerId: Int? = null
        var title: String? = null
        var shortTitle: String? = null
        var annotation: String? = null
        var body: String? = null
        var publicationTime: String? = null
        var modificationTime: String? = null
        var author: String? = null
        var videoUrl: String? = null
        var videoId: String? = null
        var video: VideoResponse? = null
        var trash: Boolean? = null
        var images: List<ImageResponse>? = null
        var resource: ResourceResponse? = null
        var compilation: Boolean? = null
        var compilationElements: List<CompilationResponse>? = null
        var sharingUrl: String? = null
        var isFavorite: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name then value so the reader sits on the next
                    // key, which means extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A required key that is present but decodes to null fails here at once with
                    // Util.unexpectedNull, unlike the absent case, which is reported after the
                    // loop by Util.missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> type = typesResponseAdapter.fromJson(reader)
                2 -> ramblerId = nullableIntAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> shortTitle = nullableStringAdapter.fromJson(reader)
                5 -> annotation = nullableStringAdapter.fromJson(reader)
                6 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                7 -> publicationTime = nullableStringAdapter.fromJson(reader)
                8 -> modificationTime = nullableStringAdapter.fromJson(reader)
                9 -> author = nullableStringAdapter.fromJson(reader)
                10 -> videoUrl = nullableStringAdapter.fromJson(reader)
                11 -> videoId = nullableStringAdapter.fromJson(reader)
                12 -> video = videoResponseAdapter.fromJson(reader)
                13 -> trash = nullableBooleanAdapter.fromJson(reader)
                14 -> images = listImageAdapter.fromJson(reader)
                15 -> resource = resourceResponseAdapter.fromJson(reader)
                16 -> compilation = nullableBooleanAdapter.fromJson(reader)
                17 -> compilationElements = listCompilationAdapter.fromJson(reader)
                18 -> sharingUrl = nullableStringAdapter.fromJson(reader)
                19 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop so the reader is past the closing brace before the object
        // is built.
        reader.endObject()

        // Required values are checked only here, so a payload with no "body" key is read through
        // to the end and then throws missingProperty for body.
        return PaperResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type,
            ramblerId = ramblerId,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            shortTitle = shortTitle,
            annotation = annotation,
            body = body ?: throw Util.missingProperty("body", "body", reader),
            publicationTime = publicationTime,
            modificationTime = modificationTime,
            author = author,
            videoUrl = videoUrl,
            videoId = videoId,
            video = video,
            trash = trash,
            images = images,
            resource = resource,
            compilation = compilation,
            compilationElements = compilationElements,
            sharingUrl = sharingUrl,
            isFavorite = isFavorite
        )
    }

    override fun toJson(writer: JsonWriter, value: PaperResponse?) {
        // This adapter does not accept a null PaperResponse, and callers that need to write one
        // must wrap it with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in the same order as options, including those whose values are
        // null; a name followed by a null value is dropped from the output unless the writer's
        // serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("types")
        typesResponseAdapter.toJson(writer, value.type)
        writer.name("rambler_id")
        nullableIntAdapter.toJson(writer, value.ramblerId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("short_title")
        nullableStringAdapter.toJson(writer, value.shortTitle)
        writer.name("annotation")
        nullableStringAdapter.toJson(writer, value.annotation)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("publication_time")
        nullableStringAdapter.toJson(writer, value.publicationTime)
        writer.name("modification_time")
        nullableStringAdapter.toJson(writer, value.modificationTime)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value.author)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("video_id")
        nullableStringAdapter.toJson(writer, value.videoId)
        writer.name("video")
        videoResponseAdapter.toJson(writer, value.video)
        writer.name("trash")
        nullableBooleanAdapter.toJson(writer, value.trash)
        writer.name("images")
        listImageAdapter.toJson(writer, value.images)
        writer.name("resource")
        resourceResponseAdapter.toJson(writer, value.resource)
        writer.name("compilation")
        nullableBooleanAdapter.toJson(writer, value.compilation)
        writer.name("compilation_elements")
        listCompilationAdapter.toJson(writer, value.compilationElements)
        writer.name("sharing_url")
        nullableStringAdapter.toJson(writer, value.sharingUrl)
        writer.name("is_favorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }

    /**
     * Builds "GeneratedJsonAdapter(PaperResponse)", which is 35 characters and fits the initial
     * capacity of 39 passed to buildString.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("PaperResponse")
        append(')')
    }
}
