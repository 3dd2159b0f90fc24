/*
 * Turns a JSON object into a CompilationResponse and back, using a sub-adapter from the given
 * Moshi instance for each field type. fromJson accepts the keys in any order, skips keys it does
 * not know, and then builds the object. A required key that holds null fails at once with
 * unexpectedNull, and one that never appears fails at the end with missingProperty. toJson writes
 * all seven keys in one fixed order.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompilationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompilationResponse>() {
  /**
   * The order of the names sets the index that selectName returns, so the branches in fromJson
   * must follow this list exactly.
   */
  private val options: Options = Options.of("id", "types",
      "rambler_id", "title", "short_title", "annotation",
      "images")

  /**
   * The last argument names the property that the adapter lookup is for.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val typesResponseAdapter: JsonAdapter<TypesResponse> =
      moshi.adapter<TypesResponse>(TypesResponse::class.java, emptySet(), "typesResponse")

  /**
   * The boxed Integer type lets this adapter carry a null rambler_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "ramblerId")

  /**
   * title and shortTitle share this non-null adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "annotation")

  private val nullableListOfImageResponseAdapter: JsonAdapter<List<ImageResponse>?> =
      moshi.adapter<List<ImageResponse>?>(Types.newParameterizedType(List::class.java, ImageResponse::class.java),
          emptySet(), "images")

  override fun fromJson(reader: JsonReader): CompilationResponse {
    // A null local means the key has not been read yet. If a key appears twice, the later value
    // overwrites the earlier one.
    var id: Int? = null
    var typesResponse: TypesResponse? = null
    var ramblerId: Int? = null
    var title: String? = null
    var shortTitle: String? = null
    var annotation: String? = null
    var images: List<ImageResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"id":5,"x":1}, "id" matches index 0 and "x" gives -1, so its name and value are
      // skipped.
      when (reader.selectName(this.options)) {
        0 -> id = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> typesResponse = this.typesResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("typesResponse", "types", reader)
        // Nullable fields accept an explicit JSON null without any error.
        2 -> ramblerId = this.nullableIntAdapter.fromJson(reader)
        3 -> title = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> shortTitle = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shortTitle", "short_title", reader)
        5 -> annotation = this.nullableStringAdapter.fromJson(reader)
        6 -> images = this.nullableListOfImageResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object that has no "title" key, the title local is still null here, so
    // missingProperty throws.
    return CompilationResponse(
        id
            ?: throw Util.missingProperty("id", "id", reader),
        typesResponse
            ?: throw Util.missingProperty("typesResponse", "types", reader),
        ramblerId,
        title
            ?: throw Util.missingProperty("title", "title", reader),
        shortTitle
            ?: throw Util.missingProperty("shortTitle", "short_title", reader),
        annotation,
        images
    )
  }

  /**
   * A null value is refused, so a caller that needs to write null has to wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CompilationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value.id)
    writer.name("types")
    this.typesResponseAdapter.toJson(writer, value.typesResponse)
    writer.name("rambler_id")
    this.nullableIntAdapter.toJson(writer, value.ramblerId)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("short_title")
    this.stringAdapter.toJson(writer, value.shortTitle)
    writer.name("annotation")
    this.nullableStringAdapter.toJson(writer, value.annotation)
    writer.name("images")
    this.nullableListOfImageResponseAdapter.toJson(writer, value.images)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompilationResponse)"
}
