/*
 * Converts JSON objects to RecommendPaperResponse and back, using adapters fetched once from the
 * Moshi instance when the adapter is built. Reading walks the object's keys once. Each key is
 * matched against the options table and its decoded value is stored in a local variable. Unknown
 * keys are skipped. Only id, title and body are required: a null for them fails at once, and their
 * absence fails after the object is closed. Writing emits all twenty keys in the same order as the
 * options table, through the same adapters used for reading.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ru.rambler.featuring.data.models.video.VideoResponse

class RecommendPaperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendPaperResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(RecommendPaperResponse)"

    /**
     * The position of each name here is the index selectName returns, so the numbered when
     * branches in fromJson depend on this order; for example "short_title" is index 6. The JSON
     * key "types" feeds the Kotlin property type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "types", "rambler_id", "show_id", "rcm_id", "title",
        "short_title", "annotation", "body", "publication_time",
        "modification_time", "author", "video_url", "video_id", "video", "trash",
        "images", "resource", "compilation", "compilation_elements"
    )

    /**
     * Each adapter is resolved once per instance and reused for every call. One adapter, such as
     * nullableStringAdapter, serves every field of its type, whatever its label argument says.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val typesAdapter: JsonAdapter<TypesResponse> =
        moshi.adapter(TypesResponse::class.java, emptySet(), "type")
    private val nullableRamblerIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ramblerId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "showId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val videoAdapter: JsonAdapter<VideoResponse?> =
        moshi.adapter(VideoResponse::class.java, emptySet(), "video")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trash")
    /**
     * Moshi needs the element type at runtime, so List<ImageResponse> is built as a parameterized
     * Type; List::class.java alone would not carry it.
     */
    private val imagesAdapter: JsonAdapter<List<ImageResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageResponse::class.java),
            emptySet(),
            "images"
        )
    private val resourceAdapter: JsonAdapter<ResourceResponse?> =
        moshi.adapter(ResourceResponse::class.java, emptySet(), "resource")

    private val compilationElementsAdapter: JsonAdapter<List<CompilationResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CompilationResponse::class.java),
            emptySet(),
            "compilationElements"
        )

    /**
     * Each local starts as null and is overwritten whenever its key appears. A duplicate key
     * therefore keeps its last value, and an absent optional key stays null. The reader must be
     * positioned at the start of an object, or beginObject throws.
     */
    override fun fromJson(reader: JsonReader): RecommendPaperResponse {
        reader.beginObject()
        var id: Int? = null
        var type: TypesResponse? = null
        var ramblerId: Int? = null
        var showId: String? = null
        var rcmId: String? = null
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

        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, unexpectedNull builds an error naming the Kotlin
                    // property and the JSON key, and it is thrown instead of leaving id unset.
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // There is no null check here, so a JSON null for types leaves type null, the
                    // same as an absent key.
                    type = typesAdapter.fromJson(reader)
                }

                2 -> {
                    ramblerId = nullableRamblerIdAdapter.fromJson(reader)
                }

                3 -> {
                    showId = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    rcmId = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    // title and body (branch 8) share stringAdapter and follow the same null rule
                    // as id.
                    title = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "title", reader)
                }

                6 -> {
                    shortTitle = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    annotation = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    body = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("body", "body", reader)
                }

                9 -> {
                    publicationTime = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    modificationTime = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    author = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    videoId = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    video = videoAdapter.fromJson(reader)
                }

                15 -> {
                    trash = nullableBooleanAdapter.fromJson(reader)
                }

                16 -> {
                    images = imagesAdapter.fromJson(reader)
                }

                17 -> {
                    resource = resourceAdapter.fromJson(reader)
                }

                18 -> {
                    // compilation reuses the Boolean adapter of trash, so both fields accept null.
                    compilation = nullableBooleanAdapter.fromJson(reader)
                }

                19 -> {
                    compilationElements = compilationElementsAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is consumed together with its whole value, including nested
                    // objects or arrays, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The required checks run only after the whole object is read. For example,
        // {"title":"a","body":"b"} consumes all its input and then fails with missingProperty for
        // id. id is checked first, then title, then body.
        if (id == null) {
            throw missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw missingProperty("title", "title", reader)
        }
        if (body == null) {
            throw missingProperty("body", "body", reader)
        }

        // After the checks above, Kotlin smart casts let id, title and body pass as non-null
        // values.
        return RecommendPaperResponse(
            id = id,
            type = type,
            ramblerId = ramblerId,
            showId = showId,
            rcmId = rcmId,
            title = title,
            shortTitle = shortTitle,
            annotation = annotation,
            body = body,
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
            compilationElements = compilationElements
        )
    }

    /**
     * Key names here must match the options strings exactly, or written JSON would no longer read
     * back into the same fields; "types" again carries value.type.
     */
    override fun toJson(writer: JsonWriter, value: RecommendPaperResponse?) {
        // A null value cannot be written as an object. Callers that need null must use a nullSafe
        // wrapper, which writes a JSON null instead of calling this method.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("types")
        typesAdapter.toJson(writer, value.type)

        writer.name("rambler_id")
        nullableRamblerIdAdapter.toJson(writer, value.ramblerId)

        writer.name("show_id")
        nullableStringAdapter.toJson(writer, value.showId)

        writer.name("rcm_id")
        nullableStringAdapter.toJson(writer, value.rcmId)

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
        videoAdapter.toJson(writer, value.video)

        writer.name("trash")
        nullableBooleanAdapter.toJson(writer, value.trash)

        writer.name("images")
        imagesAdapter.toJson(writer, value.images)

        writer.name("resource")
        resourceAdapter.toJson(writer, value.resource)

        writer.name("compilation")
        nullableBooleanAdapter.toJson(writer, value.compilation)

        writer.name("compilation_elements")
        compilationElementsAdapter.toJson(writer, value.compilationElements)

        writer.endObject()
    }
}
