/*
 * Converts InfoResponse to and from JSON through Moshi, matching keys by index against the options
 * table and skipping unknown ones. All six properties are nullable, so fromJson never reports a
 * missing key. author_image is handed to the ImageResponse adapter, whose required-field checks
 * still apply inside that nested object.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoResponse>() {
  /**
   * The order must match the indexes in fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quote", "author", "author_role",
      "author_image", "value", "title")

  /**
   * A single nullable String adapter serves quote, author, author_role, value and title.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "quote")

  private val imageResponseAdapter: JsonAdapter<ImageResponse?> =
      moshi.adapter(ImageResponse::class.java, emptySet(), "authorImage")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InfoResponse").append(')') }

  /**
   * Any key missing from the input leaves its property null, because no presence checks follow the
   * loop.
   */
  public override fun fromJson(reader: JsonReader): InfoResponse {
    var quote: String? = null
    var author: String? = null
    var authorRole: String? = null
    var authorImage: ImageResponse? = null
    var `value`: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quote = stringAdapter.fromJson(reader)
        1 -> author = stringAdapter.fromJson(reader)
        2 -> authorRole = stringAdapter.fromJson(reader)
        3 -> authorImage = imageResponseAdapter.fromJson(reader)
        4 -> `value` = stringAdapter.fromJson(reader)
        5 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoResponse(
        quote = quote,
        author = author,
        authorRole = authorRole,
        authorImage = authorImage,
        value = value,
        title = title,
    )
  }

  /**
   * Throws on null input. Otherwise writes all six keys in options order and leaves the handling
   * of null values to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: InfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quote")
    stringAdapter.toJson(writer, value_.quote)
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("author_role")
    stringAdapter.toJson(writer, value_.authorRole)
    writer.name("author_image")
    imageResponseAdapter.toJson(writer, value_.authorImage)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
