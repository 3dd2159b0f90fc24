/*
 * Converts ApiError to and from a JSON object keyed message, name and status. fromJson collects
 * the three strings and records in mask0 which keys appeared. If all three did, it calls the
 * primary constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all three keys.
 */
package ru.rambler.core.data.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ApiError]
 */
class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
  private val options: Options = Options.of(
      "message", "name", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Volatile so a constructor cached on one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ApiError>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiError").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiError {
    var message: String? = null
    var description: String? = null
    var code: String? = null
    // Starts with every bit set, and reading a key clears its bit, so bits still set mark
    // parameters that take their default. An explicit JSON null counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // message
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // description
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // code
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 2 are all cleared. Example: reading only message leaves
    // 0xfffffffe, so the reflective path defaults name and status.
    return if (mask0 == 0xfffffff8.toInt()) {
      ApiError(
          message = message,
          description = description,
          code = code
      )
    } else {
      val localConstructor: Constructor<ApiError> = this.constructorRef ?:
          ApiError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          message,
          description,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiError?) {
    if (value == null) {
      // Null input is rejected; wrapping the adapter with nullSafe() handles null before this
      // method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("name")
    stringAdapter.toJson(writer, value.description)
    writer.name("status")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
