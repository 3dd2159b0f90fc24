/*
 * Converts ImageResponse to and from JSON through Moshi. The constructor gets one delegate adapter
 * per value kind from the given Moshi instance. fromJson matches each key against the options
 * table, collects values in local variables and builds the object only after the whole JSON object
 * is read. toJson writes all eleven keys in a fixed order. Keys that are not in the table are
 * skipped, so extra fields in a response do not break parsing.
 */
package ru.rambler.featuring.data.models

import app.papers.data.kind.ImageKind
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ImageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageResponse>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson; for example "width" sits at index 8 and lands in the width branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rambler_id", "url",
      "background", "description", "title", "source_alias", "source_url", "width", "height",
      "image_type")

  /**
   * Shared by the required id, width and height fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Uses the boxed Integer type so that rambler_id can hold null.
   */
  private val ramblerIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ramblerId")

  /**
   * Reused for both url and background; fromJson checks both results against null because both
   * properties are non-null.
   */
  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * One instance serves description, title, source_alias and source_url, all of which may be null;
   * the "description" argument only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * A missing image_type key leaves imageType null.
   */
  private val imageTypeAdapter: JsonAdapter<ImageKind> = moshi.adapter(ImageKind::class.java,
      emptySet(), "imageType")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ImageResponse").append(')') }

  /**
   * Every local starts as null so that a key that never appeared can be told apart from one that
   * did. A required key with a null value throws unexpectedNull inside the loop. A required key
   * that is absent throws missingProperty after endObject. If a key repeats, each occurrence is
   * read and the last value wins.
   */
  public override fun fromJson(reader: JsonReader): ImageResponse {
    var id: Int? = null
    var ramblerId: Int? = null
    var url: String? = null
    var background: String? = null
    var description: String? = null
    var title: String? = null
    var sourceAlias: String? = null
    var sourceUrl: String? = null
    var width: Int? = null
    var height: Int? = null
    var imageType: ImageKind? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> ramblerId = ramblerIdAdapter.fromJson(reader)
        2 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> background = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background",
            "background", reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> sourceAlias = nullableStringAdapter.fromJson(reader)
        7 -> sourceUrl = nullableStringAdapter.fromJson(reader)
        8 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        9 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        10 -> imageType = imageTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including nested arrays or objects, so that the next hasNext
          // call sees the following key.
          reader.skipValue()
        }
      }
    }
    // Closes this object before the result is built, leaving the reader positioned after it.
    reader.endObject()
    // Example: {"id":1,"url":"a","background":"b","width":2} has no height, so it throws
    // missingProperty for height; absent optional keys simply stay null.
    return ImageResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        ramblerId = ramblerId,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        background = background ?: throw Util.missingProperty("background", "background", reader),
        description = description,
        title = title,
        sourceAlias = sourceAlias,
        sourceUrl = sourceUrl,
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        imageType = imageType,
    )
  }

  /**
   * Null input throws; nullable values must be written through nullSafe(). Each property is
   * written under its JSON name, and whether null fields appear in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("rambler_id")
    ramblerIdAdapter.toJson(writer, value_.ramblerId)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("background")
    urlAdapter.toJson(writer, value_.background)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("source_alias")
    nullableStringAdapter.toJson(writer, value_.sourceAlias)
    writer.name("source_url")
    nullableStringAdapter.toJson(writer, value_.sourceUrl)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("image_type")
    imageTypeAdapter.toJson(writer, value_.imageType)
    writer.endObject()
  }
}
